/*
 * Typed handle for the subdocs_impl_item_header layout: a single header TextView plus the
 * HeaderViewModel bound to it. The static bind and inflate methods pass the layout id to
 * ViewDataBinding and cast the result. SubdocsImplItemHeaderBindingImpl supplies setViewModel and
 * the code that writes the header text.
 */
package ru.gardetra.sbis.subdocs.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.subdocs.impl.R;
import ru.gardetra.sbis.subdocs.impl.item.HeaderViewModel;

public abstract class SubdocsImplItemHeaderBinding extends ViewDataBinding {
    /**
     * The only view the layout maps. The subclass reads it from binding slot 0 and passes it here.
     */
    @NonNull
    public final TextView subtasksImplHeader;
    /**
     * Last HeaderViewModel passed to setViewModel, or null before any is set.
     */
    @Bindable
    public HeaderViewModel mViewModel;

    public SubdocsImplItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView subtasksImplHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtasksImplHeader = subtasksImplHeader;
    }

    public static SubdocsImplItemHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubdocsImplItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from subdocs_impl_item_header.
        return (SubdocsImplItemHeaderBinding) bind(component, view, R.layout.subdocs_impl_item_header);
    }

    @NonNull
    public static SubdocsImplItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubdocsImplItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (SubdocsImplItemHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.subdocs_impl_item_header, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static SubdocsImplItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubdocsImplItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns an unattached root, which the caller must add to a parent.
        return (SubdocsImplItemHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.subdocs_impl_item_header, null, false, component);
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable HeaderViewModel viewModel);

    @Nullable
    public HeaderViewModel getViewModel() {
        return mViewModel;
    }
}
