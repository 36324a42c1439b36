/*
 * Binds the my_documents_detail_cell_base_doc layout to a BaseDocCell view model through two
 * TextView references and a bindable mViewModel field. The static inflate and bind overloads
 * resolve the binding class through ViewDataBinding for that single layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one. setViewModel is left abstract, so a concrete subclass decides how a new
 * view model marks the binding dirty and triggers a rebind.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.BaseDocCell;
import android.widget.TextView;

/**
 * Callers hold this abstract type, and layout inflation returns the concrete subclass that
 * implements setViewModel.
 */
public abstract class MyDocumentsDetailCellBaseDocBinding extends ViewDataBinding {
    @NonNull
    public final TextView documentCadresEdoDate;
    @NonNull
    public final TextView documentCadresEdoRegulationName;
    /**
     * Only the subclass setter writes this field, and getViewModel returns whatever was last set,
     * null included.
     */
    @Bindable
    protected BaseDocCell mViewModel;

    /**
     * The two views arrive already resolved from the layout, so this constructor only stores them
     * after ViewDataBinding records the root and the local field count.
     */
    public MyDocumentsDetailCellBaseDocBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView documentCadresEdoDate,
            TextView documentCadresEdoRegulationName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.documentCadresEdoDate = documentCadresEdoDate;
        this.documentCadresEdoRegulationName = documentCadresEdoRegulationName;
    }

    public abstract void setViewModel(@Nullable BaseDocCell viewModel);

    @Nullable
    public BaseDocCell getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MyDocumentsDetailCellBaseDocBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so the deprecated four-argument overload does the
        // real work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyDocumentsDetailCellBaseDocBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyDocumentsDetailCellBaseDocBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this exact layout id, and the cast holds because that layout
        // maps to a MyDocumentsDetailCellBaseDocBinding subclass.
        return (MyDocumentsDetailCellBaseDocBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_documents_detail_cell_base_doc, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static MyDocumentsDetailCellBaseDocBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false yields a detached root view that the caller must
        // add to a hierarchy itself.
        return (MyDocumentsDetailCellBaseDocBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_documents_detail_cell_base_doc, null, false, bindingComponent);
    }

    public static MyDocumentsDetailCellBaseDocBinding bind(@NonNull View view) {
        // Looks up or creates the binding for a view that was already inflated from this layout,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyDocumentsDetailCellBaseDocBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (MyDocumentsDetailCellBaseDocBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.my_documents_detail_cell_base_doc);
    }
}
