/*
 * Binds the QR code holder layout, with a LinearLayout root, to an AppCompatImageView for the code
 * and a SbisTextView for its title. Inflating goes through the layout inflater without attaching,
 * then optionally adds the view to a parent, and always ends in bind. bind looks up the image
 * first and the title second, throwing a NullPointerException with the resource name of the first
 * one missing.
 */
package ru.gardetra.sbis.business_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.business_card.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Class for working with markup: business_card_qr_code_holder.xml
 */
public final class BusinessCardQrCodeHolderBinding implements ViewBinding {

    
    @NonNull
    public final AppCompatImageView businessCardQr;

    
    @NonNull
    public final SbisTextView businessCardQrTitle;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so bind is the only caller, and it passes views it has already checked for null.
     */
    private BusinessCardQrCodeHolderBinding(@NonNull final LinearLayout rootView, @NonNull final AppCompatImageView businessCardQr, @NonNull final SbisTextView businessCardQrTitle) {
        this.rootView = rootView;
        this.businessCardQr = businessCardQr;
        this.businessCardQrTitle = businessCardQrTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    
    @NonNull
    public static BusinessCardQrCodeHolderBinding inflate(@NonNull final LayoutInflater inflater) {
        // Convenience form with no parent, so the view is detached and has no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    
    @NonNull
    public static BusinessCardQrCodeHolderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false, so the return value is the holder root that bind expects. The
        // parent only contributes layout params.
        final View root = inflater.inflate(R.layout.business_card_qr_code_holder, parent, false);
        // A null parent combined with a true flag throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    @NonNull
    public static BusinessCardQrCodeHolderBinding bind(@NonNull final View rootView) {

        // Reused so each failure message names the id of the lookup that just ran.
        int id;
        final AppCompatImageView businessCardQr;
        id = R.id.business_card_qr;
        businessCardQr = ViewBindings.findChildViewById(rootView, id);
        if (businessCardQr == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        final SbisTextView businessCardQrTitle;
        id = R.id.business_card_qr_title;
        businessCardQrTitle = ViewBindings.findChildViewById(rootView, id);
        if (businessCardQrTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast requires rootView to be a LinearLayout; any other root class throws
        // ClassCastException.
        return new BusinessCardQrCodeHolderBinding((LinearLayout) rootView, businessCardQr, businessCardQrTitle);
    }

}
