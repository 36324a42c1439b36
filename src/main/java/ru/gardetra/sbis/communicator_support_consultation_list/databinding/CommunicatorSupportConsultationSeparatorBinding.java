/*
 * Holds the single text view of the consultation list separator layout and the
 * ConsultationListSeparatorModel it shows, and offers static factories that inflate that layout or
 * bind an existing view of it. Factories without a component argument forward
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which call
 * ViewDataBinding.inflateInternal or bind with the separator layout resource and cast the result.
 * Subclasses supply the text view through the constructor and implement setViewModel.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.communicator_support_consultation_list.R;
import ru.gardetra.sbis.communicator_support_consultation_list.mapper.ConsultationListSeparatorModel;

/**
 * Binding для доступа к View в разметке communicator_support_consultation_separator.xml, генерируется и используется
 * Data Binding.
 */
public abstract class CommunicatorSupportConsultationSeparatorBinding extends ViewDataBinding {
    /**
     * Receives the separator model's text in the implementation's binding pass.
     */
    @NonNull
    public final TextView communicatorSupportConsultationListSeparator;

    /**
     * May be null; assigning it directly instead of through setViewModel requests no refresh.
     */
    @Bindable
    public ConsultationListSeparatorModel mViewModel;

    /**
     * The implementation passes 0 for _localFieldCount, as it watches no observable fields.
     */
    public CommunicatorSupportConsultationSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView communicatorSupportConsultationListSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.communicatorSupportConsultationListSeparator = communicatorSupportConsultationListSeparator;
    }

    /**
     * Implementations store the model, mark the binding dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable ConsultationListSeparatorModel viewModel);

    @Nullable
    public ConsultationListSeparatorModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true, the inflated separator is added to root.
     */
    @NonNull
    public static CommunicatorSupportConsultationSeparatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static CommunicatorSupportConsultationSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from the separator layout, or the cast in the deprecated bind fails.
     */
    public static CommunicatorSupportConsultationSeparatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant of inflate that lets the caller choose the binding component.
     */
    @Deprecated
    @NonNull
    public static CommunicatorSupportConsultationSeparatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommunicatorSupportConsultationSeparatorBinding>inflateInternal(inflater, R.layout.communicator_support_consultation_separator, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CommunicatorSupportConsultationSeparatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and attachToRoot false.
        return ViewDataBinding.<CommunicatorSupportConsultationSeparatorBinding>inflateInternal(inflater, R.layout.communicator_support_consultation_separator, null, false, component);
    }

    @Deprecated
    public static CommunicatorSupportConsultationSeparatorBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (CommunicatorSupportConsultationSeparatorBinding)bind(component, view, R.layout.communicator_support_consultation_separator);
    }
}
