/*
 * Gives typed access to the my_documents_detail_cell_arrow layout. Three TextViews for the arrow
 * and the two sums are exposed as final fields, static inflate and bind methods create or attach a
 * binding for the layout id, and the ArrowCell is read here but written only through the abstract
 * setViewModel, whose implementation fills the views on the next rebind.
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
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.ArrowCell;
import android.widget.TextView;

public abstract class MyDocumentsDetailCellArrowBinding extends ViewDataBinding {
    /**
     * The arrow view whose visibility, rotation and icon follow the cell.
     */
    @NonNull
    public final TextView documentCadresEdoArrowDown;
    /**
     * Shows the cell's current sum.
     */
    @NonNull
    public final TextView myDocumentDetailArrowEndSum;
    /**
     * Shows the cell's previous sum.
     */
    @NonNull
    public final TextView myDocumentDetailArrowStartSum;
    @Bindable
    protected ArrowCell mViewModel;

    /**
     * The subclass passes the three views in this order: arrow, end sum, start sum.
     */
    public MyDocumentsDetailCellArrowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView documentCadresEdoArrowDown, TextView myDocumentDetailArrowEndSum,
        TextView myDocumentDetailArrowStartSum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.documentCadresEdoArrowDown = documentCadresEdoArrowDown;
        this.myDocumentDetailArrowEndSum = myDocumentDetailArrowEndSum;
        this.myDocumentDetailArrowStartSum = myDocumentDetailArrowStartSum;
    }

    /**
     * Implementations store the cell, mark it dirty and request a rebind; null leaves both sums
     * without text and passes false for the arrow's visibility.
     */
    public abstract void setViewModel(@Nullable ArrowCell viewModel);

    @Nullable
    public ArrowCell getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MyDocumentsDetailCellArrowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyDocumentsDetailCellArrowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyDocumentsDetailCellArrowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates by layout id; the cast relies on the binding created for that
        // id being of this type.
        return (MyDocumentsDetailCellArrowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_documents_detail_cell_arrow, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static MyDocumentsDetailCellArrowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the view is created detached.
        return (MyDocumentsDetailCellArrowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_documents_detail_cell_arrow, null, false, bindingComponent);
    }

    public static MyDocumentsDetailCellArrowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyDocumentsDetailCellArrowBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of a my_documents_detail_cell_arrow layout for the cast to
        // hold.
        return (MyDocumentsDetailCellArrowBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.my_documents_detail_cell_arrow);
    }
}
