/*
 * Builds a typed holder for auth_single_account_fragment: a LinearLayout root with a title and a
 * text SbisTextView plus "use" and "new" SbisButtons. The inflate overloads inflate the layout,
 * optionally add it to a parent and hand the root to bind. bind resolves the four children in the
 * order title, text, use button, new button. It stops at the first one absent and throws with that
 * id's resource name. A holder is returned only when all four are present, so every public field
 * is non-null.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.R;

/**
 * View binding of auth_single_account_fragment.
 */
public final class AuthSingleAccountFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SbisTextView authSingleProfileTitle;

    @NonNull
    public final SbisTextView authSingleProfileText;

    @NonNull
    public final SbisButton authSingleProfileUseButton;

    @NonNull
    public final SbisButton authSingleProfileNewButton;

    /**
     * Private; bind constructs the holder only after all four lookups succeed, so no field is ever
     * null.
     */
    private AuthSingleAccountFragmentBinding(@NonNull LinearLayout rootView, @NonNull SbisTextView authSingleProfileTitle, @NonNull SbisTextView authSingleProfileText, @NonNull SbisButton authSingleProfileUseButton, @NonNull SbisButton authSingleProfileNewButton) {
        this.rootView = rootView;
        this.authSingleProfileTitle = authSingleProfileTitle;
        this.authSingleProfileText = authSingleProfileText;
        this.authSingleProfileUseButton = authSingleProfileUseButton;
        this.authSingleProfileNewButton = authSingleProfileNewButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthSingleAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root still has to be
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthSingleAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the inflater only uses parent for layout parameters. Attaching
        // is the separate step that follows, and it calls addView on parent.
        View root = inflater.inflate(R.layout.auth_single_account_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthSingleAccountFragmentBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress, so the throw after the block can report exactly which
        // child was absent.
        int id;
        missingId: {
            id = R.id.auth_single_profile_title;
            SbisTextView authSingleProfileTitle = ViewBindings.findChildViewById(rootView, id);
            if (authSingleProfileTitle == null) {
                break missingId;
            }

            id = R.id.auth_single_profile_text;
            SbisTextView authSingleProfileText = ViewBindings.findChildViewById(rootView, id);
            if (authSingleProfileText == null) {
                break missingId;
            }

            id = R.id.auth_single_profile_use_button;
            SbisButton authSingleProfileUseButton = ViewBindings.findChildViewById(rootView, id);
            if (authSingleProfileUseButton == null) {
                break missingId;
            }

            // Example: if title, text and use button are found but this one is not, id holds
            // auth_single_profile_new_button at the break. The message then names it.
            id = R.id.auth_single_profile_new_button;
            SbisButton authSingleProfileNewButton = ViewBindings.findChildViewById(rootView, id);
            if (authSingleProfileNewButton == null) {
                break missingId;
            }

            // Reached once all four lookups succeed. The layout root must be a LinearLayout for
            // this cast.
            return new AuthSingleAccountFragmentBinding((LinearLayout) rootView, authSingleProfileTitle, authSingleProfileText, authSingleProfileUseButton, authSingleProfileNewButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
