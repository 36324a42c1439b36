/*
 * Declares the binding for the observable text cell layout. It exposes the single secondary-value
 * text view, holds the ObservableTextCell view model, and offers static inflate and bind helpers
 * that all resolve to the my_documents_detail_cell_observable_text layout. The helpers without a
 * component argument pass the default component from DataBindingUtil to the variants that take
 * one. setViewModel is left abstract; the implementing class stores the model and writes its
 * values into the view.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.R;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.ObservableTextCell;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Биндинг для ячейки ObservableTextCell.
 */
public abstract class MyDocumentsDetailCellObservableTextBinding extends ViewDataBinding {

    @NonNull
    public final SbisTextView documentCadresEdoSecondaryValue;

    /**
     * Bindable, so setting a new model notifies listeners of BR.viewModel; read back through
     * getViewModel.
     */
    @Bindable
    protected ObservableTextCell mViewModel;

    /**
     * _localFieldCount is the number of observable fields the concrete binding watches. The text
     * view arrives already resolved from the inflated layout.
     */
    public MyDocumentsDetailCellObservableTextBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            SbisTextView documentCadresEdoSecondaryValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.documentCadresEdoSecondaryValue = documentCadresEdoSecondaryValue;
    }

    public abstract void setViewModel(@Nullable ObservableTextCell viewModel);

    @Nullable
    public ObservableTextCell getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MyDocumentsDetailCellObservableTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, the parent only supplies
        // layout params and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyDocumentsDetailCellObservableTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater,
                R.layout.my_documents_detail_cell_observable_text, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyDocumentsDetailCellObservableTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyDocumentsDetailCellObservableTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return inflateInternal(inflater,
                R.layout.my_documents_detail_cell_observable_text,
                null, false, bindingComponent);
    }

    public static MyDocumentsDetailCellObservableTextBinding bind(@NonNull View view) {
        // The view must be the root of the observable text cell layout, and the result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyDocumentsDetailCellObservableTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for this layout id through the base class helper.
        return (MyDocumentsDetailCellObservableTextBinding)bind(bindingComponent, view, R.layout.my_documents_detail_cell_observable_text);
    }
}
