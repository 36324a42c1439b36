/*
 * Holds typed references to the views of the auth_verification_fragment layout: a ScrollView root
 * with a button, a LinearLayout container, a header, a phone input, a text input and a top
 * navigation view. Both inflate overloads end in bind, which looks up each child by ID in a fixed
 * order and builds the instance only when every lookup succeeds. The root fills two fields,
 * rootView and authRequestCodeScrollableContent, so the layout's top element must be a ScrollView.
 * Every view field is final and set once in the private constructor.
 */
package ru.gardetra.sbis.login.verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.login.verification.R;

public final class AuthVerificationFragmentBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final SbisButton avButton;

    @NonNull
    public final LinearLayout avContainer;

    @NonNull
    public final SbisTextView avHeader;

    @NonNull
    public final PhoneInputView avPhone;

    @NonNull
    public final TextInputView avText;

    @NonNull
    public final SbisTopNavigationView avToolbar;

    /**
     * Same object as rootView, because bind casts the root view instead of searching for a child
     * with this ID.
     */
    @NonNull
    public final ScrollView authRequestCodeScrollableContent;

    private AuthVerificationFragmentBinding(@NonNull ScrollView rootView, @NonNull SbisButton avButton,
            @NonNull LinearLayout avContainer, @NonNull SbisTextView avHeader, @NonNull PhoneInputView avPhone,
            @NonNull TextInputView avText, @NonNull SbisTopNavigationView avToolbar,
            @NonNull ScrollView authRequestCodeScrollableContent) {
        this.rootView = rootView;
        this.avButton = avButton;
        this.avContainer = avContainer;
        this.avHeader = avHeader;
        this.avPhone = avPhone;
        this.avText = avText;
        this.avToolbar = avToolbar;
        this.authRequestCodeScrollableContent = authRequestCodeScrollableContent;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always uses attachToRoot false and adds the view afterwards, so the binding's
        // root is the inflated ScrollView and not the parent; when attachToParent is true the
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.auth_verification_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthVerificationFragmentBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this labeled block and skips the remaining lookups, leaving
        // id set to the ID that failed; the code after the block needs that value for its message.
        missingId: {
            id = R.id.av_button;
            SbisButton avButton = ViewBindings.findChildViewById(rootView, id);
            if (avButton == null) {
                break missingId;
            }

            id = R.id.av_container;
            LinearLayout avContainer = ViewBindings.findChildViewById(rootView, id);
            if (avContainer == null) {
                break missingId;
            }

            id = R.id.av_header;
            SbisTextView avHeader = ViewBindings.findChildViewById(rootView, id);
            if (avHeader == null) {
                break missingId;
            }

            id = R.id.av_phone;
            PhoneInputView avPhone = ViewBindings.findChildViewById(rootView, id);
            if (avPhone == null) {
                break missingId;
            }

            id = R.id.av_text;
            TextInputView avText = ViewBindings.findChildViewById(rootView, id);
            if (avText == null) {
                break missingId;
            }

            id = R.id.av_toolbar;
            SbisTopNavigationView avToolbar = ViewBindings.findChildViewById(rootView, id);
            if (avToolbar == null) {
                break missingId;
            }

            // No lookup happens here, so a root of another type fails with ClassCastException
            // instead of the missing-view error.
            ScrollView authRequestCodeScrollableContent = (ScrollView) rootView;

            return new AuthVerificationFragmentBinding((ScrollView) rootView, avButton, avContainer, avHeader,
                    avPhone, avText, avToolbar, authRequestCodeScrollableContent);
        }
        // Reached only after a failed lookup; getResourceName turns the numeric ID into its
        // resource name for the message, so a missing av_header yields an exception naming that
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
