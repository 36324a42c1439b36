/*
 * Holds typed references to the auth_verification_settings_fragment layout: a ConstraintLayout
 * root with a list, a divider view, a round button, a loading indicator, a top navigation view and
 * a text view. The inflate overloads create the view tree and pass it to bind, which resolves each
 * child by ID in field order and fails on the first one not found. The private constructor fills
 * each final field once, so the binding reflects the tree as it stood at bind time.
 */
package ru.gardetra.sbis.login.verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.list.view.SbisList;
import ru.gardetra.sbis.login.verification.R;

public final class AuthVerificationSettingsFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by the ID av_с_list, not by an ID that matches this field's name.
     */
    @NonNull
    public final SbisList avList;

    @NonNull
    public final View avSettingsDivider;

    @NonNull
    public final SbisRoundButton avSettingsFab;

    @NonNull
    public final SbisLoadingIndicator avSettingsLoader;

    @NonNull
    public final SbisTopNavigationView avSettingsToolbar;

    @NonNull
    public final SbisTextView avSettingsTypeSwitcher;

    private AuthVerificationSettingsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull SbisList avList,
            @NonNull View avSettingsDivider, @NonNull SbisRoundButton avSettingsFab,
            @NonNull SbisLoadingIndicator avSettingsLoader, @NonNull SbisTopNavigationView avSettingsToolbar,
            @NonNull SbisTextView avSettingsTypeSwitcher) {
        this.rootView = rootView;
        this.avList = avList;
        this.avSettingsDivider = avSettingsDivider;
        this.avSettingsFab = avSettingsFab;
        this.avSettingsLoader = avSettingsLoader;
        this.avSettingsToolbar = avSettingsToolbar;
        this.avSettingsTypeSwitcher = avSettingsTypeSwitcher;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthVerificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthVerificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterwards, so the returned root is the layout's own
        // ConstraintLayout; parent must be non-null when attachToParent is true or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.auth_verification_settings_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthVerificationSettingsFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup leaves this labeled block with id holding that view's ID, and the
        // lookups after it are skipped.
        missingId: {
            id = R.id.av_с_list;
            SbisList avList = ViewBindings.findChildViewById(rootView, id);
            if (avList == null) {
                break missingId;
            }

            id = R.id.av_settings_divider;
            View avSettingsDivider = ViewBindings.findChildViewById(rootView, id);
            if (avSettingsDivider == null) {
                break missingId;
            }

            id = R.id.av_settings_fab;
            SbisRoundButton avSettingsFab = ViewBindings.findChildViewById(rootView, id);
            if (avSettingsFab == null) {
                break missingId;
            }

            id = R.id.av_settings_loader;
            SbisLoadingIndicator avSettingsLoader = ViewBindings.findChildViewById(rootView, id);
            if (avSettingsLoader == null) {
                break missingId;
            }

            id = R.id.av_settings_toolbar;
            SbisTopNavigationView avSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (avSettingsToolbar == null) {
                break missingId;
            }

            id = R.id.av_settings_type_switcher;
            SbisTextView avSettingsTypeSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (avSettingsTypeSwitcher == null) {
                break missingId;
            }

            // Reached only when all six children were found; the cast requires a ConstraintLayout
            // root and throws ClassCastException otherwise.
            return new AuthVerificationSettingsFragmentBinding((ConstraintLayout) rootView, avList, avSettingsDivider,
                    avSettingsFab, avSettingsLoader, avSettingsToolbar, avSettingsTypeSwitcher);
        }
        // getResourceName gives the full resource name of the failing ID for the message; the
        // error arrives as NullPointerException, so a handler for other exception types will not
        // catch it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
