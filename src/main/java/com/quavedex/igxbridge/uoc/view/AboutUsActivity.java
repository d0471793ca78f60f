/*
 * Shows the About us screen in the support action bar layout. The toolbar becomes the action bar
 * with an up arrow and a title read from preferences under "Journey.Label.AboutUs", with the
 * string resource as fallback. AboutUsFragment is added to contentFrame only when the frame is
 * empty. The up arrow behaves like Back.
 */
package com.quavedex.igxbridge.uoc.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.util.ActivityUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;

/**
 * Drawer "About us": hosts AboutUsFragment, whose tab pager uses this activity's framework
 * FragmentManager.
 */
public class AboutUsActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Binding has to follow setContentView, because it looks up R.id.toolbar in the inflated
        // layout; mToolbar is null until this runs.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Same title as the drawer item.
            getSupportActionBar().setTitle(PreferenceUtils.get(this, "Journey.Label.AboutUs", getString(R.string.txt_about_us)));
        }

        // After a configuration change the framework FragmentManager restores the fragment on its
        // own; adding only when the frame is empty keeps a second copy from stacking on top.
        if (getFragmentManager().findFragmentById(R.id.contentFrame) == null) {
            ActivityUtils.addFragmentToActivity(getFragmentManager(), AboutUsFragment.newInstance(), R.id.contentFrame);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up is handled as Back, so it returns to whichever screen opened this one.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
