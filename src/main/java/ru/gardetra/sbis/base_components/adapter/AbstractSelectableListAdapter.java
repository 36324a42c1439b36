/*
 * Marks the selected item's view through SelectionHelper. onBindViewHolder sets the view's
 * selected state, and onSelectionChanged rebinds the rows of the previously and newly selected
 * items. Adapter positions are content indexes shifted by getContentOffset, which lets subclasses
 * put service rows before the content. Subclasses that override onBindViewHolder must call super
 * to keep the marking.
 */
package ru.gardetra.sbis.base_components.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.gardetra.sbis.base_components.adapter.selectable.SelectableListAdapter;
import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper;

/**
 * Адаптер списка с поддержкой выделения выбранного элемента через {@link SelectionHelper}:
 * представление выбранного элемента помечается {@link android.view.View#setSelected(boolean)}.
 */
public abstract class AbstractSelectableListAdapter<T, VH extends RecyclerView.ViewHolder>
        extends AbstractListAdapter<T, VH> implements SelectableListAdapter<T> {

    @Nullable
    protected SelectionHelper<T> mSelectionHelper;

    @Override
    public void setSelectionHelper(@Nullable SelectionHelper<T> selectionHelper) {
        mSelectionHelper = selectionHelper;
    }

    @Override
    public void onSelectionChanged(@Nullable T oldItem, @Nullable T newItem) {
        notifyItemSelectionChanged(oldItem);
        notifyItemSelectionChanged(newItem);
    }

    /**
     * Позиция элемента {@code item} в адаптере или {@link RecyclerView#NO_POSITION}.
     */
    protected int getPositionForItem(@NonNull T item) {
        List<T> content = getContent();
        int index = content.indexOf(item);
        // With an offset of 1, an item at content index 2 maps to adapter position 3.
        return index < 0 ? RecyclerView.NO_POSITION : index + getContentOffset();
    }

    /**
     * Число служебных элементов перед содержимым.
     */
    protected int getContentOffset() {
        return 0;
    }

    /**
     * Выбран ли элемент в позиции {@code position}.
     */
    protected boolean isItemSelected(int position) {
        // Without a helper nothing is selected; a position outside the content passes null to the
        // helper.
        return mSelectionHelper != null && mSelectionHelper.isItemSelected(getItem(position));
    }

    @CallSuper
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.itemView.setSelected(isItemSelected(position));
    }

    private void notifyItemSelectionChanged(@Nullable T item) {
        // A null item, such as an empty old selection, refreshes nothing.
        if (item == null) return;
        List<T> content = getContent();
        for (int i = 0; i < content.size(); i++) {
            T contentItem = content.get(i);
            // With a helper, sameness comes from its isSameItem and null content entries are
            // skipped; without one, equals is used. Every matching row is refreshed, not just the
            // first.
            boolean same = mSelectionHelper != null ? contentItem != null && mSelectionHelper.isSameItem(contentItem, item) : item.equals(contentItem);
            if (same) {
                notifyItemChanged(i + getContentOffset());
            }
        }
    }
}
