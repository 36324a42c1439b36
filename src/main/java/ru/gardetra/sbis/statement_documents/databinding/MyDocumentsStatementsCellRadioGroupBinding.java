/*
 * Declares the binding for the radio-group cell layout: one radio group view held in a public
 * final field, plus static factories, with no view-model variable. The inflate overloads that take
 * no component hand DataBindingUtil's default component to the deprecated overloads. Those
 * overloads inflate R.layout.my_documents_statements_cell_radio_group, and bind wraps a view
 * already inflated from that layout.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.statement_documents.R;

/**
 * radioGroup is assigned once in the constructor and is the only view this binding exposes.
 */
public abstract class MyDocumentsStatementsCellRadioGroupBinding extends ViewDataBinding {
    @NonNull
    public final ru.gardetra.sbis.design.radio_group.SbisRadioGroupView radioGroup;

    /**
     * _localFieldCount is passed straight to the base class as the number of observed fields.
     */
    public MyDocumentsStatementsCellRadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ru.gardetra.sbis.design.radio_group.SbisRadioGroupView radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
    }

    @Deprecated
    @NonNull
    public static MyDocumentsStatementsCellRadioGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater: with attachToRoot false, root only supplies
        // the layout parameters.
        return ViewDataBinding.<MyDocumentsStatementsCellRadioGroupBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_radio_group, root, attachToRoot, component);
    }

    @NonNull
    public static MyDocumentsStatementsCellRadioGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyDocumentsStatementsCellRadioGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the root gets no parent layout
        // parameters.
        return ViewDataBinding.<MyDocumentsStatementsCellRadioGroupBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_radio_group, null, false, component);
    }

    @NonNull
    public static MyDocumentsStatementsCellRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MyDocumentsStatementsCellRadioGroupBinding bind(@NonNull View view) {
        // Expects a view inflated from the radio-group cell layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyDocumentsStatementsCellRadioGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning the binding registered for this layout id.
        return (MyDocumentsStatementsCellRadioGroupBinding)bind(component, view, R.layout.my_documents_statements_cell_radio_group);
    }
}
