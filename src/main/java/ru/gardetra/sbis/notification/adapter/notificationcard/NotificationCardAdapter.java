/*
 * Builds view holders for notification cards. A card whose view type equals one fixed constant is
 * inflated from its own layout and has no line limit. Every other type comes from
 * NotificationViewHolderFactory and is capped at the line count given to the constructor. Both
 * kinds share the button handler passed in, get no item click listener, and have their margins
 * removed before being returned.
 */
package ru.gardetra.sbis.notification.adapter.notificationcard;

import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder;
import ru.gardetra.sbis.design.view_ext.UiUtils;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler;
import ru.gardetra.sbis.notification.adapter.NotificationViewHolderFactory;
import ru.gardetra.sbis.notification.adapter.notificationlist.NotificationViewHolder;

/**
 * Адаптер карточек уведомлений, основой является {@link UniversalBindingAdapter}.
 * Умеет отображать открываемую извне карточку и все остальные, используя
 * {@link NotificationViewHolderFactory}.
 *
 */

public class NotificationCardAdapter extends UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder> {

    @NonNull
    private final NotificationButtonActionHandler mButtonActionHandler;
    @NonNull
    private final NotificationViewHolderFactory mViewHolderFactory;
    private final int mMaxLines;

    /**
     * Создать экземпляр {@link NotificationCardAdapter}.
     * @param buttonActionHandler обработчик нажатий на кнопки действия в карточке
     * @param maxLines количество строк, которое не должен превышать контент карты
     */
    public NotificationCardAdapter(@NonNull NotificationButtonActionHandler buttonActionHandler,
                                   @IntRange(from = 1) int maxLines) {
        mButtonActionHandler = buttonActionHandler;
        mViewHolderFactory = new NotificationViewHolderFactory();
        mMaxLines = maxLines;
    }

    @NonNull
    @Override
    public UniversalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NotificationViewHolder holder;
        // тип карточки, открываемой извне
        if (viewType == 2147138322) {
            holder = new NotificationViewHolder(
                    UniversalBindingAdapter.createBinding(R.layout.notification_card_open_outside_item, parent),
                    null,
                    mButtonActionHandler);

        } else {
            // The factory may return null for a view type it cannot build; that case falls through
            // to the exception below rather than handing null to RecyclerView.
            holder = mViewHolderFactory.createViewHolder(parent, viewType, null, mButtonActionHandler);

            if (holder != null) {
                UiUtils.setMaxLinesConstraints(holder.itemView, true, mMaxLines); //настройка ограничений вью
            }
        }
        if (holder == null) {
            throw new IllegalStateException("Holder is null!");
        }

        // Runs for both branches, so the card opened from outside and the factory cards end up
        // with the same zero margins.
        UiUtils.removeMargins(holder.itemView);
        return holder;
    }
}
