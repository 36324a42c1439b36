/*
 * Holds typed references to eleven views of the clients_representative_card_info_container layout,
 * plus the InfoModel bound to them. The views are text views, text inputs, a date input and a
 * value-selection input. The bind and inflate factories resolve the layout through ViewDataBinding
 * helpers and cast the result to this type. Assigning the model goes through the abstract
 * setViewModel, and getViewModel reads the protected field back.
 */
package ru.gardetra.sbis.clients_representative_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_representative_card.R;
import ru.gardetra.sbis.clients_representative_card.model.InfoModel;

public abstract class ClientsRepresentativeCardInfoContainerBinding extends ViewDataBinding {

    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView clientsRepresentativeCardBirthdayIcon;

    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView clientsRepresentativeCardBirthdayLabel;

    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView clientsRepresentativeCardDecisionIcon;

    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView clientsRepresentativeCardGenderLabel;

    /**
     * The comment, first name, last name, patronymic and position fields all share TextInputView,
     * so code that treats them alike can use the common type.
     */
    @NonNull
    public final ru.gardetra.sbis.design.view.input.text.TextInputView clientsRepresentativeCardInputComment;

    /**
     * Typed as DateInputView, unlike the other inputs, so its date-specific methods are reachable
     * without a cast.
     */
    @NonNull
    public final ru.gardetra.sbis.design.view.input.mask.date.DateInputView clientsRepresentativeCardInputDate;

    @NonNull
    public final ru.gardetra.sbis.design.view.input.text.TextInputView clientsRepresentativeCardInputFirstName;

    @NonNull
    public final ru.gardetra.sbis.design.view.input.text.TextInputView clientsRepresentativeCardInputLastName;

    @NonNull
    public final ru.gardetra.sbis.design.view.input.text.TextInputView clientsRepresentativeCardInputPatronymic;

    @NonNull
    public final ru.gardetra.sbis.design.view.input.text.TextInputView clientsRepresentativeCardInputPosition;

    @NonNull
    public final ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView clientsRepresentativeCardSelectionOwnerInput;

    @Bindable
    protected InfoModel mViewModel;

    /**
     * Stores the located views in parameter order. The caller must pass them in the same order,
     * because several parameters share a type (five are TextInputView, four SbisTextView) and a
     * swapped pair would still compile.
     */
    public ClientsRepresentativeCardInfoContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ru.gardetra.sbis.design.sbis_text_view.SbisTextView clientsRepresentativeCardBirthdayIcon, 
        ru.gardetra.sbis.design.sbis_text_view.SbisTextView clientsRepresentativeCardBirthdayLabel, 
        ru.gardetra.sbis.design.sbis_text_view.SbisTextView clientsRepresentativeCardDecisionIcon, 
        ru.gardetra.sbis.design.sbis_text_view.SbisTextView clientsRepresentativeCardGenderLabel, 
        ru.gardetra.sbis.design.view.input.text.TextInputView clientsRepresentativeCardInputComment, 
        ru.gardetra.sbis.design.view.input.mask.date.DateInputView clientsRepresentativeCardInputDate, 
        ru.gardetra.sbis.design.view.input.text.TextInputView clientsRepresentativeCardInputFirstName, 
        ru.gardetra.sbis.design.view.input.text.TextInputView clientsRepresentativeCardInputLastName, 
        ru.gardetra.sbis.design.view.input.text.TextInputView clientsRepresentativeCardInputPatronymic, 
        ru.gardetra.sbis.design.view.input.text.TextInputView clientsRepresentativeCardInputPosition, 
        ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView clientsRepresentativeCardSelectionOwnerInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clientsRepresentativeCardBirthdayIcon = clientsRepresentativeCardBirthdayIcon;
        this.clientsRepresentativeCardBirthdayLabel = clientsRepresentativeCardBirthdayLabel;
        this.clientsRepresentativeCardDecisionIcon = clientsRepresentativeCardDecisionIcon;
        this.clientsRepresentativeCardGenderLabel = clientsRepresentativeCardGenderLabel;
        this.clientsRepresentativeCardInputComment = clientsRepresentativeCardInputComment;
        this.clientsRepresentativeCardInputDate = clientsRepresentativeCardInputDate;
        this.clientsRepresentativeCardInputFirstName = clientsRepresentativeCardInputFirstName;
        this.clientsRepresentativeCardInputLastName = clientsRepresentativeCardInputLastName;
        this.clientsRepresentativeCardInputPatronymic = clientsRepresentativeCardInputPatronymic;
        this.clientsRepresentativeCardInputPosition = clientsRepresentativeCardInputPosition;
        this.clientsRepresentativeCardSelectionOwnerInput = clientsRepresentativeCardSelectionOwnerInput;
    }

    /**
     * Attaches to a view already inflated from this layout, using the default component.
     */
    public static ClientsRepresentativeCardInfoContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClientsRepresentativeCardInfoContainerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClientsRepresentativeCardInfoContainerBinding)bind(component, view, R.layout.clients_representative_card_info_container);
    }

    public static @NonNull ClientsRepresentativeCardInfoContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shared path for the other parent-taking overload. The component is passed explicitly and the
     * result is cast to this type.
     */
    @Deprecated
    public static @NonNull ClientsRepresentativeCardInfoContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ClientsRepresentativeCardInfoContainerBinding)inflateInternal(inflater,R.layout.clients_representative_card_info_container, root, attachToRoot, component);
    }

    public static @NonNull ClientsRepresentativeCardInfoContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the tree comes back detached and the caller must add it to a
     * container.
     */
    @Deprecated
    public static @NonNull ClientsRepresentativeCardInfoContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ClientsRepresentativeCardInfoContainerBinding)inflateInternal(inflater, R.layout.clients_representative_card_info_container, null, false, component);
    }

    /**
     * Abstract, so each subclass decides how a new model, or null, is stored and which views
     * refresh.
     */
    public abstract void setViewModel(@Nullable InfoModel viewModel);
    /**
     * Reads the field directly and returns null if no model has been set.
     */
    public @Nullable InfoModel getViewModel() {
        return mViewModel;
    }

}
