/*
 * Abstract binding for a file-browser screen that stores the views a subclass passes in, plus two
 * variables: the selected FileItem and a Boolean selection state. The views are final and set once
 * in the constructor. The two variables have abstract setters, so the concrete subclass decides
 * how a new value reaches the views. No argument is checked for null here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.ui.downloadmanager.ui.customview.ThemedSwipeRefreshLayout;
import com.lanbevel.ui.downloadmanager.ui.filemanager.FileItem;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FileManagerBinding extends ViewDataBinding {
	/**
	 * Public and non-final, so writing it directly skips whatever the subclass does in
	 * setSelectedFile.
	 */
	public FileItem selectedFile;
	/**
	 * Boxed, so it can be null as well as true or false.
	 */
	public Boolean selectedState;
	public final FloatingActionButton add_button;
	public final FrameLayout content_main_layout;
	public final CoordinatorLayout coordinatorLayout;
	public final RecyclerView fileListView;
	public final TextInputEditText edit_text;
	public final TextInputLayout search_layout;
	public final MaterialButton permissionsDeniedButton;
	public final ThemedSwipeRefreshLayout refreshLayout_none;
	public final TextView statusText;
	public final Toolbar toolbar;

	/**
	 * The app_bar_layout argument is not kept in a field; each of the other ten view arguments
	 * lands in the field of the same name.
	 */
	public FileManagerBinding(Object component, View view, int localFieldId, FloatingActionButton add_button,
			AppBarLayout app_bar_layout, FrameLayout content_main_layout, CoordinatorLayout coordinatorLayout,
			RecyclerView fileListView, TextInputEditText edit_text, TextInputLayout search_layout,
			MaterialButton permissionsDeniedButton, ThemedSwipeRefreshLayout refreshLayout_none, TextView statusText,
			Toolbar toolbar) {
		super(component, view, localFieldId);
		this.add_button = add_button;
		this.content_main_layout = content_main_layout;
		this.coordinatorLayout = coordinatorLayout;
		this.fileListView = fileListView;
		this.edit_text = edit_text;
		this.search_layout = search_layout;
		this.permissionsDeniedButton = permissionsDeniedButton;
		this.refreshLayout_none = refreshLayout_none;
		this.statusText = statusText;
		this.toolbar = toolbar;
	}

	public abstract void setSelectedState(Boolean selectedState);

	public abstract void setSelectedFile(FileItem selectedFile);
}
