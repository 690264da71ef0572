/*
 * Declares the binding type for the item_diy layout. It has static inflate and bind entry points,
 * the public ivSelect image view, and three bindable variables: a LiveData<Boolean> that controls
 * whether the selection icon shows, a DiyPaperItem, and a click listener. It provides getters for
 * these variables and abstract setters that the concrete class implements. Each overload without a
 * component argument uses DataBindingUtil.getDefaultComponent().
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obtanix.cloudlabelprinting.R;
import com.obtanix.cloudlabelprinting.data.bean.DiyPaperItem;

public abstract class ItemDiyBinding extends ViewDataBinding {
	@NonNull
    public static ItemDiyBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and does not attach; the caller must add the root to a
		// hierarchy.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
    public static ItemDiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// The cast relies on R.layout.item_diy producing an ItemDiyBinding.
		return (ItemDiyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_diy, null, false, bindingComponent);
	}

	@NonNull
    public static ItemDiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
    public static ItemDiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent)
    {
		// Forwards root and attachToRoot unchanged to the inflater.
		return (ItemDiyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_diy, root, attachToRoot, bindingComponent);
	}

    public static ItemDiyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDiyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_diy, instead of inflating a new one.
        return (ItemDiyBinding)bind(bindingComponent, view, R.layout.item_diy);
    }


    // fields
    @Bindable
    protected LiveData<Boolean> mSelectedViewModel;
    /**
     * Supplies both the photo path and the selectStatus LiveData that the concrete binding reads.
     */
    @Bindable
    protected DiyPaperItem mViewModel;
    /**
     * Public and final, so callers can reach the selection icon directly; it is assigned once, in
     * the constructor.
     */
    @NonNull
    public final android.widget.ImageView ivSelect;

    /**
     * Stored for getOnItemClickListener; the concrete setter only assigns it.
     */
    @Bindable
    protected View.OnClickListener mOnItemClickListener;
    // variable getters
    @Nullable
public LiveData<Boolean> getSelectedViewModel() {
		return mSelectedViewModel;
	}

    @Nullable
public DiyPaperItem getViewModel() {
		return mViewModel;
	}

    @Nullable
public View.OnClickListener getOnItemClickListener() {
		return mOnItemClickListener;
	}

    // variable setters
    public abstract void setSelectedViewModel(@Nullable LiveData<Boolean> SelectedViewModel);

    public abstract void setViewModel(@Nullable DiyPaperItem ViewModel);

    public abstract void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener);

    /**
     * The concrete class passes the view from slot 2 of its bindings array as ivSelect, and a
     * local field count of 2.
     */
    public ItemDiyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivSelect) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivSelect = ivSelect;
	}
}
