/*
 * Exposes the LinearLayout that holds the assistant menu items, and the static ways to obtain a
 * binding for the videocall_menu_assistent_view layout. The layout declares no variables, so
 * unlike the item binding there is no model field or setter. The overloads without a component
 * supply DataBindingUtil's default component and delegate to the component overloads, which call
 * inflateInternal or bind with this layout's resource id.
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

import android.widget.LinearLayout;
import ru.gardetra.sbis.videocall.R;

/**
 * Holds the items container of the videocall_menu_assistent_view layout.
 */
public abstract class VideocallMenuAssistentViewBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so the items container is the same view for the
     * binding's whole life.
     */
    @NonNull
    public final LinearLayout videocallMenuContainer;

    /**
     * Receives the container that a subclass has already located; the subclasses in this document
     * pass zero observed fields.
     */
    public VideocallMenuAssistentViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout videocallMenuContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videocallMenuContainer = videocallMenuContainer;
    }

    @NonNull
    public static VideocallMenuAssistentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideocallMenuAssistentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideocallMenuAssistentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the root's layout parameters from
        // XML are not applied against any parent and the caller attaches the root itself.
        return ViewDataBinding.<VideocallMenuAssistentViewBinding>inflateInternal(inflater, R.layout.videocall_menu_assistent_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static VideocallMenuAssistentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VideocallMenuAssistentViewBinding>inflateInternal(inflater, R.layout.videocall_menu_assistent_view, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static VideocallMenuAssistentViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideocallMenuAssistentViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (VideocallMenuAssistentViewBinding)bind(component, view, R.layout.videocall_menu_assistent_view);
    }
}
