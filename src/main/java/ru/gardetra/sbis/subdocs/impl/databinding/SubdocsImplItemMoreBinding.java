/*
 * Typed handle for the subdocs_impl_item_more layout, which holds a loading indicator and a text
 * label bound to a MoreViewModel. The static bind and inflate methods pass the layout id to
 * ViewDataBinding and cast the result. SubdocsImplItemMoreBindingImpl implements setViewModel and
 * decides which of the two views shows.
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

import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.subdocs.impl.R;
import ru.gardetra.sbis.subdocs.impl.item.MoreViewModel;

public abstract class SubdocsImplItemMoreBinding extends ViewDataBinding {
    /**
     * The subclass passes it the model's progress flag, and passes the label the inverse of that
     * flag.
     */
    @NonNull
    public final SbisLoadingIndicator subtasksImplLoader;
    @NonNull
    public final TextView subtasksImplMore;
    /**
     * Last MoreViewModel passed to setViewModel; null until one is set.
     */
    @Bindable
    public MoreViewModel mViewModel;

    /**
     * Both views are located by the subclass and stored unchanged.
     */
    public SubdocsImplItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         SbisLoadingIndicator subtasksImplLoader, TextView subtasksImplMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtasksImplLoader = subtasksImplLoader;
        this.subtasksImplMore = subtasksImplMore;
    }

    public static SubdocsImplItemMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubdocsImplItemMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view holding subdocs_impl_item_more.
        return (SubdocsImplItemMoreBinding) bind(component, view, R.layout.subdocs_impl_item_more);
    }

    @NonNull
    public static SubdocsImplItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubdocsImplItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (SubdocsImplItemMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.subdocs_impl_item_more, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static SubdocsImplItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubdocsImplItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is returned without a parent, so the caller must add it.
        return (SubdocsImplItemMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.subdocs_impl_item_more, null, false, component);
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable MoreViewModel viewModel);

    @Nullable
    public MoreViewModel getViewModel() {
        return mViewModel;
    }
}
