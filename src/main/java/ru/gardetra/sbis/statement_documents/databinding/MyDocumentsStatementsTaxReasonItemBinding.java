/*
 * Declares the typed holder for one tax-reason row: it keeps references to the row's container and
 * its two text views, plus the bound TaxReason and the click Runnable. Subclasses implement the
 * two abstract setters to store the value and schedule a rebind, while the getters only return the
 * stored fields. The static inflate and bind helpers create or attach the holder for the
 * my_documents_statements_tax_reason_item layout. The short overloads forward to the longer ones
 * with DataBindingUtil's default component.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.statement_documents.R;
import ru.gardetra.sbis.statement_documents.domain.entity.statements.TaxReason;

public abstract class MyDocumentsStatementsTaxReasonItemBinding extends ViewDataBinding {
        @NonNull
    public final LinearLayout myDocumentsStatementsChildTaxReason;
        @NonNull
    public final SbisTextView myDocumentsStatementsChildTaxReasonCheckbox;
        @NonNull
    public final SbisTextView myDocumentsStatementsChildTaxReasonText;
        /**
         * The implementation reads this when a tap arrives, not when the row is bound, and a null
         * value means a tap does nothing.
         */
        @Bindable
    protected Runnable mOnItemClick;
        /**
         * Supplies the checkbox icon, the reason text and the text colour, and stays null until
         * setItem is called.
         */
        @Bindable
    protected TaxReason mItem;
    
        /**
         * The views arrive already resolved from the inflated layout, in container, checkbox, text
         * order, and the local field count goes straight to the base class.
         */
        public MyDocumentsStatementsTaxReasonItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout myDocumentsStatementsChildTaxReason
        , SbisTextView myDocumentsStatementsChildTaxReasonCheckbox
        , SbisTextView myDocumentsStatementsChildTaxReasonText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.myDocumentsStatementsChildTaxReason = myDocumentsStatementsChildTaxReason;
                this.myDocumentsStatementsChildTaxReasonCheckbox = myDocumentsStatementsChildTaxReasonCheckbox;
                this.myDocumentsStatementsChildTaxReasonText = myDocumentsStatementsChildTaxReasonText;
            }
    /**
     * Abstract so that the implementation can set its dirty bit and request a rebind on every
     * call, not just store the value.
     */
    public abstract void setOnItemClick(@Nullable Runnable OnItemClick);
    @Nullable
    public Runnable getOnItemClick() {
        return mOnItemClick;
    }
    /**
     * Same contract as setOnItemClick, but it marks the item bit, which the next bind pass uses to
     * redraw the checkbox and text.
     */
    public abstract void setItem(@Nullable TaxReason Item);
    @Nullable
    public TaxReason getItem() {
        return mItem;
    }
        @NonNull
    public static MyDocumentsStatementsTaxReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form below, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
        @NonNull
    public static MyDocumentsStatementsTaxReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyDocumentsStatementsTaxReasonItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

        @Deprecated
        @NonNull
    public static MyDocumentsStatementsTaxReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyDocumentsStatementsTaxReasonItemBinding>inflateInternal(inflater, R.layout.my_documents_statements_tax_reason_item, root, attachToRoot, component);
    }
        @Deprecated
        @NonNull
    public static MyDocumentsStatementsTaxReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyDocumentsStatementsTaxReasonItemBinding>inflateInternal(inflater, R.layout.my_documents_statements_tax_reason_item, null, false, component);
    }
        @Deprecated
    public static MyDocumentsStatementsTaxReasonItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from the tax-reason item layout.
        return (MyDocumentsStatementsTaxReasonItemBinding) ViewDataBinding.bind(component, view, R.layout.my_documents_statements_tax_reason_item);
    }
    }
