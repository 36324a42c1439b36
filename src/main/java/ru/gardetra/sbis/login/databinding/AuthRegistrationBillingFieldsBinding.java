/*
 * Binds a form held in a ScrollView: two TextInputView fields, a ValueSelectionInputView, a
 * SbisButton and a ViewStub. AuthRegistrationBillingBinding.bind calls bind on its container, and
 * callers can also inflate the layout on its own. All five views are required. bind checks them in
 * order and throws a NullPointerException naming the first missing id.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.login.R;

/**
 * Binding for layout 'auth_registration_billing_fields.xml'
 *
 */
public final class AuthRegistrationBillingFieldsBinding implements ViewBinding {
    /**
     * The ScrollView root. It has no public field and is reached through getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextInputView authFio;

    /**
     * Holds the ViewStub itself, not the view it inflates later. bind requires the stub to be
     * present under its id when it runs.
     */
    @NonNull
    public final ViewStub authInnStub;

    @NonNull
    public final TextInputView authKpp;

    @NonNull
    public final ValueSelectionInputView authOrganisationTitle;

    @NonNull
    public final SbisButton authRegContinue;

    private AuthRegistrationBillingFieldsBinding(@NonNull ScrollView rootView,
            @NonNull TextInputView authFio, @NonNull ViewStub authInnStub,
            @NonNull TextInputView authKpp,
            @NonNull ValueSelectionInputView authOrganisationTitle,
            @NonNull SbisButton authRegContinue) {
        this.rootView = rootView;
        this.authFio = authFio;
        this.authInnStub = authInnStub;
        this.authKpp = authKpp;
        this.authOrganisationTitle = authOrganisationTitle;
        this.authRegContinue = authRegContinue;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthRegistrationBillingFieldsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so bind receives the layout root rather than the parent. The root
     * is added to the parent only when attachToParent is true.
     */
    @NonNull
    public static AuthRegistrationBillingFieldsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.auth_registration_billing_fields, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthRegistrationBillingFieldsBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress. After a break it identifies the view that was
        // not found.
        int id;
        missingId: {
            id = R.id.auth_fio;
            TextInputView authFio = ViewBindings.findChildViewById(rootView, id);
            if (authFio == null) {
                break missingId;
            }

            // The stub is required like the inputs, so binding a hierarchy in which no view
            // carries this id throws.
            id = R.id.auth_inn_stub;
            ViewStub authInnStub = ViewBindings.findChildViewById(rootView, id);
            if (authInnStub == null) {
                break missingId;
            }

            id = R.id.auth_kpp;
            TextInputView authKpp = ViewBindings.findChildViewById(rootView, id);
            if (authKpp == null) {
                break missingId;
            }

            id = R.id.auth_organisation_title;
            ValueSelectionInputView authOrganisationTitle = ViewBindings.findChildViewById(rootView, id);
            if (authOrganisationTitle == null) {
                break missingId;
            }

            id = R.id.auth_reg_continue;
            SbisButton authRegContinue = ViewBindings.findChildViewById(rootView, id);
            if (authRegContinue == null) {
                break missingId;
            }

            // The root is cast to ScrollView, so a root of another type fails with
            // ClassCastException.
            return new AuthRegistrationBillingFieldsBinding((ScrollView) rootView, authFio,
                    authInnStub, authKpp, authOrganisationTitle, authRegContinue);
        }
        // Example: if auth_kpp is absent but auth_fio and auth_inn_stub are present, id holds
        // R.id.auth_kpp here and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
