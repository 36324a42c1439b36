/*
 * Provides the entry points that inflate or bind the alert dialog list item layout. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * take the component explicitly and call ViewDataBinding's inflateInternal or bind with
 * base_components_alert_dialog_list_item. Subclasses only get the protected constructor, which
 * hands the component, root and observed field count to ViewDataBinding.
 */
package ru.gardetra.sbis.base_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.base_components.R;

/**
 * Binding of an item of an alert dialog's list. The layout binds nothing.
 */
public abstract class BaseComponentsAlertDialogListItemBinding extends ViewDataBinding {

    protected BaseComponentsAlertDialogListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BaseComponentsAlertDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseComponentsAlertDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseComponentsAlertDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with the given parent and attach flag. When the view is not attached, the
        // parent still supplies its layout params.
        return ViewDataBinding.<BaseComponentsAlertDialogListItemBinding>inflateInternal(inflater, R.layout.base_components_alert_dialog_list_item,
                root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BaseComponentsAlertDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Passes no parent, so the root view is inflated detached and without parent layout
        // params.
        return ViewDataBinding.<BaseComponentsAlertDialogListItemBinding>inflateInternal(inflater, R.layout.base_components_alert_dialog_list_item,
                null, false, component);
    }

    public static BaseComponentsAlertDialogListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseComponentsAlertDialogListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a base_components_alert_dialog_list_item layout for the
        // returned binding to match it.
        return (BaseComponentsAlertDialogListItemBinding) bind(component, view, R.layout.base_components_alert_dialog_list_item);
    }
}
