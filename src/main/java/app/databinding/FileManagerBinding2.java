/*
 * Binds the file-manager screen layout to two variables, a selection state flag and a selected
 * FileItem, plus that item's observable display text. Each setter stores its value, sets one bit
 * in dirtyFlags$0 and requests a rebind; a change in the observed text field arrives through
 * onFieldChange and sets bit 0x1. executeBindings later takes and clears those bits under the
 * lock, recomputes only the values whose inputs changed, and writes them to the views: button
 * visibilities, the list's top and bottom padding, and the status text. invalidateAll marks
 * everything for recomputation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.lanbevel.ui.downloadmanager.ui.customview.ThemedSwipeRefreshLayout;
import com.lanbevel.ui.downloadmanager.ui.filemanager.FileItem;
import com.lanbevel.ui.downloadmanager.ui.filemanager.FileManagerConfig;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FileManagerBinding2 extends FileManagerBinding {

    /**
     * Maps view ids to their index in the bindings array.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        // Views that carry no layout binding tag are found by id and placed in slots 6 to 11;
        // slots 0 to 5 are not listed here and are filled from tagged views.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.app_bar, 6);
        viewIndexMap.put(R.id.toolbar, 7);
        viewIndexMap.put(R.id.swipe_container, 8);
        viewIndexMap.put(R.id.bottom_bar, 9);
        viewIndexMap.put(R.id.layout_file_name, 10);
        viewIndexMap.put(R.id.file_name, 11);
    }

    /**
     * Pending work as bits: 0x1 display text, 0x2 selection state, 0x4 selected file, 0x8 full
     * refresh. Starts with every bit set until the constructor's invalidateAll replaces it with
     * 0x8.
     */
    public long dirtyFlags$0 = -1;
    /**
     * Kept in this class because the base constructor takes no argument for the view at slot 5.
     */
    public final FrameLayout fabLayout;

    /**
     * Binds the views found in the given root.
     *
     * @param bindingComponent the component used to construct the binding classes
     * @param root             the layout containing the view to process
     */
    public FileManagerBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 is the highest slot index, 11, plus one.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIndexMap));
    }

    private FileManagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which executeBindings fills
        // through updateRegistration(0, ...) with the file's display text.
        super(bindingComponent, root, 1,
                (FloatingActionButton) bindings[4],
                (AppBarLayout) bindings[6],
                (FrameLayout) bindings[9],
                (CoordinatorLayout) bindings[0],
                (RecyclerView) bindings[2],
                (TextInputEditText) bindings[11],
                (TextInputLayout) bindings[10],
                (MaterialButton) bindings[3],
                (ThemedSwipeRefreshLayout) bindings[8],
                (TextView) bindings[1],
                (Toolbar) bindings[7]);

        // Clears the layout tags on the views that mapBindings reached through those tags, after
        // the array has already been filled.
        add_button.setTag(null);
        coordinatorLayout.setTag(null);
        fileListView.setTag(null);
        fabLayout = (FrameLayout) bindings[5];
        fabLayout.setTag(null);
        permissionsDeniedButton.setTag(null);
        statusText.setTag(null);
        // Register this binding by storing it in the tag of the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x8, so the first executeBindings pass writes every view, including the bottom
        // padding that only that bit triggers.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the display text registered in executeBindings, is observed; any
        // other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeEmpty((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmpty(androidx.databinding.ObservableField empty, int fieldId) {
        // Field id 0 is the id reported when the ObservableField's value is set; bit 0x1 then
        // re-reads the text on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags$0 |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSelectedState(@Nullable Boolean FileManagerState) {
        // A null value behaves as false in executeBindings.
        this.selectedState = FileManagerState;
        synchronized (this) {
            // Bit 0x2 reruns only the permissions button visibility and the list's top padding.
            dirtyFlags$0 |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void setSelectedFile(@Nullable FileItem File) {
        // A new file can change the display mode and also changes which display-text field is
        // observed.
        this.selectedFile = File;
        synchronized (this) {
            // Bit 0x4 drives the add button, the fab container and the status text.
            dirtyFlags$0 |= 0x4L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setter that runs during this
        // pass sets fresh bits and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags$0;
            this.dirtyFlags$0 = 0;
        }
        float recyclerPaddingTop = 0;
        Boolean fileManagerState = this.selectedState;
        FileItem file = this.selectedFile;
        // Mask 0xa selects a selection-state change or a full refresh.
        long selectionDirty = dirtyFlags & 0xaL;
        int addButtonVisibility = 0;
        int actionButtonVisibility;

        if (selectionDirty != 0) {
            boolean state;
            // A null state counts as false.
            if (fileManagerState != null) {
                // read fileManagerState
                state = fileManagerState;
            } else {
                state = false;
            }
            if (selectionDirty != 0) {
                if (state) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // read FileManagerState ? VISIBLE : GONE
            actionButtonVisibility = state ? 0 : 8;
            // read FileManagerState ? fab_size + fab_margin : padding_zero
            recyclerPaddingTop = state ? fileListView.getResources().getDimension(R.dimen.fab_size) + fileListView.getResources().getDimension(R.dimen.fab_margin) : fileListView.getResources().getDimension(R.dimen.padding_zero);
        } else {
            // The button is written only under the same 0xa mask, so when this branch runs the
            // view is not touched.
            actionButtonVisibility = 0;
        }

        java.lang.String filePath = null;
        boolean folderMode = true;
        boolean modeTwo;
        boolean modeOne;
        int fabLayoutVisibility;
        // Mask 0xd covers a text change, a file change or a full refresh; a text-only change (0x1)
        // skips the mode work and only re-reads the text.
        if ((dirtyFlags & 0xdL) != 0) {
            long configDirty = dirtyFlags & 0xcL;
            if (configDirty != 0) {
                FileManagerConfig config = null;
                // A null file or a null config yields mode 0.
                if (file != null) {
                    // read file.config
                    config = file.config;
                }
                int mode = 0;
                if (config != null) {
                    // read file.config.mode
                    mode = config.showMode;
                }

                // Example: showMode 2 makes the fab container VISIBLE (0); showMode 0 or 1 makes
                // it GONE (8).
                modeTwo = mode == 2;
                modeOne = mode == 1;
                if (configDirty != 0) {
                    if (modeTwo) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (modeOne) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read mode == 2 ? VISIBLE : GONE
                fabLayoutVisibility = modeTwo ? 0 : 8;
            } else {
                // These defaults never reach the views, because the visibility writes need bit 0x4
                // or 0x8.
                fabLayoutVisibility = 0;
                modeTwo = false;
                modeOne = false;
            }

            androidx.databinding.ObservableField empty = null;
            if (file != null) {
                // read file.displayText
                empty = file.displayText;
            }
            // Re-registers local field 0 on every pass, so after a file change the listener
            // follows the new file's display-text field.
            updateRegistration(0, empty);
            if (empty != null) {
                // read file.displayText.get()
                filePath = (java.lang.String) empty.get();
            }
        } else {
            fabLayoutVisibility = 0;
            modeTwo = false;
            modeOne = false;
        }

        long fileDirty = dirtyFlags & 0xcL;
        // folderMode means mode 1 or mode 2: it starts true and, when the mode is not 1, takes
        // modeTwo. Example: mode 0 gives false, so the add button becomes GONE (8); modes 1 and 2
        // leave it VISIBLE (0).
        if (fileDirty != 0) {
            // read mode == 1 || mode == 2
            if (!modeOne) {
                folderMode = modeTwo;
            }
            if (fileDirty != 0) {
                if (folderMode) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if (!folderMode) {
                addButtonVisibility = 8;
            }
        }

        // Both visibilities depend only on the file's mode, so they are written only when the file
        // is set or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            this.add_button.setVisibility(addButtonVisibility);
            this.fabLayout.setVisibility(fabLayoutVisibility);
        }
        // The top padding reserves fab_size plus fab_margin when the state is true, and
        // padding_zero otherwise; the float dimension is converted to whole pixels, and the other
        // three paddings are kept.
        if ((dirtyFlags & 0xaL) != 0) {
            View recycler = this.fileListView;
            int paddingTop = androidx.databinding.adapters.ViewBindingAdapter.pixelsToDimensionPixelSize(recyclerPaddingTop);
            recycler.setPadding(recycler.getPaddingLeft(), paddingTop, recycler.getPaddingRight(), recycler.getPaddingBottom());
            this.permissionsDeniedButton.setVisibility(actionButtonVisibility);
        }
        // Bit 0x8 only: a bottom padding of fab_size plus fab_margin is set once per full refresh.
        // The current top padding is read here, so the value written just above is kept.
        if ((dirtyFlags & 0x8L) != 0) {
            RecyclerView recycler = this.fileListView;
            float fabSize = recycler.getResources().getDimension(R.dimen.fab_size);
            int paddingBottom = androidx.databinding.adapters.ViewBindingAdapter.pixelsToDimensionPixelSize(this.fileListView.getResources().getDimension(R.dimen.fab_margin) + fabSize);
            recycler.setPadding(recycler.getPaddingLeft(), recycler.getPaddingTop(), recycler.getPaddingRight(), paddingBottom);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Writes the display text, or null when there is no file or no text field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, filePath);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains set, that is, between a change and the next executeBindings.
        synchronized (this) {
            return dirtyFlags$0 != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 instead of OR-ing drops pending bits 0x1 to 0x4. Nothing is lost,
            // because 0x8 is part of every mask that executeBindings checks.
            dirtyFlags$0 = 0x8L;
        }
        requestRebind();
    }
}
