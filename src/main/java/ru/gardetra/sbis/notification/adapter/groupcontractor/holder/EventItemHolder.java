/*
 * Shows one event row inside a NotificationContentLayout: a date, a title, a logo with its color
 * and an event-type label. Taps anywhere on the row are reported by adapter position.
 */
package ru.gardetra.sbis.notification.adapter.groupcontractor.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.base_components.adapter.AbstractDataViewHolder;
import ru.gardetra.sbis.base_components.adapter.ItemClickListener;
import ru.gardetra.sbis.common.util.ViewHolderUtil;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.adapter.groupcontractor.item.EventItem;
import ru.gardetra.sbis.notification.view.layout.NotificationContentLayout;

public class EventItemHolder extends AbstractDataViewHolder<EventItem> {

    private final SbisTextView mEventName;
    private final NotificationContentLayout mContentLayout;

    public EventItemHolder(View itemView, @Nullable ItemClickListener listener) {
        super(itemView);
        mContentLayout = itemView.findViewById(R.id.notification_content);
        mEventName = itemView.findViewById(R.id.notification_event_name);
        // The click reads getBindingAdapterPosition when tapped, so it reports the row's current
        // position; a null listener makes taps do nothing.
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(getBindingAdapterPosition());
            }
        });
        // The content layout may have no date view, so each use checks for null. The read flag is
        // set once here because it is the same for every item this holder shows.
        if (mContentLayout.getDateView() != null) {
            mContentLayout.getDateView().setIsRead(true);
        }
    }

    @Override
    public void bind(@NonNull EventItem item) {
        if (mContentLayout.getDateView() != null) {
            mContentLayout.getDateView().setDate(item.date);
        }
        mContentLayout.setNotificationTitle(item.text);
        mContentLayout.setNotificationLogo(item.icon);
        mContentLayout.setNotificationLogoColor(item.iconColor);
        ViewHolderUtil.setSbisTextWithVisibility(mEventName, item.typeText);
    }
}
