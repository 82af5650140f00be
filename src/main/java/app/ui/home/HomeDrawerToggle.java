/*
 * ActionBarDrawerToggle subclass adding no behavior; the two ints go on as the open and close
 * content-description string resources.
 */
package app.ui.home;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class HomeDrawerToggle extends ActionBarDrawerToggle
{
	public HomeDrawerToggle(final HomeFragment homeFragment, final Activity activity, final DrawerLayout drawerLayout, final Toolbar toolbar, final int n, final int n2) {
		super(activity, drawerLayout, toolbar, n, n2);
	}

}
