/*
 * Declares the binding for a tags filter row: a filter name text, a FilterTagView showing the
 * selected tag, and a more-arrow text. It also holds the Filter.Tags view model, which the
 * subclass's setViewModel stores and getViewModel returns. The inflate and bind overloads all end
 * in ViewDataBinding with R.layout.clients_filters_tags_item; the ones without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.clients_filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_filters.R;
import ru.gardetra.sbis.clients_filters.view_model.Filter;
import ru.gardetra.sbis.clients_views.tags.FilterTagView;

public abstract class ClientsFiltersTagsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView clientsImplFilterName;
    @NonNull
    public final FilterTagView clientsImplFilterSelectedTag;
    @NonNull
    public final TextView clientsImplMoreArrow;
    /**
     * Written only by the subclass's setViewModel, which also flags a rebind; the class itself
     * never assigns it.
     */
    @Bindable
    public Filter.Tags mViewModel;

    public ClientsFiltersTagsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView clientsImplFilterName, FilterTagView clientsImplFilterSelectedTag,
        TextView clientsImplMoreArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clientsImplFilterName = clientsImplFilterName;
        this.clientsImplFilterSelectedTag = clientsImplFilterSelectedTag;
        this.clientsImplMoreArrow = clientsImplMoreArrow;
    }

    @NonNull
    public static ClientsFiltersTagsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClientsFiltersTagsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return ViewDataBinding.<ClientsFiltersTagsItemBinding>inflateInternal(inflater, R.layout.clients_filters_tags_item, root, attachToRoot, component);
    }

    @NonNull
    public static ClientsFiltersTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClientsFiltersTagsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the returned root view still needs a
        // container.
        return ViewDataBinding.<ClientsFiltersTagsItemBinding>inflateInternal(inflater, R.layout.clients_filters_tags_item, null, false, component);
    }

    public static ClientsFiltersTagsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClientsFiltersTagsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast works only for a view inflated from the tags item layout.
        return (ClientsFiltersTagsItemBinding)bind(component, view, R.layout.clients_filters_tags_item);
    }

    /**
     * Implementations must store the value in mViewModel and request a rebind, so that
     * getViewModel and the views stay in step.
     */
    public abstract void setViewModel(@Nullable Filter.Tags viewModel);

    @Nullable
    public Filter.Tags getViewModel() {
        return mViewModel;
    }
}
