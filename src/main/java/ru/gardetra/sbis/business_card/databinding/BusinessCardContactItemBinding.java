/*
 * Holds typed references to the two text views of one contact row layout, whose root is a
 * LinearLayout. Callers either inflate the layout with one of the inflate methods or pass an
 * already inflated view to bind. Both routes end in bind, which finds each child by id and throws
 * a NullPointerException naming the first id it cannot find, so every returned binding has all
 * fields set.
 */
package ru.gardetra.sbis.business_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.business_card.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Class for working with markup: business_card_contact_item.xml
 */
public final class BusinessCardContactItemBinding implements ViewBinding {

    
    @NonNull
    public final SbisTextView businessCardContactIcon;

    
    @NonNull
    public final SbisTextView businessCardContactInfo;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so bind is the only way to build an instance, and bind calls it only after both
     * lookups succeed.
     */
    private BusinessCardContactItemBinding(@NonNull final LinearLayout rootView, @NonNull final SbisTextView businessCardContactIcon, @NonNull final SbisTextView businessCardContactInfo) {
        this.rootView = rootView;
        this.businessCardContactIcon = businessCardContactIcon;
        this.businessCardContactInfo = businessCardContactInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    
    @NonNull
    public static BusinessCardContactItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Gives a detached view: with no parent the inflater applies no parent layout params and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    
    @NonNull
    public static BusinessCardContactItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Always inflates with attachToRoot false, so the parent only supplies layout params and
        // inflate returns the row root itself. Attaching is done explicitly below.
        final View root = inflater.inflate(R.layout.business_card_contact_item, parent, false);
        // If attachToParent is true, parent must be non-null; otherwise addView is called on null
        // and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    @NonNull
    public static BusinessCardContactItemBinding bind(@NonNull final View rootView) {

        // One id variable is reused for each lookup, so the error message names the id whose
        // lookup just failed.
        int id;
        final SbisTextView businessCardContactIcon;
        id = R.id.business_card_contact_icon;
        businessCardContactIcon = ViewBindings.findChildViewById(rootView, id);
        if (businessCardContactIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        final SbisTextView businessCardContactInfo;
        id = R.id.business_card_contact_info;
        businessCardContactInfo = ViewBindings.findChildViewById(rootView, id);
        if (businessCardContactInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast throws ClassCastException unless rootView is a LinearLayout, so bind must
        // receive the root of this row layout.
        return new BusinessCardContactItemBinding((LinearLayout) rootView, businessCardContactIcon, businessCardContactInfo);
    }

}
