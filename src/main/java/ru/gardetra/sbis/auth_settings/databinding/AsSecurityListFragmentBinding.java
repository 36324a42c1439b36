/*
 * Declares the security list screen layout, which holds a single list view, together with its
 * SecurityListVM slot and the static helpers that inflate or bind that layout. A subclass receives
 * the list view in its constructor and implements setViewModel. getViewModel returns the value
 * that setter last stored. Each inflate overload ends in inflateInternal and each bind overload
 * ends in the base-class bind, both naming the security list fragment layout, with the shorter
 * forms filling in DataBindingUtil's default component.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_settings.R;
import ru.gardetra.sbis.auth_settings.list.ui.SecurityListVM;

public abstract class AsSecurityListFragmentBinding extends ViewDataBinding {
    /**
     * The list view of the screen. It is fixed at construction and exposed so callers can reach it
     * directly.
     */
    @NonNull
    public final ru.gardetra.sbis.crud3.ListComponentView asSecurityList;
    @Bindable
    protected SecurityListVM mViewModel;

    public AsSecurityListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.crud3.ListComponentView asSecurityList
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.asSecurityList = asSecurityList;
    }
    /**
     * The concrete class stores the view model and schedules the views to update from it.
     */
    public abstract void setViewModel(@Nullable SecurityListVM viewModel);
    @Nullable
    public SecurityListVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static AsSecurityListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AsSecurityListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AsSecurityListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the security list fragment layout, attaches it to root only when attachToRoot
        // is true, and returns its binding.
        return inflateInternal(inflater, R.layout.as_security_list_fragment, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AsSecurityListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the caller receives views that are not yet attached.
        return inflateInternal(inflater, R.layout.as_security_list_fragment, null, false, bindingComponent);
    }
    public static AsSecurityListFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AsSecurityListFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding for a view already inflated from the security list fragment layout.
        return (AsSecurityListFragmentBinding)bind(bindingComponent, view, R.layout.as_security_list_fragment);
    }
}
