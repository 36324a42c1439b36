/*
 * Connects the flash-call screen layout to typed fields. inflate builds
 * auth_common_screens_flash_call_fragment and hands the root to bind, which looks up both children
 * by id and throws if either is absent. The binding then keeps the root and the two views.
 */
package ru.gardetra.sbis.login.common_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.login.common_screens.R;

/**
 * Holds the views of auth_common_screens_flash_call_fragment: the call-back phone button and the
 * timer text. Both are required.
 */
public final class AuthCommonScreensFlashCallFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SbisButton authCallBackPhone;

    @NonNull
    public final TextView authTimerText;

    private AuthCommonScreensFlashCallFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull SbisButton authCallBackPhone, @NonNull TextView authTimerText) {
        this.rootView = rootView;
        this.authCallBackPhone = authCallBackPhone;
        this.authTimerText = authTimerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthCommonScreensFlashCallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthCommonScreensFlashCallFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater use the parent's layout params without
        // attaching. Attaching is done by hand below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.auth_common_screens_flash_call_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthCommonScreensFlashCallFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching. After an early exit, id names the first view
        // not found, for example the timer text when only the button exists.
        missingId: {
            id = R.id.auth_call_back_phone;
            SbisButton authCallBackPhone = ViewBindings.findChildViewById(rootView, id);
            if (authCallBackPhone == null) {
                break missingId;
            }

            id = R.id.auth_timer_text;
            TextView authTimerText = ViewBindings.findChildViewById(rootView, id);
            if (authTimerText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view whose root is another type
            // throws ClassCastException.
            return new AuthCommonScreensFlashCallFragmentBinding((LinearLayout) rootView, authCallBackPhone,
                    authTimerText);
        }
        // getResourceName turns the numeric id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
