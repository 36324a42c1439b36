/*
 * Binding for the set-PIN content layout. inflate creates the tree detached and adds it to a
 * parent only when asked. bind finds five children by id: authLockForgot, the LockKeyboard, the
 * PinLabelView, authLockPrevStepIcon and the title TextView. The binding is built only after every
 * lookup has succeeded; otherwise bind throws a NullPointerException naming the first absent id.
 * It holds references only and wires no listeners, so callers do that after bind returns.
 */
package ru.gardetra.sbis.login.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.lock.R;
import ru.gardetra.sbis.login.lock_common.views.PinLabelView;
import ru.gardetra.sbis.login.lock_common.views.keyboard.LockKeyboard;

/**
 * Holds the views of the set-PIN content layout, included into the set-PIN fragment.
 */
public final class AuthLockSetPinContentBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    /**
     * authLockForgot and authLockPrevStepIcon are SbisTextView, while authLockTitle is a plain
     * TextView. These declared types must match the layout's view classes, or the assignments in
     * bind throw a ClassCastException.
     */
    @NonNull
    public final SbisTextView authLockForgot;
    /**
     * Custom keyboard view; bind only locates it and attaches no key handlers.
     */
    @NonNull
    public final LockKeyboard authLockKeyboard;
    @NonNull
    public final PinLabelView authLockPincode;
    @NonNull
    public final SbisTextView authLockPrevStepIcon;
    @NonNull
    public final TextView authLockTitle;

    /**
     * Private, so every instance goes through bind's lookups. The argument order is forgot,
     * keyboard, pincode, previous-step icon, title, matching the lookup order.
     */
    private AuthLockSetPinContentBinding(@NonNull View rootView,
        @NonNull SbisTextView authLockForgot, @NonNull LockKeyboard authLockKeyboard,
        @NonNull PinLabelView authLockPincode, @NonNull SbisTextView authLockPrevStepIcon,
        @NonNull TextView authLockTitle) {
        this.rootView = rootView;
        this.authLockForgot = authLockForgot;
        this.authLockKeyboard = authLockKeyboard;
        this.authLockPincode = authLockPincode;
        this.authLockPrevStepIcon = authLockPrevStepIcon;
        this.authLockTitle = authLockTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Detached tree with no layout params from a parent; the caller adds getRoot() wherever it
     * needs.
     */
    @NonNull
    public static AuthLockSetPinContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthLockSetPinContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot set to false keeps the return value as the layout root, which bind needs.
        // Attaching happens explicitly below.
        View root = inflater.inflate(R.layout.auth_lock_set_pin_content, parent, false);
        // With attachToParent true, a null parent throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthLockSetPinContentBinding bind(@NonNull View rootView) {
        // Last id tried; after a break it identifies the missing view.
        int id;
        // Any break leaves the block and skips the constructor, so a half-filled binding is never
        // created.
        missingId: {
            // Checks run in the order forgot, keyboard, pincode, previous-step icon, title. For
            // example, if both the keyboard and the title are absent, only auth_lock_keyboard is
            // reported, because the block is left at the first miss.
            id = R.id.auth_lock_forgot;
            SbisTextView authLockForgot = ViewBindings.findChildViewById(rootView, id);
            if (authLockForgot == null) {
                break missingId;
            }

            id = R.id.auth_lock_keyboard;
            LockKeyboard authLockKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (authLockKeyboard == null) {
                break missingId;
            }

            id = R.id.auth_lock_pincode;
            PinLabelView authLockPincode = ViewBindings.findChildViewById(rootView, id);
            if (authLockPincode == null) {
                break missingId;
            }

            id = R.id.auth_lock_prev_step_icon;
            SbisTextView authLockPrevStepIcon = ViewBindings.findChildViewById(rootView, id);
            if (authLockPrevStepIcon == null) {
                break missingId;
            }

            id = R.id.auth_lock_title;
            TextView authLockTitle = ViewBindings.findChildViewById(rootView, id);
            if (authLockTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups have found a view.
            return new AuthLockSetPinContentBinding(rootView, authLockForgot, authLockKeyboard,
                authLockPincode, authLockPrevStepIcon, authLockTitle);
        }
        // getResourceName gives the package:type/name form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
