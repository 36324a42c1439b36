/*
 * Exposes the single SbisTextView of the edolinkeddocs_item layout and holds the LinkedDocItemData
 * it shows. Each inflate and bind overload ends in a ViewDataBinding call with that layout id,
 * which returns the concrete subclass. That subclass implements setViewModel to store the model
 * and schedule a rebind.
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

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.edo.linked_docs.R;
import ru.gardetra.sbis.edo.linked_docs.base.LinkedDocItemData;

public abstract class EdolinkeddocsItemBinding extends ViewDataBinding {

    @NonNull
    public final SbisTextView edolinkeddocsBrief;

    /**
     * Null until setViewModel runs. getViewModel returns it as is.
     */
    @Bindable
    protected LinkedDocItemData mViewModel;

    public EdolinkeddocsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SbisTextView edolinkeddocsBrief) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edolinkeddocsBrief = edolinkeddocsBrief;
    }

    public abstract void setViewModel(@Nullable LinkedDocItemData viewModel);

    @Nullable
    public LinkedDocItemData getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EdolinkeddocsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EdolinkeddocsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EdolinkeddocsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EdolinkeddocsItemBinding>inflateInternal(inflater, R.layout.edolinkeddocs_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static EdolinkeddocsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root gets no container layout params and is not
        // attached.
        return ViewDataBinding.<EdolinkeddocsItemBinding>inflateInternal(inflater, R.layout.edolinkeddocs_item, null, false, component);
    }

    public static EdolinkeddocsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EdolinkeddocsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must come from an edolinkeddocs_item inflation. The layout id tells ViewDataBinding
        // which binding class to build, and the cast relies on that.
        return (EdolinkeddocsItemBinding)bind(component, view, R.layout.edolinkeddocs_item);
    }
}
