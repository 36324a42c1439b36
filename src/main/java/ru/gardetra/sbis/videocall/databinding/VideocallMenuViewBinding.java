/*
 * Exposes the two menus of the videocall menu layout, a horizontal one and a vertical one, and the
 * static ways to obtain a binding for it. The layout declares no variables, so there is no model;
 * other code works with the two menu views directly through the public fields. The overloads
 * without a component supply DataBindingUtil's default component and delegate to the component
 * overloads, which use the videocall_menu_view resource id.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.videocall.ui.views.bottom_panel.view.HorizontalMenuView;
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.view.VerticalMenuView;
import ru.gardetra.sbis.videocall.R;

/**
 * Holds the horizontal and the vertical menus of the videocall_menu_view layout.
 */
public abstract class VideocallMenuViewBinding extends ViewDataBinding {

    /**
     * Final and set once, like the vertical menu, so both references stay valid for the binding's
     * life.
     */
    @NonNull
    public final HorizontalMenuView videocallHorizontalMenu;

    @NonNull
    public final VerticalMenuView videocallVerticalMenu;

    /**
     * The subclass passes the menus in the order horizontal, then vertical, matching its mapped
     * indexes 1 and 2.
     */
    public VideocallMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalMenuView videocallHorizontalMenu, VerticalMenuView videocallVerticalMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videocallHorizontalMenu = videocallHorizontalMenu;
        this.videocallVerticalMenu = videocallVerticalMenu;
    }

    @NonNull
    public static VideocallMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideocallMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideocallMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attaching, leaving the caller to place the root.
        return ViewDataBinding.<VideocallMenuViewBinding>inflateInternal(inflater, R.layout.videocall_menu_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static VideocallMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated views are added to root at once.
        return ViewDataBinding.<VideocallMenuViewBinding>inflateInternal(inflater, R.layout.videocall_menu_view, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated menu view using the default component.
     */
    public static VideocallMenuViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideocallMenuViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (VideocallMenuViewBinding)bind(component, view, R.layout.videocall_menu_view);
    }
}
