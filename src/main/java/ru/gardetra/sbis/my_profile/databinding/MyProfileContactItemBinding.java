/*
 * Wraps the contact-item layout, whose root is a ConstraintLayout, and exposes the root and three
 * of its children as typed fields. Both inflate overloads end in bind, which can also take a view
 * inflated elsewhere; bind looks up every required child and throws rather than return a partial
 * binding.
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

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.my_profile.R;

public final class MyProfileContactItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SbisTextView myProfileCommunicationVisibilitySpinner;

    @NonNull
    public final SbisTextView myProfileIcon;

    @NonNull
    public final ConstraintLayout myProfileMainContactItem;

    @NonNull
    public final TextView myProfileValue;

    private MyProfileContactItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull SbisTextView myProfileCommunicationVisibilitySpinner, @NonNull SbisTextView myProfileIcon,
            @NonNull ConstraintLayout myProfileMainContactItem, @NonNull TextView myProfileValue) {
        this.rootView = rootView;
        this.myProfileCommunicationVisibilitySpinner = myProfileCommunicationVisibilitySpinner;
        this.myProfileIcon = myProfileIcon;
        this.myProfileMainContactItem = myProfileMainContactItem;
        this.myProfileValue = myProfileValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyProfileContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the layout is inflated detached and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyProfileContactItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added afterwards, because inflating with
        // attachment would return the parent instead of the layout root that bind needs.
        View root = inflater.inflate(R.layout.my_profile_contact_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyProfileContactItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the error below, with id still
        // holding the resource that was not found. The lookups run in field order, so the first
        // absent view is the one reported.
        missingId: {
            id = R.id.my_profile_communication_visibility_spinner;
            SbisTextView myProfileCommunicationVisibilitySpinner = ViewBindings.findChildViewById(rootView, id);
            if (myProfileCommunicationVisibilitySpinner == null) {
                break missingId;
            }

            id = R.id.my_profile_icon;
            SbisTextView myProfileIcon = ViewBindings.findChildViewById(rootView, id);
            if (myProfileIcon == null) {
                break missingId;
            }

            // The main contact item is the root itself, not a child, so it needs no lookup and can
            // never be missing.
            ConstraintLayout myProfileMainContactItem = (ConstraintLayout) rootView;

            id = R.id.my_profile_value;
            TextView myProfileValue = ViewBindings.findChildViewById(rootView, id);
            if (myProfileValue == null) {
                break missingId;
            }

            return new MyProfileContactItemBinding((ConstraintLayout) rootView, myProfileCommunicationVisibilitySpinner, myProfileIcon, myProfileMainContactItem, myProfileValue);
        }
        // Example: if the spinner is found but the icon is not, id is R.id.my_profile_icon, and
        // the message ends with that resource's full name from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
