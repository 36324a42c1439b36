/*
 * Holds typed references to the five views of the editable contact row and the ConstraintLayout at
 * its root. inflate builds the view tree from R.layout.my_profile_contact_editable_item and passes
 * it to bind, which looks each view up by id and either returns a complete binding or throws if
 * any one of them is absent.
 */
package ru.gardetra.sbis.my_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.my_profile.R;

/**
 * Typed view references for the my_profile_contact_editable_item layout.
 */
public final class MyProfileContactEditableItemBinding implements ViewBinding {
    /**
     * The same object bind received, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SbisRoundButton myProfileApplyChangesButton;

    @NonNull
    public final SbisTextView myProfileDeleteContactButton;

    @NonNull
    public final EditText myProfileEditAdditionalNumberValue;

    @NonNull
    public final EditText myProfileEditPhoneValue;

    @NonNull
    public final EditText myProfileEditValue;

    private MyProfileContactEditableItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull SbisRoundButton myProfileApplyChangesButton,
            @NonNull SbisTextView myProfileDeleteContactButton,
            @NonNull EditText myProfileEditAdditionalNumberValue, @NonNull EditText myProfileEditPhoneValue,
            @NonNull EditText myProfileEditValue) {
        this.rootView = rootView;
        this.myProfileApplyChangesButton = myProfileApplyChangesButton;
        this.myProfileDeleteContactButton = myProfileDeleteContactButton;
        this.myProfileEditAdditionalNumberValue = myProfileEditAdditionalNumberValue;
        this.myProfileEditPhoneValue = myProfileEditPhoneValue;
        this.myProfileEditValue = myProfileEditValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyProfileContactEditableItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyProfileContactEditableItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater uses parent only for layout params; attaching, if asked
        // for, happens below after inflation.
        View root = inflater.inflate(R.layout.my_profile_contact_editable_item, parent, false);
        if (attachToParent) {
            // parent is @Nullable, but with attachToParent true a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyProfileContactEditableItemBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after it can still read the id of the
        // lookup that failed.
        int id;
        // Each break leaves id set to the first required view that was not found.
        missingId: {
            id = R.id.my_profile_apply_changes_button;
            // ViewBindings.findChildViewById searches the children of rootView and their subtrees,
            // not rootView itself, and returns null when nothing has the id.
            SbisRoundButton myProfileApplyChangesButton = ViewBindings.findChildViewById(rootView, id);
            if (myProfileApplyChangesButton == null) {
                break missingId;
            }

            id = R.id.my_profile_delete_contact_button;
            SbisTextView myProfileDeleteContactButton = ViewBindings.findChildViewById(rootView, id);
            if (myProfileDeleteContactButton == null) {
                break missingId;
            }

            id = R.id.my_profile_edit_additional_number_value;
            EditText myProfileEditAdditionalNumberValue = ViewBindings.findChildViewById(rootView, id);
            if (myProfileEditAdditionalNumberValue == null) {
                break missingId;
            }

            id = R.id.my_profile_edit_phone_value;
            EditText myProfileEditPhoneValue = ViewBindings.findChildViewById(rootView, id);
            if (myProfileEditPhoneValue == null) {
                break missingId;
            }

            id = R.id.my_profile_edit_value;
            EditText myProfileEditValue = ViewBindings.findChildViewById(rootView, id);
            if (myProfileEditValue == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, even though
            // all five lookups succeeded.
            return new MyProfileContactEditableItemBinding((ConstraintLayout) rootView,
                    myProfileApplyChangesButton, myProfileDeleteContactButton,
                    myProfileEditAdditionalNumberValue, myProfileEditPhoneValue, myProfileEditValue);
        }
        // getResourceName turns the int id into its full resource name, for example a name ending
        // in id/my_profile_edit_value when the last lookup failed, so the message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
