/*
 * Holds one text view and, for each MainChangesTextItem, puts the item's text into it.
 */
package ru.gardetra.sbis.notification.adapter.contractor.holder;

import android.view.View;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.base_components.adapter.AbstractDataViewHolder;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.adapter.contractor.item.MainChangesTextItem;

public class MainChangesTextHolder extends AbstractDataViewHolder<MainChangesTextItem> {

    private final SbisTextView mText;

    public MainChangesTextHolder(View view) {
        super(view);
        mText = view.findViewById(R.id.notification_text);
    }

    @Override
    public void bind(@NonNull MainChangesTextItem item) {
        // Only the text is set on each bind; the view's other properties keep what the layout gave
        // them.
        mText.setText(item.text);
    }
}
