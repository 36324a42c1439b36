/*
 * View binding for a merge-rooted keyboard layout. inflate adds the layout's children straight
 * into the given parent, and bind then looks up the twelve buttons under that parent by id. The
 * resulting object keeps the parent as its root and exposes each button as a field. Nothing is
 * cached, so every inflate call adds another set of buttons to the parent. If any expected button
 * is absent, bind throws a NullPointerException naming the missing id resource rather than
 * returning a partial binding.
 */
package ru.gardetra.sbis.login.lock.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.login.lock.common.R;

/**
 * Цифровая клавиатура ввода пин-кода (merge-разметка auth_lock_common_numeric_keyboard_legacy).
 */
public final class AuthLockCommonNumericKeyboardLegacyBinding implements ViewBinding {

    /**
     * Typed as ViewGroup because a merge layout has no root of its own. This is the parent that
     * was passed to inflate or bind.
     */
    @NonNull
    private final ViewGroup rootView;
    /**
     * Digit keys are kept in separate fields, one for each layout id from key_0 to key_9.
     */
    @NonNull
    public final Button key0;
    @NonNull
    public final Button key1;
    @NonNull
    public final Button key2;
    @NonNull
    public final Button key3;
    @NonNull
    public final Button key4;
    @NonNull
    public final Button key5;
    @NonNull
    public final Button key6;
    @NonNull
    public final Button key7;
    @NonNull
    public final Button key8;
    @NonNull
    public final Button key9;
    /**
     * Found under the id bottom_right_button. This binding attaches no listener to it or to any
     * other key.
     */
    @NonNull
    public final Button bottomRightButton;
    @NonNull
    public final Button reset;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private AuthLockCommonNumericKeyboardLegacyBinding(
            @NonNull ViewGroup rootView,
            @NonNull Button key0,
            @NonNull Button key1,
            @NonNull Button key2,
            @NonNull Button key3,
            @NonNull Button key4,
            @NonNull Button key5,
            @NonNull Button key6,
            @NonNull Button key7,
            @NonNull Button key8,
            @NonNull Button key9,
            @NonNull Button bottomRightButton,
            @NonNull Button reset
    ) {
        this.rootView = rootView;
        this.key0 = key0;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.bottomRightButton = bottomRightButton;
        this.reset = reset;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no attachToParent flag: a merge layout has to be inflated into a parent, so the
     * parent is required and always receives the children.
     */
    @NonNull
    public static AuthLockCommonNumericKeyboardLegacyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Explicit check because @NonNull is not enforced at runtime. Without it, the inflater
        // would reject the merge layout with an InflateException instead.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.auth_lock_common_numeric_keyboard_legacy, parent);
        // Binds against the parent, since the merged buttons are now among its descendants.
        return bind(parent);
    }

    /**
     * Accepts any View but casts it to ViewGroup when building. For a root that is not a
     * ViewGroup, findChildViewById returns null, so the first lookup already leads to the
     * missing-id exception.
     */
    @NonNull
    public static AuthLockCommonNumericKeyboardLegacyBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names the first view that
        // was not found.
        int id;
        // Labeled block: any failed lookup breaks out to the error path below, skipping the
        // constructor call.
        missingId: {
            // Lookups run in a fixed order. For example, if key_3 is missing, key_0 to key_2 are
            // found, the break fires with id = key_3, and only key_3 is reported even if later
            // keys are also absent.
            id = R.id.key_0;
            Button key0 = ViewBindings.findChildViewById(rootView, id);
            if (key0 == null) {
                break missingId;
            }

            id = R.id.key_1;
            Button key1 = ViewBindings.findChildViewById(rootView, id);
            if (key1 == null) {
                break missingId;
            }

            id = R.id.key_2;
            Button key2 = ViewBindings.findChildViewById(rootView, id);
            if (key2 == null) {
                break missingId;
            }

            id = R.id.key_3;
            Button key3 = ViewBindings.findChildViewById(rootView, id);
            if (key3 == null) {
                break missingId;
            }

            id = R.id.key_4;
            Button key4 = ViewBindings.findChildViewById(rootView, id);
            if (key4 == null) {
                break missingId;
            }

            id = R.id.key_5;
            Button key5 = ViewBindings.findChildViewById(rootView, id);
            if (key5 == null) {
                break missingId;
            }

            id = R.id.key_6;
            Button key6 = ViewBindings.findChildViewById(rootView, id);
            if (key6 == null) {
                break missingId;
            }

            id = R.id.key_7;
            Button key7 = ViewBindings.findChildViewById(rootView, id);
            if (key7 == null) {
                break missingId;
            }

            id = R.id.key_8;
            Button key8 = ViewBindings.findChildViewById(rootView, id);
            if (key8 == null) {
                break missingId;
            }

            id = R.id.key_9;
            Button key9 = ViewBindings.findChildViewById(rootView, id);
            if (key9 == null) {
                break missingId;
            }

            id = R.id.bottom_right_button;
            Button bottomRightButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomRightButton == null) {
                break missingId;
            }

            id = R.id.reset;
            Button reset = ViewBindings.findChildViewById(rootView, id);
            if (reset == null) {
                break missingId;
            }

            // Reached only when all twelve lookups have succeeded.
            return new AuthLockCommonNumericKeyboardLegacyBinding((ViewGroup) rootView, key0, key1, key2, key3, key4, key5, key6, key7, key8, key9, bottomRightButton, reset);
        }
        // getResourceName turns the int id into its package:type/name form for the message. It can
        // itself throw Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
