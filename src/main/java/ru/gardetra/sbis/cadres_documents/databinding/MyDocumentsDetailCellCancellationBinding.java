/*
 * Declares the binding for the cancellation cell layout: it holds the SbisTextView that shows the
 * cell's secondary value and the CancellationInfoCell view model, and leaves setViewModel to a
 * subclass. The static inflate and bind methods build instances from
 * R.layout.my_documents_detail_cell_cancellation, with the non-deprecated overloads supplying
 * DataBindingUtil's default component.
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
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CancellationInfoCell;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class MyDocumentsDetailCellCancellationBinding extends ViewDataBinding {
    @NonNull
    public final SbisTextView documentCadresEdoSecondaryValue;
    @Bindable
    protected CancellationInfoCell mViewModel;

    public MyDocumentsDetailCellCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SbisTextView documentCadresEdoSecondaryValue
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.documentCadresEdoSecondaryValue = documentCadresEdoSecondaryValue;
    }
    public abstract void setViewModel(@Nullable CancellationInfoCell ViewModel);
    @Nullable
    public CancellationInfoCell getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MyDocumentsDetailCellCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyDocumentsDetailCellCancellationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MyDocumentsDetailCellCancellationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyDocumentsDetailCellCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyDocumentsDetailCellCancellationBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_cancellation, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static MyDocumentsDetailCellCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is not attached and its layout params are not built
        // from a parent.
        return ViewDataBinding.<MyDocumentsDetailCellCancellationBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_cancellation, null, false, component);
    }
    @Deprecated
    public static MyDocumentsDetailCellCancellationBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (MyDocumentsDetailCellCancellationBinding)bind(component, view, R.layout.my_documents_detail_cell_cancellation);
    }
}
