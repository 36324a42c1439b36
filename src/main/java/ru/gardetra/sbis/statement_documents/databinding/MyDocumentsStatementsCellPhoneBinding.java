/*
 * Declares the binding for the phone cell layout: three views held as public final fields, a
 * bindable ContactInputCell view model, and static factories. The inflate overloads that take no
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * inflate R.layout.my_documents_statements_cell_phone, and bind wraps a view already inflated from
 * that layout. MyDocumentsStatementsCellPhoneBindingImpl supplies setViewModel and the rebind
 * logic.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.statement_documents.R;

/**
 * The view fields are assigned once in the constructor from the mapped layout and do not change
 * afterwards.
 */
public abstract class MyDocumentsStatementsCellPhoneBinding extends ViewDataBinding {
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView myDocumentsStatementsCellPhoneIcon;
    @NonNull
    public final ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputView myDocumentsStatementsCellPhoneInput;
    @NonNull
    public final android.widget.LinearLayout myDocumentsStatementsCellPhoneLayout;
    @Bindable
    protected ru.gardetra.sbis.statement_documents.presentation.ui.cells.ContactInputCell mViewModel;

    public MyDocumentsStatementsCellPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ru.gardetra.sbis.design.sbis_text_view.SbisTextView myDocumentsStatementsCellPhoneIcon,
        ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputView myDocumentsStatementsCellPhoneInput,
        android.widget.LinearLayout myDocumentsStatementsCellPhoneLayout) {
        // _localFieldCount is the number of observable fields the subclass watches;
        // MyDocumentsStatementsCellPhoneBindingImpl passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.myDocumentsStatementsCellPhoneIcon = myDocumentsStatementsCellPhoneIcon;
        this.myDocumentsStatementsCellPhoneInput = myDocumentsStatementsCellPhoneInput;
        this.myDocumentsStatementsCellPhoneLayout = myDocumentsStatementsCellPhoneLayout;
    }

    @Nullable
    public ru.gardetra.sbis.statement_documents.presentation.ui.cells.ContactInputCell getViewModel() {
        // Null until setViewModel is called with a model.
        return mViewModel;
    }

    /**
     * Implementations store the model, flag it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.statement_documents.presentation.ui.cells.ContactInputCell viewModel);

    @Deprecated
    @NonNull
    public static MyDocumentsStatementsCellPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater: with attachToRoot false, root only supplies
        // the layout parameters.
        return ViewDataBinding.<MyDocumentsStatementsCellPhoneBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_phone, root, attachToRoot, component);
    }

    @NonNull
    public static MyDocumentsStatementsCellPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyDocumentsStatementsCellPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the returned root has no parent layout
        // parameters.
        return ViewDataBinding.<MyDocumentsStatementsCellPhoneBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_phone, null, false, component);
    }

    @NonNull
    public static MyDocumentsStatementsCellPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MyDocumentsStatementsCellPhoneBinding bind(@NonNull View view) {
        // Expects a view inflated from the phone cell layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyDocumentsStatementsCellPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning the binding for this layout id.
        return (MyDocumentsStatementsCellPhoneBinding)bind(component, view, R.layout.my_documents_statements_cell_phone);
    }
}
