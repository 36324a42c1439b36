/*
 * Abstract base for the marriage-date cell binding. It holds a date input, its click frame and the
 * root layout, plus the @Bindable MaterialMarriageCell view model. The static inflate and bind
 * helpers tie it to the my_documents_statements_cell_material_marriage layout, and a subclass
 * supplies setViewModel and the update logic.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view.input.mask.date.DateInputView;
import ru.gardetra.sbis.statement_documents.R;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.MaterialMarriageCell;

public abstract class MyDocumentsStatementsCellMaterialMarriageBinding extends ViewDataBinding {
    @NonNull
    public final DateInputView myDocumentsStatementsCellMaterialMarriageDate;
    @NonNull
    public final FrameLayout myDocumentsStatementsCellMaterialMarriageDateClick;
    @NonNull
    public final ConstraintLayout myDocumentsStatementsCellMaterialMarriageLayout;

    /**
     * A subclass sets this field in setViewModel, and getViewModel only returns it.
     */
    @Bindable
    protected MaterialMarriageCell mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass watches. The views are passed in
     * already located and are stored as-is in the final fields.
     */
    public MyDocumentsStatementsCellMaterialMarriageBinding(Object _bindingComponent, View _root, int _localFieldCount, DateInputView myDocumentsStatementsCellMaterialMarriageDate, FrameLayout myDocumentsStatementsCellMaterialMarriageDateClick, ConstraintLayout myDocumentsStatementsCellMaterialMarriageLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myDocumentsStatementsCellMaterialMarriageDate = myDocumentsStatementsCellMaterialMarriageDate;
        this.myDocumentsStatementsCellMaterialMarriageDateClick = myDocumentsStatementsCellMaterialMarriageDateClick;
        this.myDocumentsStatementsCellMaterialMarriageLayout = myDocumentsStatementsCellMaterialMarriageLayout;
    }

    public abstract void setViewModel(@Nullable MaterialMarriageCell ViewModel);

    @Nullable
    public MaterialMarriageCell getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MyDocumentsStatementsCellMaterialMarriageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyDocumentsStatementsCellMaterialMarriageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyDocumentsStatementsCellMaterialMarriageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object rootDataBindingComponent) {
        return (MyDocumentsStatementsCellMaterialMarriageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.my_documents_statements_cell_material_marriage, null, false, rootDataBindingComponent);
    }

    @Deprecated
    @NonNull
    public static MyDocumentsStatementsCellMaterialMarriageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object rootDataBindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.my_documents_statements_cell_material_marriage, root, attachToRoot, rootDataBindingComponent);
    }

    /**
     * Binds to a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static MyDocumentsStatementsCellMaterialMarriageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyDocumentsStatementsCellMaterialMarriageBinding bind(@NonNull View view, @Nullable Object rootDataBindingComponent) {
        return (MyDocumentsStatementsCellMaterialMarriageBinding) bind(rootDataBindingComponent, view, R.layout.my_documents_statements_cell_material_marriage);
    }
}
