/*
 * Binds one notification row and controls how it reacts to taps and swipes. The constructor puts
 * the optional button handler into the binding and attaches a click listener to the root view.
 * executeBind then turns that listener on or off for each item based on canOpenCard. The swipe
 * menu offers a read option when the item is unread and setOptionMenuListener has been called, and
 * a remove option when canRemove allows it.
 */
package ru.gardetra.sbis.notification_ui.adapter.notificationlist;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.base_components.adapter.ItemClickListener;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.base_components.adapter.universal.swipe.SwipeMenuItemBuilder;
import ru.gardetra.sbis.base_components.adapter.universal.swipe.UniversalSwipeableHolder;
import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler;
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM;

/**
 * Базовый вью холдер на основе {@link UniversalSwipeableHolder}, предназначенный для отображения содержимого
 * {@link BaseNotificationVM}.
 *
 */

public class NotificationViewHolder extends UniversalSwipeableHolder<UniversalBindingItem> {

    @Nullable
    private View mRootView;
    @Nullable
    private View.OnClickListener mClickListener;
    @Nullable
    private Runnable mReadOptionRunnable;

    public NotificationViewHolder(@NonNull ViewDataBinding binding, @Nullable ItemClickListener listener,
                                  @Nullable NotificationActionHandler actionHandler) {
        super(binding);

        // регистрация обработчика нажатий на кнопки, если он есть
        if (actionHandler != null) {
            mBinding.setVariable(BR.ButtonActionHandler, actionHandler);
        }

        // May be null when the layout has no view with this id; all click handling below then does
        // nothing.
        mRootView = itemView.findViewById(R.id.notification_item_root_id);

        if (listener != null) {
            // The position is read at click time, so a recycled holder reports the row it
            // currently shows.
            mClickListener = v -> listener.onItemClick(getBindingAdapterPosition());

            if (mRootView != null) {
                mRootView.setOnClickListener(mClickListener);
            }
        }
    }

    @Override
    public void executeBind(@NonNull UniversalBindingItem aListItem) {
        super.executeBind(aListItem);
        if (mRootView != null) {
            // The item is cast without a check, so every item bound here must be a
            // BaseNotificationVM. Setting the listener again also makes the view clickable, which
            // undoes an earlier bind that disabled it.
            if (((BaseNotificationVM) aListItem).canOpenCard() && mClickListener != null) {
                mRootView.setOnClickListener(mClickListener);
            } else {
                //Запрет на встроенное отслеживание анимации Ripple в случае если это не карточка
                mRootView.setOnClickListener(null);
                // Clearing the listener leaves the view clickable, so clickability is switched off
                // explicitly.
                mRootView.setClickable(false);
            }
        }
    }

    @Override
    public void generateSwipeMenu(@NonNull UniversalBindingItem item, @NonNull SwipeMenuItemBuilder builder) {
        BaseNotificationVM vm = (BaseNotificationVM) item;
        // Without a registered menu listener, the read item is left out even for unread
        // notifications.
        if (!vm.isReaded() && mReadOptionRunnable != null) {
            builder.addReadItem(itemView.getContext().getString(R.string.notification_list_item_menu_read), mReadOptionRunnable);
        }
        if (vm.canRemove()) {
            builder.addRemoveItem(itemView.getContext().getString(R.string.notification_list_item_menu_remove), getRemoveOptionRunnable());
        }
    }

    /**
     * Регистрация слушателя опций меню, вызываемого смахиванием
     */
    public void setOptionMenuListener(@NonNull OptionMenuListener listener) {
        // The base option runnable runs first, then the listener gets the position that is current
        // when the option is tapped.
        mReadOptionRunnable = new ActionOptionRunnable() {
            @Override
            public void run() {
                super.run();
                listener.onReadOptionClick(getBindingAdapterPosition());
            }
        };
    }

    //region inner interfaces
    /**
     * Интерфейс слушателя опций вызываемого меню
     */
    public interface OptionMenuListener {

        void onReadOptionClick(int position);
    }
    //endregion
}
