/*
 * Declares the binding for the deleted-document label row: it exposes the single label text view
 * from the edodoccardext_deleted_doc_label_item layout, and a model typed as kotlin.Unit. Every
 * static inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with that
 * layout id. Overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.edo.doc.card.extension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.edo.doc.card.extension.R;

public abstract class EdodoccardextDeletedDocLabelItemBinding extends ViewDataBinding {

    /**
     * Typed as Unit, so the only values it can hold are Unit or null.
     */
    @Bindable
    protected Unit mViewModel;
    @NonNull
    public final SbisTextView edodoccardextDeletedDocLabel;

    /**
     * The label arrives already resolved from the mapped array; _localFieldCount is the number of
     * observable fields watched by the subclass.
     */
    public EdodoccardextDeletedDocLabelItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SbisTextView edodoccardextDeletedDocLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edodoccardextDeletedDocLabel = edodoccardextDeletedDocLabel;
    }

    /**
     * Left abstract; the concrete subclass only stores the value.
     */
    public abstract void setViewModel(@Nullable Unit viewModel);

    @Nullable
    public Unit getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EdodoccardextDeletedDocLabelItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so this path matches the component overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EdodoccardextDeletedDocLabelItemBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Produces a detached row that the caller must add to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EdodoccardextDeletedDocLabelItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching; the cast expects this layout id to map to
        // the label binding.
        return ((EdodoccardextDeletedDocLabelItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edodoccardext_deleted_doc_label_item, null, false, bindingComponent));
    }

    @Deprecated
    @NonNull
    public static EdodoccardextDeletedDocLabelItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the label row is added to root during inflation, so root must
        // be non-null.
        return ((EdodoccardextDeletedDocLabelItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edodoccardext_deleted_doc_label_item, root, attachToRoot, bindingComponent));
    }

    /**
     * Wraps a view already inflated from the label layout.
     */
    public static EdodoccardextDeletedDocLabelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EdodoccardextDeletedDocLabelItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id lets the base lookup pick the matching concrete label binding.
        return (EdodoccardextDeletedDocLabelItemBinding)bind(bindingComponent, view, R.layout.edodoccardext_deleted_doc_label_item);
    }
}
