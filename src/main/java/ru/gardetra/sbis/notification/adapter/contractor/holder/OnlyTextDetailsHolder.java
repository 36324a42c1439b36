/*
 * Shows the details text of an OnlyTextDetailsItem in a single text view, with no padding or
 * visibility changes.
 */
package ru.gardetra.sbis.notification.adapter.contractor.holder;

import android.view.View;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.base_components.adapter.AbstractDataViewHolder;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.adapter.contractor.item.OnlyTextDetailsItem;

public class OnlyTextDetailsHolder extends AbstractDataViewHolder<OnlyTextDetailsItem> {

    private final SbisTextView mText;

    public OnlyTextDetailsHolder(View view) {
        super(view);
        mText = view.findViewById(R.id.notification_event_details_text);
    }


    @Override
    public void bind(@NonNull OnlyTextDetailsItem item) {
        // Unlike AdditionalTextDetailsHolder, this holder leaves the padding as inflated on every
        // bind.
        mText.setText(item.detailsText);
    }
}
