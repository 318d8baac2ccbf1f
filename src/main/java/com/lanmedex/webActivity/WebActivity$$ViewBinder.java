/*
 * Connects each of a WebActivity's ten view fields to its view, looked up by resource id, and
 * returns an unbinder that clears them again. bind asks the Finder for each required view in
 * source, casts it where the field type is narrower than View, and stores it on the target. The
 * returned InnerUnbinder keeps the target until unbind sets every one of those fields back to
 * null. After that, calling unbind again throws.
 */
package com.lanmedex.webActivity;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanmedex.R;

public class WebActivity$$ViewBinder<T extends WebActivity> implements ViewBinder<T> {
  /**
   * Each description string names the target field, so a failed lookup reports which field had no
   * view in the layout.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and only holds the target, so it is ready to
    // return once every field is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.web_browser, "field 'myWebView'");
    target.myWebView = finder.castView(view, R.id.web_browser, "field 'myWebView'");
    view = finder.findRequiredView(source, R.id.error_contents, "field 'myErrorContents'");
    // myErrorContents is declared as a plain View, so the found view is stored without a cast.
    target.myErrorContents = view;
    view = finder.findRequiredView(source, R.id.back_button, "field 'back_button'");
    target.back_button = finder.castView(view, R.id.back_button, "field 'back_button'");
    view = finder.findRequiredView(source, R.id.forward_button, "field 'forward_button'");
    target.forward_button = finder.castView(view, R.id.forward_button, "field 'forward_button'");
    view = finder.findRequiredView(source, R.id.refresh_button, "field 'refresh_button'");
    target.refresh_button = finder.castView(view, R.id.refresh_button, "field 'refresh_button'");
    view = finder.findRequiredView(source, R.id.share_button, "field 'share_button'");
    target.share_button = finder.castView(view, R.id.share_button, "field 'share_button'");
    view = finder.findRequiredView(source, R.id.error_message_1, "field 'error_message_1'");
    target.error_message_1 = finder.castView(view, R.id.error_message_1, "field 'error_message_1'");
    view = finder.findRequiredView(source, R.id.error_message_2, "field 'error_message_2'");
    target.error_message_2 = finder.castView(view, R.id.error_message_2, "field 'error_message_2'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.refresh_layout, "field 'swipeLayout'");
    view = finder.findRequiredView(source, R.id.webViewProgressBar, "field 'webViewProgressBar'");
    target.webViewProgressBar = finder.castView(view, R.id.webViewProgressBar, "field 'webViewProgressBar'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass can supply an unbinder that also clears fields of its own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.lanmedex.webActivity.WebActivity> implements Unbinder {
    /**
     * A null target marks the bindings as cleared; it is set to null at the end of the first
     * unbind.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws rather than silently clearing an already cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same ten fields that bind sets; subclasses extend this to clear more.
     */
    protected void unbind(T target) {
      target.myWebView = null;
      target.myErrorContents = null;
      target.back_button = null;
      target.forward_button = null;
      target.refresh_button = null;
      target.share_button = null;
      target.error_message_1 = null;
      target.error_message_2 = null;
      target.swipeLayout = null;
      target.webViewProgressBar = null;
    }
  }
}
