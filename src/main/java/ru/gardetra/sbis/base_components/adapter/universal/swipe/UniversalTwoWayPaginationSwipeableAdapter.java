/*
 * Adds swipe menus to the two-way pagination adapter. Each bind of a UniversalSwipeableHolder
 * gives it the shared dismiss listener and registers its SwipeableLayout with a binder helper
 * keyed by item id, so menu state follows the item, not the recycled view. When a holder reports a
 * dismissal, the item is removed from the content, its helper entry is dropped, RecyclerView is
 * notified, and the ItemSwipeHandler gets the id. Stored states are cleared on detach or by
 * resetAllSwipeStates.
 */
package ru.gardetra.sbis.base_components.adapter.universal.swipe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;
import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper;

/**
 * Адаптер списка с двусторонней пагинацией, элементы которого открывают свайп-меню
 * ({@link UniversalSwipeableHolder}). Удалённый смахиванием элемент убирается из содержимого, о чём
 * узнаёт {@link ItemSwipeHandler}. Открытые меню запоминаются по идентификатору элемента.
 *
 * @param <T> тип элемента
 */
public abstract class UniversalTwoWayPaginationSwipeableAdapter<T extends UniversalBindingItem>
        extends UniversalTwoWayPaginationAdapter<T> {

    @Nullable
    private final ItemSwipeHandler mItemSwipeHandler;
    @NonNull
    private final SwipeableViewBinderHelper<String> mBinderHelper = new SwipeableViewBinderHelper<>();
    /**
     * Created once, so every holder receives the same listener instance.
     */
    @NonNull
    private final UniversalSwipeableHolder.DismissListener mDismissListener = this::onItemDismissed;

    /**
     * @param itemSwipeHandler обработчик удаления элементов, null - не сообщать
     */
    public UniversalTwoWayPaginationSwipeableAdapter(@Nullable ItemSwipeHandler itemSwipeHandler) {
        mItemSwipeHandler = itemSwipeHandler;
    }

    @Override
    public void onBindViewHolder(@NonNull AbstractViewHolder<T> holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof UniversalSwipeableHolder) {
            UniversalSwipeableHolder<?> swipeableHolder = (UniversalSwipeableHolder<?>) holder;
            // Set again on each bind because holders are recycled across positions.
            swipeableHolder.setDismissListener(mDismissListener);
            SwipeableLayout layout = swipeableHolder.getSwipeableLayout();
            T item = getItem(position);
            if (layout != null && item != null) {
                // Dragging is locked per view type through isSwipeableViewHolder. By default no
                // type is locked.
                layout.setDragLocked(!isSwipeableViewHolder(holder.getItemViewType()));
                mBinderHelper.bind(layout, item.getItemTypeId());
            }
        }
    }

    /**
     * Можно ли смахивать элементы с типом представления {@code holderViewType}.
     */
    protected boolean isSwipeableViewHolder(int holderViewType) {
        return true;
    }

    /**
     * Закрыть все открытые свайп-меню.
     */
    public void closeAllSwipePanels() {
        mBinderHelper.closeAll();
    }

    /**
     * Сбросить запомненные состояния свайп-меню всех элементов.
     */
    public void resetAllSwipeStates() {
        mBinderHelper.clearEntries();
    }

    private void onItemDismissed(@NonNull UniversalSwipeableHolder<?> holder) {
        // The position is read when the dismissal happens, not captured at bind, so later inserts
        // and removals are accounted for.
        int position = holder.getBindingAdapterPosition();
        T item = getItem(position);
        if (item == null) return;
        String itemTypeId = item.getItemTypeId();
        // Adapter positions include the content offset. For example, with offset 1 and position 3,
        // index 2 of mContent is removed.
        mContent.remove(position - getContentOffset());
        mBinderHelper.removeEntry(itemTypeId);
        // The list is changed before notifying, so RecyclerView sees the new count. The handler is
        // told last.
        notifyItemRemoved(position);
        if (mItemSwipeHandler != null) {
            mItemSwipeHandler.onItemRemoved(itemTypeId);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Drops stored menu states for layouts that are no longer attached.
        mBinderHelper.clearEntries();
    }
}
