/*
 * Binding for the selected-user layout. inflate builds the view tree detached and adds it to a
 * parent only on request. bind then finds three children by id under the root: two SbisTextView
 * name fields and a PersonView image. A binding is returned only when all three are found; the
 * first absent one causes a NullPointerException naming its id resource.
 */
package ru.gardetra.sbis.login.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.lock.R;

/**
 * Holds the views of the selected user layout, included into the main lock fragment.
 */
public final class AuthLockSelectedUserBinding implements ViewBinding {

    /**
     * Kept as a plain View: unlike the host dialog binding, this root is never cast.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final SbisTextView authLockFirstName;
    @NonNull
    public final PersonView authLockImage;
    @NonNull
    public final SbisTextView authLockSecondName;

    private AuthLockSelectedUserBinding(@NonNull View rootView,
        @NonNull SbisTextView authLockFirstName, @NonNull PersonView authLockImage,
        @NonNull SbisTextView authLockSecondName) {
        this.rootView = rootView;
        this.authLockFirstName = authLockFirstName;
        this.authLockImage = authLockImage;
        this.authLockSecondName = authLockSecondName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Convenience for a detached tree; the caller attaches getRoot() itself.
     */
    @NonNull
    public static AuthLockSelectedUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthLockSelectedUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot set to false so the returned view is the layout root. With
        // true, the inflater would return the parent, and bind would receive the parent instead.
        View root = inflater.inflate(R.layout.auth_lock_selected_user, parent, false);
        // parent may be null only when attachToParent is false; otherwise addView would be called
        // on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthLockSelectedUserBinding bind(@NonNull View rootView) {
        // Tracks the id last tried, so the error message names the view that failed.
        int id;
        missingId: {
            // Lookups go first name, image, then second name. For example, if the image is
            // missing, the first name is found, the break fires with id = auth_lock_image, and the
            // second name is never checked.
            id = R.id.auth_lock_first_name;
            SbisTextView authLockFirstName = ViewBindings.findChildViewById(rootView, id);
            if (authLockFirstName == null) {
                break missingId;
            }

            id = R.id.auth_lock_image;
            // The generic lookup takes its type, PersonView, from the assignment. A view of
            // another class under this id fails with a ClassCastException, not the missing-id
            // error.
            PersonView authLockImage = ViewBindings.findChildViewById(rootView, id);
            if (authLockImage == null) {
                break missingId;
            }

            id = R.id.auth_lock_second_name;
            SbisTextView authLockSecondName = ViewBindings.findChildViewById(rootView, id);
            if (authLockSecondName == null) {
                break missingId;
            }

            return new AuthLockSelectedUserBinding(rootView, authLockFirstName, authLockImage,
                authLockSecondName);
        }
        // Reached only through a break, with id holding the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
