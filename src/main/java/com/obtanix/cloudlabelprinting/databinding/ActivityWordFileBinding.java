/*
 * Exposes the views and the one bound variable of the activity_word_file layout: a TextView and a
 * RecyclerView reached by id, plus a page object that a subclass receives through setPage. Every
 * static inflate and bind overload ends in the ViewDataBinding inflation or lookup with
 * R.layout.activity_word_file. The object returned is the subclass that implements setPage.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtanix.cloudlabelprinting.R;
import com.obtanix.cloudlabelprinting.module.word.WordFileActivity;

public abstract class ActivityWordFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyLayout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Holds the page last passed to setPage; getPage only reads it, so it stays null until a page is
   * set.
   */
  @Bindable
  protected WordFileActivity mPage;

  public ActivityWordFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyLayout, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recycleView = recycleView;
  }

  public abstract void setPage(@Nullable WordFileActivity page);

  @Nullable
  public WordFileActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityWordFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and hands off to the four-argument overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWordFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWordFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityWordFileBinding>inflateInternal(inflater, R.layout.activity_word_file, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWordFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWordFileBinding>inflateInternal(inflater, R.layout.activity_word_file, root, attachToRoot, component);
  }

  public static ActivityWordFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that is already inflated; the cast assumes the view came
    // from activity_word_file.
    return (ActivityWordFileBinding)bind(component, view, R.layout.activity_word_file);
  }
}
