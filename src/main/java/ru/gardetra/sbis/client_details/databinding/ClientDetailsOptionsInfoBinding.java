/*
 * Abstract data binding for the client_details_options_info layout, with an OptionsSection as its
 * bindable view model. It keeps final references to fourteen views: four masked inputs, a date
 * input, a multiline input, a plain text input, two text views, a ConstraintLayout container,
 * three barriers and a guideline. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id and cast the result; those without a
 * component use DataBindingUtil.getDefaultComponent(). Storing the model and binding it to the
 * views is left to subclasses.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ClientDetailsOptionsInfoBinding extends ViewDataBinding {

    /**
     * The three barriers and the guideline are ConstraintLayout helpers. Like the inputs, they are
     * set once in the constructor and never reassigned.
     */
    public final @NonNull androidx.constraintlayout.widget.Barrier clientDetailsDateAndCodeBarrier;
    public final @NonNull androidx.constraintlayout.widget.Guideline clientDetailsGuidelineCenter;
    public final @NonNull androidx.constraintlayout.widget.Barrier clientDetailsInnAndSnils;
    public final @NonNull ru.gardetra.sbis.design.view.input.text.TextInputView clientDetailsInnValue;
    public final @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView clientDetailsIssuedDateIcon;
    public final @NonNull ru.gardetra.sbis.design.view.input.mask.date.DateInputView clientDetailsPersonalIssuedDate;
    public final @NonNull ru.gardetra.sbis.design.view.input.text.MultilineInputView clientDetailsPersonalIssuer;
    public final @NonNull ru.gardetra.sbis.design.view.input.mask.MaskInputView clientDetailsPersonalIssuerDeptCode;
    public final @NonNull ru.gardetra.sbis.design.view.input.mask.MaskInputView clientDetailsPersonalNumberValue;
    public final @NonNull androidx.constraintlayout.widget.ConstraintLayout clientDetailsPersonalPassportContainer;
    public final @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView clientDetailsPersonalPassportTitle;
    public final @NonNull ru.gardetra.sbis.design.view.input.mask.MaskInputView clientDetailsPersonalSeriesValue;
    public final @NonNull ru.gardetra.sbis.design.view.input.mask.MaskInputView clientDetailsPersonalSnilsValue;
    public final @NonNull androidx.constraintlayout.widget.Barrier clientDetailsSeriesAndNumber;
    @Bindable
    protected ru.gardetra.sbis.client_details.ui.options.data.OptionsSection mViewModel;

    /**
     * The fourteen views arrive in the order of the fields above, and a subclass must cast its
     * bindings array into the same order. Swapping two views of one type, such as two
     * MaskInputViews, still compiles but wires the wrong view to each field.
     */
    public ClientDetailsOptionsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier clientDetailsDateAndCodeBarrier
        , androidx.constraintlayout.widget.Guideline clientDetailsGuidelineCenter
        , androidx.constraintlayout.widget.Barrier clientDetailsInnAndSnils
        , ru.gardetra.sbis.design.view.input.text.TextInputView clientDetailsInnValue
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView clientDetailsIssuedDateIcon
        , ru.gardetra.sbis.design.view.input.mask.date.DateInputView clientDetailsPersonalIssuedDate
        , ru.gardetra.sbis.design.view.input.text.MultilineInputView clientDetailsPersonalIssuer
        , ru.gardetra.sbis.design.view.input.mask.MaskInputView clientDetailsPersonalIssuerDeptCode
        , ru.gardetra.sbis.design.view.input.mask.MaskInputView clientDetailsPersonalNumberValue
        , androidx.constraintlayout.widget.ConstraintLayout clientDetailsPersonalPassportContainer
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView clientDetailsPersonalPassportTitle
        , ru.gardetra.sbis.design.view.input.mask.MaskInputView clientDetailsPersonalSeriesValue
        , ru.gardetra.sbis.design.view.input.mask.MaskInputView clientDetailsPersonalSnilsValue
        , androidx.constraintlayout.widget.Barrier clientDetailsSeriesAndNumber
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.clientDetailsDateAndCodeBarrier = clientDetailsDateAndCodeBarrier;
        this.clientDetailsGuidelineCenter = clientDetailsGuidelineCenter;
        this.clientDetailsInnAndSnils = clientDetailsInnAndSnils;
        this.clientDetailsInnValue = clientDetailsInnValue;
        this.clientDetailsIssuedDateIcon = clientDetailsIssuedDateIcon;
        this.clientDetailsPersonalIssuedDate = clientDetailsPersonalIssuedDate;
        this.clientDetailsPersonalIssuer = clientDetailsPersonalIssuer;
        this.clientDetailsPersonalIssuerDeptCode = clientDetailsPersonalIssuerDeptCode;
        this.clientDetailsPersonalNumberValue = clientDetailsPersonalNumberValue;
        this.clientDetailsPersonalPassportContainer = clientDetailsPersonalPassportContainer;
        this.clientDetailsPersonalPassportTitle = clientDetailsPersonalPassportTitle;
        this.clientDetailsPersonalSeriesValue = clientDetailsPersonalSeriesValue;
        this.clientDetailsPersonalSnilsValue = clientDetailsPersonalSnilsValue;
        this.clientDetailsSeriesAndNumber = clientDetailsSeriesAndNumber;
    }

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.client_details.ui.options.data.OptionsSection ViewModel);

    public @Nullable ru.gardetra.sbis.client_details.ui.options.data.OptionsSection getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ClientDetailsOptionsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and the attach flag both pass through, together with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClientDetailsOptionsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload with the default component, so the layout is
        // inflated with no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ClientDetailsOptionsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds only if this layout id maps to this binding type.
        return (ClientDetailsOptionsInfoBinding)inflateInternal(inflater, ru.gardetra.sbis.client_details.R.layout.client_details_options_info, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ClientDetailsOptionsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflation path meets here: the layout id, parent, attach flag and component go to
        // inflateInternal together.
        return (ClientDetailsOptionsInfoBinding)inflateInternal(inflater, ru.gardetra.sbis.client_details.R.layout.client_details_options_info, root, attachToRoot, component);
    }

    public static ClientDetailsOptionsInfoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClientDetailsOptionsInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The argument order differs from this method's own: the component comes first, then the
        // view and the layout id.
        return (ClientDetailsOptionsInfoBinding)bind(component, view, ru.gardetra.sbis.client_details.R.layout.client_details_options_info);
    }
}
