/*
 * Declares the binding for the activity_print_sure layout. It holds the bound PrintSureActivity
 * and exposes the front card, close and confirm images, which subclasses supply through the
 * constructor. The static inflate and bind methods turn the layout, or a view already inflated
 * from it, into a binding, and they use DataBindingUtil's default component when none is given.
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
import com.obtanix.cloudlabelprinting.module.id.PrintSureActivity;

public abstract class ActivityPrintSureBinding extends ViewDataBinding {

    /**
     * Marked Bindable so that setPage implementations can notify observers through
     * notifyPropertyChanged; the field stays null until setPage runs.
     */
    @Bindable
    protected PrintSureActivity mPage;

    @NonNull
    public final ImageView idCardFront;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgSure;

    @Nullable
    public PrintSureActivity getPage() {
        return mPage;
    }

    /**
     * The implementation stores the page, marks it dirty and requests a rebind, which then wires
     * the close, confirm and back clicks to it.
     */
    public abstract void setPage(@Nullable PrintSureActivity Page);

    //region INIT
    public ActivityPrintSureBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView idCardFront,
        ImageView imgClose,
        ImageView imgSure
    ) {
        super(bindingComponent, root, localFieldCount);
        this.idCardFront = idCardFront;
        this.imgClose = imgClose;
        this.imgSure = imgSure;
    }
    //endregion

    //region BINDINGS
    @NonNull
    public static ActivityPrintSureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPrintSureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot set to true, the inflated layout is added to root; with false, root
        // only supplies the layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_print_sure, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPrintSureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPrintSureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the binding's root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_print_sure, null, false, bindingComponent);
    }

    public static ActivityPrintSureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPrintSureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view tree already inflated from activity_print_sure instead of inflating a new
        // one.
        return (ActivityPrintSureBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_print_sure);
    }
    //endregion

}
