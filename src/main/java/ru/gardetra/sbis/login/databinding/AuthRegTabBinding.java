/*
 * Binds the views of the auth_reg_tab layout: two TextInputView fields, a SbisButton and the
 * ConstraintLayout root. Callers get an instance from an inflate method, which inflates the layout
 * and hands its root to bind, or by calling bind directly on an existing root. bind fails fast
 * with a NullPointerException naming the first required view it cannot find.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.login.R;

/**
 * Binding for layout 'auth_reg_tab.xml'
 *
 */
public final class AuthRegTabBinding implements ViewBinding {
    /**
     * The same object as authRegTabContent, since both are the root passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputView authFio;

    @NonNull
    public final TextInputView authPhoneOrEmail;

    @NonNull
    public final SbisButton authRegBtn;

    @NonNull
    public final ConstraintLayout authRegTabContent;

    private AuthRegTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputView authFio,
            @NonNull TextInputView authPhoneOrEmail, @NonNull SbisButton authRegBtn,
            @NonNull ConstraintLayout authRegTabContent) {
        this.rootView = rootView;
        this.authFio = authFio;
        this.authPhoneOrEmail = authPhoneOrEmail;
        this.authRegBtn = authRegBtn;
        this.authRegTabContent = authRegTabContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthRegTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly, so the returned view is the layout root that bind
     * expects. When asked, attaching happens afterwards through addView.
     */
    @NonNull
    public static AuthRegTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.auth_reg_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthRegTabBinding bind(@NonNull View rootView) {
        // Lookups run in field order, so when several views are missing the message names the
        // first one: auth_fio before auth_phone_or_email before auth_reg_btn.
        int id;
        missingId: {
            id = R.id.auth_fio;
            TextInputView authFio = ViewBindings.findChildViewById(rootView, id);
            if (authFio == null) {
                break missingId;
            }

            id = R.id.auth_phone_or_email;
            TextInputView authPhoneOrEmail = ViewBindings.findChildViewById(rootView, id);
            if (authPhoneOrEmail == null) {
                break missingId;
            }

            id = R.id.auth_reg_btn;
            SbisButton authRegBtn = ViewBindings.findChildViewById(rootView, id);
            if (authRegBtn == null) {
                break missingId;
            }

            // This view is not looked up by id, because the root view is this field. The cast
            // throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout authRegTabContent = (ConstraintLayout) rootView;

            return new AuthRegTabBinding((ConstraintLayout) rootView, authFio, authPhoneOrEmail,
                    authRegBtn, authRegTabContent);
        }
        // Reached only through a break. id then holds the id whose lookup returned null, and
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
