/*
 * Gives typed access to the PassageMessagePanel of the edopas_message_panel_item layout within the
 * data binding framework. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import ru.gardetra.sbis.edo.passage.presentation.view.PassageMessagePanel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.passage.R;

/**
 * Binding for layout edopas_message_panel_item. It exposes only the message panel and
 * declares no variables.
 */
public abstract class EdopasMessagePanelItemBinding extends ViewDataBinding {

    /**
     * Set once in the constructor; EdopasMessagePanelItemBindingImpl supplies its bindings[0]
     * here.
     */
    @NonNull
    public final PassageMessagePanel edopasMessagePanel;

    /**
     * _localFieldCount is the number of observed fields, and EdopasMessagePanelItemBindingImpl
     * passes 0 for it.
     */
    public EdopasMessagePanelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PassageMessagePanel edopasMessagePanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edopasMessagePanel = edopasMessagePanel;
    }

    @NonNull
    public static EdopasMessagePanelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument overload, but using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EdopasMessagePanelItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EdopasMessagePanelItemBinding bind(@NonNull View view) {
        // Use this for a view already inflated from this layout; it relies on the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EdopasMessagePanelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The view is added to root only when attachToRoot is true; with false, root may be null.
        return ViewDataBinding.<EdopasMessagePanelItemBinding>inflateInternal(inflater, R.layout.edopas_message_panel_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EdopasMessagePanelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with an explicit component.
        return ViewDataBinding.<EdopasMessagePanelItemBinding>inflateInternal(inflater, R.layout.edopas_message_panel_item, null, false, component);
    }

    @Deprecated
    public static EdopasMessagePanelItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from edopas_message_panel_item.
        return (EdopasMessagePanelItemBinding)bind(component, view, R.layout.edopas_message_panel_item);
    }

}
