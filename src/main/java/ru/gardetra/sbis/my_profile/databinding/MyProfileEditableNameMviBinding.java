/*
 * Binds the editable-name layout: a ConstraintLayout root holding three SbisEditText fields for
 * last, first and patronymic names and, in some variants, a plain name TextView. Both inflate
 * overloads end in bind, which resolves the required children in order and throws a
 * NullPointerException naming the first one missing. The name view is optional: bind leaves it
 * null when the layout lacks it, so only the three edit fields can make binding fail.
 */
package ru.gardetra.sbis.my_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.text_span.SbisEditText;
import ru.gardetra.sbis.my_profile.R;

public final class MyProfileEditableNameMviBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout myProfileCredentialsContainer;

    @NonNull
    public final SbisEditText myProfileFirstName;

    @NonNull
    public final SbisEditText myProfileLastName;

    /**
     * Nullable because bind tolerates its absence, so callers must check it before use.
     */
    @Nullable
    public final TextView myProfileName;

    @NonNull
    public final SbisEditText myProfilePatronymicName;

    private MyProfileEditableNameMviBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout myProfileCredentialsContainer, @NonNull SbisEditText myProfileFirstName,
            @NonNull SbisEditText myProfileLastName, @Nullable TextView myProfileName,
            @NonNull SbisEditText myProfilePatronymicName) {
        this.rootView = rootView;
        this.myProfileCredentialsContainer = myProfileCredentialsContainer;
        this.myProfileFirstName = myProfileFirstName;
        this.myProfileLastName = myProfileLastName;
        this.myProfileName = myProfileName;
        this.myProfilePatronymicName = myProfilePatronymicName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyProfileEditableNameMviBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyProfileEditableNameMviBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_profile_editable_name_mvi, parent, false);
        // The view is added after inflation so that bind receives the layout root rather than the
        // parent, which inflating with attachment would return.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyProfileEditableNameMviBinding bind(@NonNull View rootView) {
        int id;
        // A failed required lookup breaks out of this block with id holding the missing resource,
        // skipping the constructor and reaching the throw below.
        missingId: {
            // The credentials container is the root view itself, so it is taken by a cast and
            // never triggers the missing-view error.
            ConstraintLayout myProfileCredentialsContainer = (ConstraintLayout) rootView;
            id = R.id.my_profile_first_name;
            SbisEditText myProfileFirstName = ViewBindings.findChildViewById(rootView, id);
            if (myProfileFirstName == null) {
                break missingId;
            }

            id = R.id.my_profile_last_name;
            SbisEditText myProfileLastName = ViewBindings.findChildViewById(rootView, id);
            if (myProfileLastName == null) {
                break missingId;
            }

            // This lookup neither sets id nor checks for null. A missing name view therefore
            // neither stops binding nor changes which id an error reports.
            TextView myProfileName = ViewBindings.findChildViewById(rootView, R.id.my_profile_name);

            id = R.id.my_profile_patronymic_name;
            SbisEditText myProfilePatronymicName = ViewBindings.findChildViewById(rootView, id);
            if (myProfilePatronymicName == null) {
                break missingId;
            }

            return new MyProfileEditableNameMviBinding((ConstraintLayout) rootView, myProfileCredentialsContainer, myProfileFirstName, myProfileLastName, myProfileName, myProfilePatronymicName);
        }
        // Example: if the first and last names are found but the patronymic is not, id is
        // R.id.my_profile_patronymic_name, and its full resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
