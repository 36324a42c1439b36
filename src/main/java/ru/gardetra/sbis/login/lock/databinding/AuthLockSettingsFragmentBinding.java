/*
 * Binds the lock-settings screen layout to typed fields, three of which are switch rows wrapped in
 * nested bindings. inflate creates the tree and defers to bind. bind requires every listed child
 * and throws a NullPointerException naming the first missing ID in lookup order. The root passed
 * to bind must be a ConstraintLayout, since it is cast just before the binding object is built.
 */
package ru.gardetra.sbis.login.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.login.lock.R;

public final class AuthLockSettingsFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The bio switch, PIN change and PIN switch fields share one row type. Each is therefore a
     * separate nested binding over its own included view, with its own separator, switch and
     * title.
     */
    @NonNull
    public final AuthLockSettingsSwitchItemBinding authLockBioSwitch;
    @NonNull
    public final SbisButton authLockConnectButton;
    @NonNull
    public final Barrier authLockListBottom;
    @NonNull
    public final AuthLockSettingsSwitchItemBinding authLockPinChange;
    @NonNull
    public final AuthLockSettingsSwitchItemBinding authLockPinSwitch;
    @NonNull
    public final View authLockSeparator;
    @NonNull
    public final StubView authLockStub;
    @NonNull
    public final SbisTopNavigationView authLockToolbar;

    private AuthLockSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
        @NonNull AuthLockSettingsSwitchItemBinding authLockBioSwitch,
        @NonNull SbisButton authLockConnectButton, @NonNull Barrier authLockListBottom,
        @NonNull AuthLockSettingsSwitchItemBinding authLockPinChange,
        @NonNull AuthLockSettingsSwitchItemBinding authLockPinSwitch,
        @NonNull View authLockSeparator, @NonNull StubView authLockStub,
        @NonNull SbisTopNavigationView authLockToolbar) {
        this.rootView = rootView;
        this.authLockBioSwitch = authLockBioSwitch;
        this.authLockConnectButton = authLockConnectButton;
        this.authLockListBottom = authLockListBottom;
        this.authLockPinChange = authLockPinChange;
        this.authLockPinSwitch = authLockPinSwitch;
        this.authLockSeparator = authLockSeparator;
        this.authLockStub = authLockStub;
        this.authLockToolbar = authLockToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthLockSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthLockSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToParent false gives the root the parent's layout
        // params. When attachToParent is true the root is added below, and a null parent then
        // makes addView throw.
        View root = inflater.inflate(R.layout.auth_lock_settings_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthLockSettingsFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in declaration order and stop at the first null. id is set before each
        // lookup, so after a break it names the missing view for the exception below.
        missingId: {
            id = R.id.auth_lock_bio_switch;
            View authLockBioSwitch = ViewBindings.findChildViewById(rootView, id);
            if (authLockBioSwitch == null) {
                break missingId;
            }
            // Built right after its view is found. If this row lacks one of its own children, the
            // nested bind throws naming that child before any later view here is checked.
            AuthLockSettingsSwitchItemBinding binding_authLockBioSwitch = AuthLockSettingsSwitchItemBinding.bind(authLockBioSwitch);

            id = R.id.auth_lock_connect_button;
            SbisButton authLockConnectButton = ViewBindings.findChildViewById(rootView, id);
            if (authLockConnectButton == null) {
                break missingId;
            }

            id = R.id.auth_lock_list_bottom;
            Barrier authLockListBottom = ViewBindings.findChildViewById(rootView, id);
            if (authLockListBottom == null) {
                break missingId;
            }

            id = R.id.auth_lock_pin_change;
            View authLockPinChange = ViewBindings.findChildViewById(rootView, id);
            if (authLockPinChange == null) {
                break missingId;
            }
            AuthLockSettingsSwitchItemBinding binding_authLockPinChange = AuthLockSettingsSwitchItemBinding.bind(authLockPinChange);

            id = R.id.auth_lock_pin_switch;
            View authLockPinSwitch = ViewBindings.findChildViewById(rootView, id);
            if (authLockPinSwitch == null) {
                break missingId;
            }
            AuthLockSettingsSwitchItemBinding binding_authLockPinSwitch = AuthLockSettingsSwitchItemBinding.bind(authLockPinSwitch);

            id = R.id.auth_lock_separator;
            View authLockSeparator = ViewBindings.findChildViewById(rootView, id);
            if (authLockSeparator == null) {
                break missingId;
            }

            id = R.id.auth_lock_stub;
            StubView authLockStub = ViewBindings.findChildViewById(rootView, id);
            if (authLockStub == null) {
                break missingId;
            }

            id = R.id.auth_lock_toolbar;
            SbisTopNavigationView authLockToolbar = ViewBindings.findChildViewById(rootView, id);
            if (authLockToolbar == null) {
                break missingId;
            }

            // The cast is reached only once every lookup succeeds. A root that is not a
            // ConstraintLayout fails here with ClassCastException rather than with the missing-ID
            // error.
            return new AuthLockSettingsFragmentBinding((ConstraintLayout) rootView,
                binding_authLockBioSwitch, authLockConnectButton, authLockListBottom,
                binding_authLockPinChange, binding_authLockPinSwitch, authLockSeparator,
                authLockStub, authLockToolbar);
        }
        // getResourceName turns the numeric ID into the package:type/entry form. For example, a
        // missing toolbar gives a name ending in id/auth_lock_toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
