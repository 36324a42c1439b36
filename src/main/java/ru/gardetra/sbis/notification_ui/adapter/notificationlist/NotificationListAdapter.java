/*
 * Binds notification view models to list rows on top of the two-way paginated swipeable base
 * adapter. Row clicks and the swipe read option go to the action listener, and rows that are not
 * notifications are ignored. View holders come from NotificationViewHolderFactory first, and the
 * base adapter handles other view types. On attach the adapter decides the tablet layout, sets up
 * a recycled pool per notification type, and on tablets stretches one base holder type across the
 * staggered grid.
 */
package ru.gardetra.sbis.notification_ui.adapter.notificationlist;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder;
import ru.gardetra.sbis.base_components.adapter.ItemClickListener;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.base_components.adapter.universal.swipe.UniversalTwoWayPaginationSwipeableAdapter;
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils;
import ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler;
import ru.gardetra.sbis.notification_ui.adapter.NotificationListActionListener;
import ru.gardetra.sbis.notification_ui.feature.common.NotificationViewHolderFactory;
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType;
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM;

/**
 * Адаптер списка уведомлений, основой является
 * {@link UniversalTwoWayPaginationSwipeableAdapter}.
 *
 */

public class NotificationListAdapter extends UniversalTwoWayPaginationSwipeableAdapter<UniversalBindingItem>
        implements ItemClickListener, NotificationViewHolder.OptionMenuListener {
    /**
     * Used twice: as the pooled holder limit for each notification view type and as the attached
     * view cache size.
     */
    private static final int MAX_HOLDER_SCRAP = 15;

    @NonNull
    private final NotificationViewHolderFactory mViewHolderFactory;
    @NonNull
    private final NotificationListActionListener mActionListener;
    @NonNull
    private final NotificationActionHandler mButtonActionHandler;
    /**
     * Recomputed on each attach; true only outside split view on a tablet device.
     */
    private boolean mIsTablet;
    private final boolean mIsSplitViewMode;

    /**
     * Создать экземпляр {@link NotificationListAdapter}.
     * @param actionListener слушатель действий с элементами списка
     * @param buttonActionHandler обработчик нажатий на кнопки действия
     */
    public NotificationListAdapter(NotificationListActionListener actionListener,
                                   NotificationActionHandler buttonActionHandler) {
        this(actionListener, buttonActionHandler, false);
    }

    /**
     * Создать экземпляр {@link NotificationListAdapter}.
     * @param actionListener слушатель действий с элементами списка
     * @param buttonActionHandler обработчик нажатий на кнопки действия
     * @param isSplitViewMode список показан в узкой колонке рядом с карточкой, а не сеткой
     */
    public NotificationListAdapter(NotificationListActionListener actionListener,
                                   NotificationActionHandler buttonActionHandler,
                                   boolean isSplitViewMode) {
        super(actionListener);
        mViewHolderFactory = new NotificationViewHolderFactory();
        mActionListener = actionListener;
        mButtonActionHandler = buttonActionHandler;
        mIsSplitViewMode = isSplitViewMode;
    }
    /**
     * Настройка пула холдеров для всех типов уведомлений
     *
     * @param recyclerView RecyclerView, для которого создается RecycledViewPool
     */
    private void inflateRecycledViewPool(@NonNull RecyclerView recyclerView) {
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // The limits apply only to view types equal to a NotificationSyncType value; other types
        // keep the pool's default limit. For example, three enum values allow up to 45 pooled
        // holders.
        for (NotificationSyncType itemType : NotificationSyncType.values()) {
            viewPool.setMaxRecycledViews(itemType.getValue(), MAX_HOLDER_SCRAP);
        }
        recyclerView.setRecycledViewPool(viewPool);
        recyclerView.setItemViewCacheSize(MAX_HOLDER_SCRAP);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void forceDataSetPendingUpdates() {
        // Does nothing when detached or when no adapter updates are pending; otherwise it forces a
        // full rebind instead of waiting for the queued changes.
        if (mRecyclerView != null && mRecyclerView.hasPendingAdapterUpdates()) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The assignment sits inside the condition: mIsTablet gets the result, and on a tablet
        // outside split view the base adapter's bottom empty holder is turned off.
        if (mIsTablet = !mIsSplitViewMode && DeviceConfigurationUtils.isTablet(recyclerView.getContext())) {
            mWithBottomEmptyHolder = false;
        }
        inflateRecycledViewPool(recyclerView);
    }

    /**
     * Дата-якорь пагинации (исходная строка даты публикации) уведомления в позиции {@code position};
     * null, если в позиции нет уведомления.
     */
    @Nullable
    public String getAnchorDateByPosition(int position) {
        UniversalBindingItem item = getItem(position);
        // Any item that is not a BaseNotificationVM gives null.
        return item instanceof BaseNotificationVM ? ((BaseNotificationVM) item).getPublishDateRaw() : null;
    }

    @Override
    public void onItemClick(int i) {
        // Clicks on rows that are not notifications are dropped.
        UniversalBindingItem item = getItem(i);
        if (item instanceof BaseNotificationVM) {
            mActionListener.onItemClick((BaseNotificationVM) item);
        }
    }

    @Override
    public void onReadOptionClick(int position) {
        // Same filtering as clicks: only notification rows reach onItemRead.
        UniversalBindingItem item = getItem(position);
        if (item instanceof BaseNotificationVM) {
            mActionListener.onItemRead((BaseNotificationVM) item);
        }
    }

    @NonNull
    @Override
    public AbstractViewHolder<UniversalBindingItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null holder means the factory does not handle this view type. This adapter is passed
        // in as the click listener, and the button handler goes to the binding.
        NotificationViewHolder holder = mViewHolderFactory.createViewHolder(parent, viewType, this, mButtonActionHandler);

        if (holder != null) {
            // Wires the swipe read option back to this adapter's onReadOptionClick.
            holder.setOptionMenuListener(this);
            return holder;
        }

        AbstractViewHolder<UniversalBindingItem> defHolder = super.onCreateViewHolder(parent, viewType);

        // служебный холдер базового адаптера растягивается на всю ширину сетки
        if (mIsTablet && viewType == -4) {
            StaggeredGridLayoutManager.LayoutParams layoutParams;

            // Existing staggered params are reused, and any other params are copied into new
            // staggered ones so that setFullSpan is available.
            if (defHolder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                layoutParams = (StaggeredGridLayoutManager.LayoutParams) defHolder.itemView.getLayoutParams();
            } else {
                layoutParams = new StaggeredGridLayoutManager.LayoutParams(defHolder.itemView.getLayoutParams());
            }
            // Full span makes the holder occupy every column of the staggered grid instead of one.
            layoutParams.setFullSpan(true);
            defHolder.itemView.setLayoutParams(layoutParams);
        }

        return defHolder;
    }
}
