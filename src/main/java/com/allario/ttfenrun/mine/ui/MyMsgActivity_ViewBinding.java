/*
 * Binds the views of the MyMsgActivity layout into the activity's fields and sends clicks on six
 * views to its single onClick method, using ButterKnife helpers. The constructor finds each
 * required view by id in the source view, casts it where a field needs a typed view, and attaches
 * a DebouncingOnClickListener. unbind later nulls the same fields and detaches each listener. The
 * private View fields keep the clicked views so unbind can reach them, including the birthday row,
 * which has no activity field. unbind must follow construction and may run only once.
 */
package com.allario.ttfenrun.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baiyingsociety.common.widget.CircleImageView;
import com.allario.ttfenrun.R;

public class MyMsgActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MyMsgActivity target;

  /**
   * These views are kept only so unbind can clear their click listeners.
   */
  private View headRlClick;
  private View noneRbClick;
  private View manRbClick;
  private View womanRbClick;
  private View commitBtnClick;
  private View brithdayClick;

  @UiThread
  public MyMsgActivity_ViewBinding(MyMsgActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMsgActivity_ViewBinding(final MyMsgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id; the description string only appears in that
    // error message.
    view = Utils.findRequiredView(source, R.id.alertmsg_head_rl, "field 'headRl' and method 'onClick'");
    target.headRl = Utils.castView(view, R.id.alertmsg_head_rl, "field 'headRl'", RelativeLayout.class);
    headRlClick = view;
    // Every listener forwards to the same onClick, so the activity must tell the views apart by
    // the view it receives; the debouncing base class suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.alertmsg_job_tv, "field 'nickNameTv'", TextView.class);
    target.dataTv = Utils.findRequiredViewAsType(source, R.id.alertmsg_date_tv, "field 'dataTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alertmsg_nonesex_rb, "field 'noneRb' and method 'onClick'");
    // The three sex options are MyRadioButton views; castView throws if the view at this id has
    // another type.
    target.noneRb = Utils.castView(view, R.id.alertmsg_nonesex_rb, "field 'noneRb'", MyRadioButton.class);
    noneRbClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alertmsg_man_rb, "field 'manRb' and method 'onClick'");
    target.manRb = Utils.castView(view, R.id.alertmsg_man_rb, "field 'manRb'", MyRadioButton.class);
    manRbClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alertmsg_women_rb, "field 'womanRb' and method 'onClick'");
    target.womanRb = Utils.castView(view, R.id.alertmsg_women_rb, "field 'womanRb'", MyRadioButton.class);
    womanRbClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headImage = Utils.findRequiredViewAsType(source, R.id.alertmsg_head_civ, "field 'headImage'", CircleImageView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.alertmsg_username_tv, "field 'userPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alertmsg_commitbtn, "field 'commitBtn' and method 'onClick'");
    target.commitBtn = Utils.castView(view, R.id.alertmsg_commitbtn, "field 'commitBtn'", TextView.class);
    commitBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The birthday row is looked up only to receive clicks, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.msg_rl_brithday, "method 'onClick'");
    brithdayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMsgActivity target = this.target;
    // A second call fails here instead of hitting the listener fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that any later call trips the check above.
    this.target = null;

    target.headRl = null;
    target.nickNameTv = null;
    target.dataTv = null;
    target.noneRb = null;
    target.manRb = null;
    target.womanRb = null;
    target.headImage = null;
    target.userPhone = null;
    target.commitBtn = null;

    // Removing each listener drops the anonymous listener, which holds the activity through
    // target.
    headRlClick.setOnClickListener(null);
    headRlClick = null;
    noneRbClick.setOnClickListener(null);
    noneRbClick = null;
    manRbClick.setOnClickListener(null);
    manRbClick = null;
    womanRbClick.setOnClickListener(null);
    womanRbClick = null;
    commitBtnClick.setOnClickListener(null);
    commitBtnClick = null;
    brithdayClick.setOnClickListener(null);
    brithdayClick = null;
  }
}
