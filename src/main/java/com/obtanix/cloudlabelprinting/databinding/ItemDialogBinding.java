/*
 * Declares the binding type for the item_dialog layout: static inflate and bind entry points that
 * yield the layout's concrete binding, plus two bindable variables, a DialogBean and a click
 * listener. It provides getters for both variables and abstract setters that the concrete class
 * implements. Each overload without a component argument falls back to
 * DataBindingUtil.getDefaultComponent().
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

import com.obtanix.cloudlabelprinting.R;
import com.obtanix.cloudlabelprinting.data.bean.DialogBean;

public abstract class ItemDialogBinding extends ViewDataBinding {
	@NonNull
    public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and does not attach, so the caller must add the returned root
		// view to a hierarchy itself.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
    public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// The cast relies on R.layout.item_dialog producing an ItemDialogBinding.
		return (ItemDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog, null, false, bindingComponent);
	}

	@NonNull
    public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Passes root and attachToRoot through unchanged; with attachToRoot false, root only
		// supplies layout parameters.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
    public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent)
    {
		return (ItemDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog, root, attachToRoot, bindingComponent);
	}

    public static ItemDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from item_dialog, instead of inflating a new one.
        return (ItemDialogBinding)bind(bindingComponent, view, R.layout.item_dialog);
    }


    // fields
    @Bindable
    protected DialogBean mViewModel;

    /**
     * Held here so that getOnItemClickListener can return it; whether a setter marks anything
     * dirty is up to the concrete class.
     */
    @Bindable
    protected View.OnClickListener mOnItemClickListener;
    // variable getters
    @Nullable
public DialogBean getViewModel() {
		return mViewModel;
	}

    @Nullable
public View.OnClickListener getOnItemClickListener() {
		return mOnItemClickListener;
	}

    // variable setters
    public abstract void setViewModel(@Nullable DialogBean ViewModel);

    public abstract void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener);

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the dialog item
     * implementation passes 1.
     */
    public ItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
