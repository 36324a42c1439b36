/*
 * Holds the views of the passport input layout together with one bindable InputPassportFragment,
 * and provides static factories that produce a binding for that layout. The inflate overloads all
 * end in ViewDataBinding.inflateInternal with the fixed layout id, and the bind overloads attach
 * to a view that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass fills the view fields through the constructor
 * and implements setViewModel, so every change to the view model is meant to go through that
 * setter.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.view.input.mask.MaskInputView;
import ru.gardetra.sbis.design.view.input.mask.date.DateInputView;
import ru.gardetra.sbis.design.view.input.text.MultilineInputView;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputPassportFragment;

/**
 * Базовый класс для связывания вьюх с данными.
 */
public abstract class MyDocumentsStatementsInputPassportFragmentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view reference is final and assigned once in the constructor, so callers can use it
     * without a null check for the whole life of the binding.
     */
    @NonNull
    public final MultilineInputView myDocumentsStatementsInputPassportAddress;
    @NonNull
    public final SbisRoundButton myDocumentsStatementsInputPassportApplyButton;
    @NonNull
    public final MaskInputView myDocumentsStatementsInputPassportCode;
    @NonNull
    public final ConstraintLayout myDocumentsStatementsInputPassportContainer;
    @NonNull
    public final DateInputView myDocumentsStatementsInputPassportDate;
    @NonNull
    public final FrameLayout myDocumentsStatementsInputPassportDateClick;
    @NonNull
    public final NestedScrollView myDocumentsStatementsInputPassportLayout;
    @NonNull
    public final MaskInputView myDocumentsStatementsInputPassportSeries;
    @NonNull
    public final TextView myDocumentsStatementsInputPassportTitle;
    /**
     * Public but meant to be written only by setViewModel; assigning it directly skips the dirty
     * flag and the rebind, so the views would keep showing the previous model.
     */
    @Bindable
    public InputPassportFragment mViewModel;

    /**
     * The subclass passes 8 as _localFieldCount, one slot for each observable it registers, and
     * passes the views in exactly this parameter order, cast from its bindings array.
     */
    public MyDocumentsStatementsInputPassportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MultilineInputView myDocumentsStatementsInputPassportAddress, SbisRoundButton myDocumentsStatementsInputPassportApplyButton,
        MaskInputView myDocumentsStatementsInputPassportCode, ConstraintLayout myDocumentsStatementsInputPassportContainer,
        DateInputView myDocumentsStatementsInputPassportDate, FrameLayout myDocumentsStatementsInputPassportDateClick,
        NestedScrollView myDocumentsStatementsInputPassportLayout, MaskInputView myDocumentsStatementsInputPassportSeries,
        TextView myDocumentsStatementsInputPassportTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myDocumentsStatementsInputPassportAddress = myDocumentsStatementsInputPassportAddress;
        this.myDocumentsStatementsInputPassportApplyButton = myDocumentsStatementsInputPassportApplyButton;
        this.myDocumentsStatementsInputPassportCode = myDocumentsStatementsInputPassportCode;
        this.myDocumentsStatementsInputPassportContainer = myDocumentsStatementsInputPassportContainer;
        this.myDocumentsStatementsInputPassportDate = myDocumentsStatementsInputPassportDate;
        this.myDocumentsStatementsInputPassportDateClick = myDocumentsStatementsInputPassportDateClick;
        this.myDocumentsStatementsInputPassportLayout = myDocumentsStatementsInputPassportLayout;
        this.myDocumentsStatementsInputPassportSeries = myDocumentsStatementsInputPassportSeries;
        this.myDocumentsStatementsInputPassportTitle = myDocumentsStatementsInputPassportTitle;
    }

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind; null is accepted and
     * leaves the views with empty values.
     */
    public abstract void setViewModel(@Nullable InputPassportFragment viewModel);

    /**
     * Returns whatever setViewModel last stored, which may be null.
     */
    @Nullable
    public InputPassportFragment getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the four-argument overload with the default binding component, so root and
     * attachToRoot reach LayoutInflater unchanged.
     */
    @NonNull
    public static MyDocumentsStatementsInputPassportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, the same as calling inflate(inflater, null,
     * false).
     */
    @NonNull
    public static MyDocumentsStatementsInputPassportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyDocumentsStatementsInputPassportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root means the layout params of the layout's root view are not resolved against
        // any parent.
        return ViewDataBinding
                .<MyDocumentsStatementsInputPassportFragmentBinding>inflateInternal(inflater,
                        ru.gardetra.sbis.my_documents.R.layout.my_documents_statements_input_passport_fragment, null, false,
                        component);
    }

    @NonNull
    @Deprecated
    public static MyDocumentsStatementsInputPassportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated hierarchy is added to root before the binding is
        // returned.
        return ViewDataBinding
                .<MyDocumentsStatementsInputPassportFragmentBinding>inflateInternal(inflater,
                        ru.gardetra.sbis.my_documents.R.layout.my_documents_statements_input_passport_fragment, root, attachToRoot,
                        component);
    }

    /**
     * Binds to a view hierarchy that already exists, using the default component.
     */
    public static MyDocumentsStatementsInputPassportFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyDocumentsStatementsInputPassportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so that the view is bound as this layout, and the result is cast
        // to this type.
        return (MyDocumentsStatementsInputPassportFragmentBinding)bind(component, view, ru.gardetra.sbis.my_documents.R.layout.my_documents_statements_input_passport_fragment);
    }
}
