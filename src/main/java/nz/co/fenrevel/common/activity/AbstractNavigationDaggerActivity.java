package nz.co.fenrevel.common.activity;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.samples.apps.iosched.widget.ScrimInsetsFrameLayout;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.interfaces.protocol.NavigationHubProtocol;
import nz.co.fenrevel.common.navigation.R;
import nz.co.fenrevel.common.widget.GenericNavigationDrawer;

/**
 * Base activity that knows how to host a navigation drawer and a dynamic page for navigation.
 */
public abstract class AbstractNavigationDaggerActivity<C extends DaggerComponent> extends ToolbarDaggerActivity<C> implements NavigationHubProtocol {

    /**
     * Tag used to identify and recover the current GenericNavigationDrawer instance
     */
    private static final String TAG_NAVIGATION_DRAWER = GenericNavigationDrawer.class.getSimpleName();

    private DrawerLayout drawerLayout;

    private ScrimInsetsFrameLayout drawerOuterLayout;

    private GenericNavigationDrawer navigationDrawer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // super.onCreate may already have called finish(); skipping the rest avoids inflating the
        // layout and adding the drawer fragment for an activity that is going away.
        if (isFinishing()) {
            return;
        }

        setContentView(R.layout.activity_navigation);

        drawerLayout = findViewById(R.id.layoutNavigationDrawer);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        drawerLayout.setStatusBarBackground(getStatusBarColour());
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        drawerOuterLayout = findViewById(R.id.navigationDrawerContainer);
        drawerOuterLayout.setOnInsetsCallback(new ScrimInsetsFrameLayout.OnInsetsCallback() {
            @Override
            public void onInsetsChanged(Rect insets) {
                // Only set the top margin
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) drawerOuterLayout.findViewById(R.id.photo_imageview).getLayoutParams();
                // Pushes the drawer's photo below the top system inset so it is not drawn under
                // the status bar; the other inset sides are ignored.
                mlp.topMargin = insets.top;
            }
        });

        // On restore the fragment manager re-creates the drawer fragment itself, so adding it
        // again would duplicate it; it is looked up by tag instead.
        if (savedInstanceState == null) {

            navigationDrawer = getNavigationDrawerInstance();

            // Add the navigation drawer fragment.
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
            fragmentTransaction.add(R.id.navigationDrawerContainer, navigationDrawer, TAG_NAVIGATION_DRAWER);
            fragmentTransaction.commit();

        } else {

            navigationDrawer = (GenericNavigationDrawer) getSupportFragmentManager().findFragmentByTag(TAG_NAVIGATION_DRAWER);
        }
    }

    @Override
    public void closeDrawer() {

        // drawerLayout stays null when onCreate returned early because the activity was finishing.
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(drawerOuterLayout);
        }
    }

    /**
     * Change the page without any arguments.
     *
     * @param targetClass Class name for the target view
     * @param animate     If true then animate the transition between pages.
     */
    public void changePage(String targetClass, boolean animate) {
        changePage(targetClass, animate, null);
    }

    /**
     * Change the page from the current one to a new class by the class name it travels with.
     *
     * @param targetClass Class name for the target view
     * @param animate     If true then animate the transition between pages.
     * @param arguments   Optional arguments to be sent to the new view.
     */
    @Override
    public void changePage(String targetClass, boolean animate, Bundle arguments) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment navigationFragment = fragmentManager.findFragmentById(R.id.navigationFragmentContainer);

        // The current page is removed in its own committed transaction before the new page is
        // added, so the container holds at most one page fragment.
        if (navigationFragment != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(navigationFragment);
            transaction.commit();
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Create the new fragment.
        Fragment fragment = Fragment.instantiate(this, targetClass);
        fragment.setArguments(arguments);

        // Set the transition to fragment if the caller has set
        // the animate parameter.
        transaction.setTransition(animate ? FragmentTransaction.TRANSIT_FRAGMENT_FADE : FragmentTransaction.TRANSIT_NONE);

        // The class name is used as the tag; isHome later reads it back through getTag to decide
        // which page is showing.
        transaction.add(R.id.navigationFragmentContainer, fragment, targetClass);
        transaction.commit();

        closeDrawer();
    }

    /**
     * Goes back to the home page.
     */
    public void goHome() {

        navigationDrawer.goHome();
    }

    @Override
    public void onBackPressed() {

        // Back first closes an open drawer, then returns to the home page, and only leaves the
        // activity when home is already showing.
        if (drawerLayout.isDrawerOpen(drawerOuterLayout)) {
            closeDrawer();
        } else if (!isHome()) {
            goHome();
        } else {
            super.onBackPressed();
        }
    }

    private boolean isHome() {

        Fragment navigationFragment = getSupportFragmentManager().findFragmentById(R.id.navigationFragmentContainer);
        // Stays null when no page fragment is present, so isHome(String) must accept a null tag.
        String navigationFragmentTag = null;

        if (navigationFragment != null) {
            navigationFragmentTag = navigationFragment.getTag();
        }

        return isHome(navigationFragmentTag);
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    public ActionBarDrawerToggle addDrawerToggle(final Toolbar toolbar, int drawerOpenDescription, int drawerCloseDescription) {

        // ActionBarDrawerToggle ties together the proper interactions
        // between the navigation drawer and the action bar app icon.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, drawerOpenDescription, drawerCloseDescription) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Hides the soft keyboard when the drawer opens so it does not cover the drawer.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(toolbar.getWindowToken(), 0);
                AbstractNavigationDaggerActivity.this.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                AbstractNavigationDaggerActivity.this.onDrawerStateChanged(newState);
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                AbstractNavigationDaggerActivity.this.onDrawerSlide(drawerView, slideOffset);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                AbstractNavigationDaggerActivity.this.onDrawerClosed(drawerView);
            }
        };

        // Replaces any listener already set on the layout, so only the most recently added toggle
        // receives drawer events.
        drawerLayout.setDrawerListener(drawerToggle);
        // Matches the toolbar indicator to the drawer's current open or closed state.
        drawerToggle.syncState();
        return drawerToggle;
    }

    /**
     * Returns the fragment that contains the nav drawer ui.
     *
     * @return The fragment with the nav drawer ui.
     */
    public GenericNavigationDrawer getNavigationDrawer() {

        return navigationDrawer;
    }

    // ABSTRACT METHODS
    //-------------------------------------------------------------------------------

    protected abstract GenericNavigationDrawer getNavigationDrawerInstance();

    /**
     * The tag is the class name passed to changePage, or null when no page is shown.
     */
    protected abstract boolean isHome(String navigationFragmentTag);

    /**
     * Passed to DrawerLayout.setStatusBarBackground, which takes a drawable resource ID.
     */
    protected abstract int getStatusBarColour();

    // DEFAULT DRAWER CALLBACKS
    //-------------------------------------------------------------------------------

    public void onDrawerClosed(View drawerView) {

    }

    /**
     * These no-op hooks are called by the toggle from addDrawerToggle after its own handling;
     * subclasses override the ones they need.
     */
    public void onDrawerOpened(View drawerView) {

    }

    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    public void onDrawerStateChanged(int newState) {

    }
}
