/*
 * Holds the views of the person main details layout: the first, last and patronymic name text
 * inputs, a gender text view and two separator views, along with the current PersonMainDetails
 * model. Static inflate and bind factories create an instance for the
 * client_details_person_main_details layout. A subclass supplies setViewModel and thereby decides
 * how the model reaches these views.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ClientDetailsPersonMainDetailsBinding extends androidx.databinding.ViewDataBinding {


    /**
     * Bindable model holder. A subclass writes it and getViewModel returns it.
     */
    @Bindable
    protected ru.gardetra.sbis.client_details.ui.card.model.v2.PersonMainDetails mViewModel;
   @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView clientDetailsGenderValue;
  @NonNull
    public final android.view.View clientDetailsHorizontalSeparator;
  /**
   * The three name parts are public and final, so code outside the binding can read them directly
   * without a view lookup.
   */
  @NonNull
    public final ru.gardetra.sbis.design.view.input.text.TextInputView clientDetailsInputFirstName;
  @NonNull
    public final ru.gardetra.sbis.design.view.input.text.TextInputView clientDetailsInputLastName;
  @NonNull
    public final ru.gardetra.sbis.design.view.input.text.TextInputView clientDetailsInputPatronymicName;
  @NonNull
    public final android.view.View clientDetailsVerticalSeparator;

    /**
     * Вызывает конструктор базового класса для установки связанных переменных
     * в {@code binding data}.
     * @param _root Корневой {@link android.view.View}.
     */
    public ClientDetailsPersonMainDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView clientDetailsGenderValue
        , android.view.View clientDetailsHorizontalSeparator
        , ru.gardetra.sbis.design.view.input.text.TextInputView clientDetailsInputFirstName
        , ru.gardetra.sbis.design.view.input.text.TextInputView clientDetailsInputLastName
        , ru.gardetra.sbis.design.view.input.text.TextInputView clientDetailsInputPatronymicName
        , android.view.View clientDetailsVerticalSeparator) {
        // The local field count sizes the framework's table of observed fields for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is assigned once here. The fields are final and declared non-null, so the
        // caller passes the views found in the inflated layout.
        this.clientDetailsGenderValue = clientDetailsGenderValue;
        this.clientDetailsHorizontalSeparator = clientDetailsHorizontalSeparator;
        this.clientDetailsInputFirstName = clientDetailsInputFirstName;
        this.clientDetailsInputLastName = clientDetailsInputLastName;
        this.clientDetailsInputPatronymicName = clientDetailsInputPatronymicName;
        this.clientDetailsVerticalSeparator = clientDetailsVerticalSeparator;
    }

    @NonNull
    public static ClientDetailsPersonMainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the global default binding component, which is null unless one has been set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ClientDetailsPersonMainDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached from any parent. Use the overload with a ViewGroup when a parent's
        // layout params are needed.
        return (ClientDetailsPersonMainDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ru.gardetra.sbis.client_details.R.layout.client_details_person_main_details, null, false, component);
    }
    @NonNull
    public static ClientDetailsPersonMainDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and attach flag through; with attachToRoot true, the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ClientDetailsPersonMainDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The layout id tells inflateInternal which binding to create; the result is cast to this
        // type.
        return (ClientDetailsPersonMainDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ru.gardetra.sbis.client_details.R.layout.client_details_person_main_details, root, attachToRoot, component);
    }
    public static ClientDetailsPersonMainDetailsBinding bind(@NonNull android.view.View view) {
        // For a view that was already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClientDetailsPersonMainDetailsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects the binding class that the framework creates for the given view.
        return (ClientDetailsPersonMainDetailsBinding)bind(component, view, ru.gardetra.sbis.client_details.R.layout.client_details_person_main_details);
    }

    /**
     * Abstract, so subclasses choose whether storing the model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.client_details.ui.card.model.v2.PersonMainDetails ViewModel);
    @Nullable
    public ru.gardetra.sbis.client_details.ui.card.model.v2.PersonMainDetails getViewModel() {
        // Returns the last stored model, or null before one is stored.
        return mViewModel;
    }
}
