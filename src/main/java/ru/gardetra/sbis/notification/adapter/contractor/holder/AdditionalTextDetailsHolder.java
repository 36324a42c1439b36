/*
 * Shows an additional details text whose top padding can be removed for each item.
 */
package ru.gardetra.sbis.notification.adapter.contractor.holder;

import android.view.View;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.base_components.adapter.AbstractDataViewHolder;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.adapter.contractor.item.AdditionalTextDetailsItem;

public class AdditionalTextDetailsHolder extends AbstractDataViewHolder<AdditionalTextDetailsItem> {

    private final SbisTextView mText;
    /**
     * Top padding from the inflated layout, saved once so it can be restored later.
     */
    private final int mTopPadding;

    public AdditionalTextDetailsHolder(View view) {
        super(view);
        mText = view.findViewById(R.id.notification_event_details_text);
        mTopPadding = mText.getPaddingTop();
    }


    @Override
    public void bind(@NonNull AdditionalTextDetailsItem item) {
        mText.setText(item.detailsText);
        // Holders are reused, so both branches set the top padding explicitly: a holder that
        // zeroed it for one item gets the saved value back for the next item that keeps it.
        if (item.needHideTopPadding) {
            mText.setPadding(mText.getPaddingLeft(), 0, mText.getPaddingRight(), mText.getPaddingBottom());
        } else {
            mText.setPadding(mText.getPaddingLeft(), mTopPadding, mText.getPaddingRight(), mText.getPaddingBottom());
        }
    }
}
