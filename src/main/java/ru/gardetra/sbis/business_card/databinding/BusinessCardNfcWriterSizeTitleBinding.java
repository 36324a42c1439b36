/*
 * Binds the NFC writer size title layout, with a ConstraintLayout root, to its two SbisTextView
 * children, an icon view and a title view. The inflate overloads inflate the layout unattached,
 * optionally add it to a parent, then pass it to bind. bind resolves both ids in turn and fails on
 * the first missing one, so a returned binding always holds non-null views.
 */
package ru.gardetra.sbis.business_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.business_card.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Class for working with markup: business_card_nfc_writer_size_title.xml
 */
public final class BusinessCardNfcWriterSizeTitleBinding implements ViewBinding {

    
    @NonNull
    public final SbisTextView businessCardNfcSizeIcon;

    
    @NonNull
    public final SbisTextView businessCardNfcSizeTitle;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so references can only come through bind, after both lookups have succeeded.
     */
    private BusinessCardNfcWriterSizeTitleBinding(@NonNull final ConstraintLayout rootView, @NonNull final SbisTextView businessCardNfcSizeIcon, @NonNull final SbisTextView businessCardNfcSizeTitle) {
        this.rootView = rootView;
        this.businessCardNfcSizeIcon = businessCardNfcSizeIcon;
        this.businessCardNfcSizeTitle = businessCardNfcSizeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    
    @NonNull
    public static BusinessCardNfcWriterSizeTitleBinding inflate(@NonNull final LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching: the view gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    
    @NonNull
    public static BusinessCardNfcWriterSizeTitleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater is not asked to attach, so the returned view is this layout's root.
        // Attaching, if requested, is a separate addView call.
        final View root = inflater.inflate(R.layout.business_card_nfc_writer_size_title, parent, false);
        // Requires a non-null parent when true; a null parent here throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    @NonNull
    public static BusinessCardNfcWriterSizeTitleBinding bind(@NonNull final View rootView) {

        // Shared across both lookups, so the error text names whichever id was being checked when
        // the lookup failed.
        int id;
        final SbisTextView businessCardNfcSizeIcon;
        id = R.id.business_card_nfc_size_icon;
        businessCardNfcSizeIcon = ViewBindings.findChildViewById(rootView, id);
        if (businessCardNfcSizeIcon == null) {
            // Reports the id as its resource name rather than the raw integer, so the error points
            // at the layout entry.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        final SbisTextView businessCardNfcSizeTitle;
        id = R.id.business_card_nfc_size_title;
        businessCardNfcSizeTitle = ViewBindings.findChildViewById(rootView, id);
        if (businessCardNfcSizeTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Throws ClassCastException if rootView is not a ConstraintLayout, even when both children
        // were found.
        return new BusinessCardNfcWriterSizeTitleBinding((ConstraintLayout) rootView, businessCardNfcSizeIcon, businessCardNfcSizeTitle);
    }

}
