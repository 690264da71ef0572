/*
 * Declares the binding for the activity_print_yyzz layout. It holds the bound PrintIdYyzzActivity
 * and exposes only the front card image, which subclasses pass in through the constructor. The
 * static inflate and bind methods turn the layout, or an existing view, into a binding, and they
 * use DataBindingUtil's default component when none is given.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtanix.cloudlabelprinting.R;
import com.obtanix.cloudlabelprinting.module.yyzz.PrintIdYyzzActivity;

public abstract class ActivityPrintYyzzBinding extends ViewDataBinding {

    /**
     * A Bindable field that getPage reads; it stays null until setPage is called.
     */
    @Bindable
    protected PrintIdYyzzActivity mPage;

    @NonNull
    public final ImageView idCardFront;

    @Nullable
    public PrintIdYyzzActivity getPage() {
        return mPage;
    }

    /**
     * The implementation stores the page and requests a rebind that wires the front card, print
     * and back clicks to it.
     */
    public abstract void setPage(@Nullable PrintIdYyzzActivity Page);

    //region INIT
    public ActivityPrintYyzzBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView idCardFront
    ) {
        super(bindingComponent, root, localFieldCount);
        this.idCardFront = idCardFront;
    }
    //endregion

    //region BINDINGS
    @NonNull
    public static ActivityPrintYyzzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPrintYyzzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot set to true the layout is added to root; otherwise root only supplies
        // the layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_print_yyzz, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPrintYyzzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPrintYyzzBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, which leaves the caller to attach the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_print_yyzz, null, false, bindingComponent);
    }

    public static ActivityPrintYyzzBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPrintYyzzBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps views already inflated from activity_print_yyzz instead of inflating new ones.
        return (ActivityPrintYyzzBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_print_yyzz);
    }
    //endregion

}
