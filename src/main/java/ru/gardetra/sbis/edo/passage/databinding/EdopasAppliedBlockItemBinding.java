/*
 * Wraps the edopas_applied_block_item layout, whose one bound view is a FrameLayout container, in
 * a typed object. Callers get that object either by inflating the layout or by wrapping a view
 * that is already inflated. The short inflate and bind overloads fill in DataBindingUtil's default
 * binding component. They then forward to the deprecated overloads, which pass the layout id to
 * ViewDataBinding so the concrete subclass is built there.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.passage.R;

/**
 * This type is abstract: it only holds the view reference and the factories, and the subclass
 * supplies the rebinding behaviour.
 */
public abstract class EdopasAppliedBlockItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout edopasAppliedBlockContainer;

    /**
     * The subclass passes the container it took from its bindings array, at index 0.
     */
    public EdopasAppliedBlockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout edopasAppliedBlockContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edopasAppliedBlockContainer = edopasAppliedBlockContainer;
    }

    @NonNull
    public static EdopasAppliedBlockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EdopasAppliedBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EdopasAppliedBlockItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EdopasAppliedBlockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // LayoutInflater adds the inflated view to root only when attachToRoot is true; with
        // false, root only supplies layout parameters.
        return ViewDataBinding.<EdopasAppliedBlockItemBinding>inflateInternal(inflater, R.layout.edopas_applied_block_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EdopasAppliedBlockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root view gets no layout parameters from a
        // parent.
        return ViewDataBinding.<EdopasAppliedBlockItemBinding>inflateInternal(inflater, R.layout.edopas_applied_block_item, null, false, component);
    }

    @Deprecated
    public static EdopasAppliedBlockItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view under this layout id and casts it to this type.
        return (EdopasAppliedBlockItemBinding)bind(component, view, R.layout.edopas_applied_block_item);
    }

}
