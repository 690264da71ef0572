/*
 * Wraps the fragment_mine layout in a binding object that exposes thirteen of its views as final
 * typed fields. It also holds two bindable variables, a MineFragment page and a MineViewModel,
 * whose setters are left to a subclass that stores them and schedules a rebind. The static inflate
 * and bind factories load or attach the layout through ViewDataBinding, with the default component
 * filled in when the caller gives none.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtanix.cloudlabelprinting.R;
import com.obtanix.cloudlabelprinting.module.mine.MineFragment;
import com.obtanix.cloudlabelprinting.module.mine.MineViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RelativeLayout clLoginLogout;

  @NonNull
  public final RelativeLayout clPri;

  @NonNull
  public final RelativeLayout clTop;

  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final ImageView ivMidBg;

  @NonNull
  public final ImageView ivNavBack;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVersion;

  /**
   * Both variables are written only by the subclass's setters, and the getters return them
   * directly, so each reads null until it has been set.
   */
  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * The thirteen views arrive in this fixed order and are each stored in the field of the same
   * name. A subclass must pass them in this order, matched to the layout's views.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, RelativeLayout clLoginLogout, RelativeLayout clPri,
      RelativeLayout clTop, QMUIRadiusImageView ivHead, ImageView ivMidBg, ImageView ivNavBack,
      LinearLayout llTag, TextView tvDesc, TextView tvLogin, TextView tvTips, TextView tvType,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.clLoginLogout = clLoginLogout;
    this.clPri = clPri;
    this.clTop = clTop;
    this.ivHead = ivHead;
    this.ivMidBg = ivMidBg;
    this.ivNavBack = ivNavBack;
    this.llTag = llTag;
    this.tvDesc = tvDesc;
    this.tvLogin = tvLogin;
    this.tvTips = tvTips;
    this.tvType = tvType;
    this.tvVersion = tvVersion;
  }

  /**
   * An implementation stores the fragment in mPage before scheduling its rebind.
   */
  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  /**
   * An implementation stores the view model in mViewModel; the getter reads that field back.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the layout root gets no parent layout
    // params.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params, and the view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of an inflated fragment_mine
    // layout.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
