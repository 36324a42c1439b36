/*
 * Binds the edolinkeddocs_top_offset_item layout, whose only named view is a plain View, to a
 * LinkedDocTopOffsetItem. Every inflate and bind overload ends in a ViewDataBinding call with that
 * layout id, which produces the concrete subclass. setViewModel is abstract and left to that
 * subclass, and no value of the model is read here.
 */
package ru.gardetra.sbis.edo.linked_docs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.linked_docs.R;
import ru.gardetra.sbis.edo.linked_docs.base.LinkedDocTopOffsetItem;

public abstract class EdolinkeddocsTopOffsetItemBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so only View methods are reachable through this field.
     */
    @NonNull
    public final View edolinkeddocsTopOffsetItemRoot;

    /**
     * Model for this item, null until setViewModel is called.
     */
    @Bindable
    protected LinkedDocTopOffsetItem mViewModel;

    public EdolinkeddocsTopOffsetItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View edolinkeddocsTopOffsetItemRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edolinkeddocsTopOffsetItemRoot = edolinkeddocsTopOffsetItemRoot;
    }

    public abstract void setViewModel(@Nullable LinkedDocTopOffsetItem viewModel);

    @Nullable
    public LinkedDocTopOffsetItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EdolinkeddocsTopOffsetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EdolinkeddocsTopOffsetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EdolinkeddocsTopOffsetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EdolinkeddocsTopOffsetItemBinding>inflateInternal(inflater, R.layout.edolinkeddocs_top_offset_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static EdolinkeddocsTopOffsetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so the root receives no container layout params and is not
        // attached.
        return ViewDataBinding.<EdolinkeddocsTopOffsetItemBinding>inflateInternal(inflater, R.layout.edolinkeddocs_top_offset_item, null, false, component);
    }

    public static EdolinkeddocsTopOffsetItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EdolinkeddocsTopOffsetItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Assumes view came from edolinkeddocs_top_offset_item. The cast relies on bind building
        // the class for that layout id.
        return (EdolinkeddocsTopOffsetItemBinding)bind(component, view, R.layout.edolinkeddocs_top_offset_item);
    }
}
