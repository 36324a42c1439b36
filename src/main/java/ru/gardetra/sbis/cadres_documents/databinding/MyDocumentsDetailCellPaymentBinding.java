/*
 * Declares the binding for the payment cell layout. It covers a LinearLayout container holding a
 * prefix text view and a sum text view, plus the PaymentCell view model. The static inflate and
 * bind helpers all resolve to my_documents_detail_cell_payment. The variants without a component
 * pass the default component from DataBindingUtil to the ones that take one. Writing values into
 * the views is left to the implementing class through the abstract setViewModel.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.R;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.PaymentCell;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Биндинг для ячейки PaymentCell.
 */
public abstract class MyDocumentsDetailCellPaymentBinding extends ViewDataBinding {

    /**
     * The container the implementation receives in slot 0, the inflated root; the cell's padding
     * is applied to it.
     */
    @NonNull
    public final LinearLayout documentCadresPaymentCellContainer;

    /**
     * Shows the prefix's observable text and takes the prefix's text size and color.
     */
    @NonNull
    public final SbisTextView documentCadresPaymentCellPrefix;

    /**
     * Shows the value of PaymentCell.sum() with the cell's sum text size and color.
     */
    @NonNull
    public final SbisTextView documentCadresPaymentCellSum;

    /**
     * Bindable, so a new model notifies listeners of BR.viewModel; read back through getViewModel.
     */
    @Bindable
    protected PaymentCell mViewModel;

    /**
     * The three views arrive already resolved from the inflated layout, in container, prefix, sum
     * order.
     */
    public MyDocumentsDetailCellPaymentBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            LinearLayout documentCadresPaymentCellContainer,
            SbisTextView documentCadresPaymentCellPrefix,
            SbisTextView documentCadresPaymentCellSum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.documentCadresPaymentCellContainer = documentCadresPaymentCellContainer;
        this.documentCadresPaymentCellPrefix = documentCadresPaymentCellPrefix;
        this.documentCadresPaymentCellSum = documentCadresPaymentCellSum;
    }

    public abstract void setViewModel(@Nullable PaymentCell viewModel);

    @Nullable
    public PaymentCell getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MyDocumentsDetailCellPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, the parent only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyDocumentsDetailCellPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater,
                R.layout.my_documents_detail_cell_payment, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyDocumentsDetailCellPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyDocumentsDetailCellPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return inflateInternal(inflater,
                R.layout.my_documents_detail_cell_payment,
                null, false, bindingComponent);
    }

    public static MyDocumentsDetailCellPaymentBinding bind(@NonNull View view) {
        // The view must be the root of the payment cell layout, and the result is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyDocumentsDetailCellPaymentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (MyDocumentsDetailCellPaymentBinding) bind(bindingComponent, view, R.layout.my_documents_detail_cell_payment);
    }
}
