/*
 * Binds one settings row layout, a FrameLayout holding a separator, a switch and a title text, to
 * typed fields. inflate hands the new root to bind, which requires all three children and throws a
 * NullPointerException with the resource name of the first absent one. The settings screen binding
 * reuses bind on each of its included row views.
 */
package ru.gardetra.sbis.login.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.lock.R;
import ru.gardetra.sbis.sbis_switch.Switch;

public final class AuthLockSettingsSwitchItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View authLockSmallSeparator;
    @NonNull
    public final Switch authLockSwitch;
    @NonNull
    public final SbisTextView authLockSwithTitle;

    private AuthLockSettingsSwitchItemBinding(@NonNull FrameLayout rootView,
        @NonNull View authLockSmallSeparator, @NonNull Switch authLockSwitch,
        @NonNull SbisTextView authLockSwithTitle) {
        this.rootView = rootView;
        this.authLockSmallSeparator = authLockSmallSeparator;
        this.authLockSwitch = authLockSwitch;
        this.authLockSwithTitle = authLockSwithTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthLockSettingsSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthLockSettingsSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by hand after inflating with false, so a true value with a
        // null parent fails in addView.
        View root = inflater.inflate(R.layout.auth_lock_settings_switch_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthLockSettingsSwitchItemBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so the exception after this block reports exactly
        // which of the three views was absent.
        missingId: {
            id = R.id.auth_lock_small_separator;
            View authLockSmallSeparator = ViewBindings.findChildViewById(rootView, id);
            if (authLockSmallSeparator == null) {
                break missingId;
            }

            id = R.id.auth_lock_switch;
            // This is the Switch from ru.gardetra.sbis.sbis_switch, not android.widget.Switch.
            Switch authLockSwitch = ViewBindings.findChildViewById(rootView, id);
            if (authLockSwitch == null) {
                break missingId;
            }

            id = R.id.auth_lock_swith_title;
            SbisTextView authLockSwithTitle = ViewBindings.findChildViewById(rootView, id);
            if (authLockSwithTitle == null) {
                break missingId;
            }

            // rootView must be the FrameLayout root of this row. The cast runs only after all
            // three children are found, and any other view type throws ClassCastException.
            return new AuthLockSettingsSwitchItemBinding((FrameLayout) rootView,
                authLockSmallSeparator, authLockSwitch, authLockSwithTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
