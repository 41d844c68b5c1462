/*
 * Binds PhotosVideoSection's pager and indicator and forwards the pager's page selections to
 * onPageSelected. unbind clears both fields and detaches the page-change listener. The pager view
 * and the listener are kept here so that removal can happen after the target reference is dropped.
 */
package nz.co.fenrevel.jobs.feature.listing.viewholder;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

import nz.co.fenrevel.jobs.R;

public class PhotosVideoSection_ViewBinding implements Unbinder {
  private PhotosVideoSection target;

  private View pagerView;
  private ViewPager.OnPageChangeListener pageChangeListener;

  public PhotosVideoSection_ViewBinding(PhotosVideoSection target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks viewPager, and castView then throws if that view is not a
    // ViewPager.
    view = Utils.findRequiredView(source, R.id.viewPager, "field 'pager' and method 'onPageSelected'");
    target.pager = Utils.castView(view, R.id.viewPager, "field 'pager'", ViewPager.class);
    pagerView = view;
    // Only onPageSelected is forwarded; scrolling and scroll-state callbacks are ignored.
    pageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
      }

      @Override
      public void onPageSelected(int p0) {
        target.onPageSelected(p0);
      }

      @Override
      public void onPageScrollStateChanged(int p0) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(pageChangeListener);
    // Throws if circlePageIndicator is missing or is not a CirclePageIndicator.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.circlePageIndicator, "field 'indicator'", CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    PhotosVideoSection target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.indicator = null;

    ((ViewPager) pagerView).removeOnPageChangeListener(pageChangeListener);
    pageChangeListener = null;
    pagerView = null;
  }
}
