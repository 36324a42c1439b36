/*
 * Fits UniversalBindingItem models into the two-way paging base adapter. Each item supplies its
 * own view type. A position with no loaded model takes the view type of provideStubItem and is
 * bound to that stub. Diffs match items by class plus item id. Subclasses supply the stub and can
 * hand the diff a rebind handler through getObservableFieldsRebindHandler. The diff compares a
 * copy of the current mContent with the new list.
 */
package ru.gardetra.sbis.base_components.adapter.universal;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder;
import ru.gardetra.sbis.base_components.adapter.BaseTwoWayPaginationAdapter;
import ru.gardetra.sbis.base_components.adapter.universal.diffutil.UniversalDiffCallback;

/**
 * Адаптер с двусторонней пагинацией для элементов {@link UniversalBindingItem}: тип представления берётся
 * у элемента, элементы содержимого привязываются к своим холдерам, незагруженные элементы заменяются
 * {@link #provideStubItem()}.
 *
 * @param <T> тип элемента
 */
public abstract class UniversalTwoWayPaginationAdapter<T extends UniversalBindingItem> extends BaseTwoWayPaginationAdapter<T> {

    /**
     * @see UniversalBindingAdapter#createBinding(int, ViewGroup)
     */
    @NonNull
    public static ViewDataBinding createBinding(@LayoutRes int layoutId, @NonNull ViewGroup parent) {
        // Delegates so that subclasses of both adapters inflate bindings the same way.
        return UniversalBindingAdapter.createBinding(layoutId, parent);
    }

    /**
     * @see UniversalBindingAdapter#createBinding(View)
     */
    @NonNull
    public static ViewDataBinding createBinding(@NonNull View view) {
        return UniversalBindingAdapter.createBinding(view);
    }

    @Override
    public int getItemType(@Nullable T item) {
        // A null item is a slot that is not loaded yet. It takes the stub's view type, or
        // HOLDER_STUB when the subclass gives no stub, so getItemType and onBindViewHolder agree
        // on what fills the gap.
        if (item == null) {
            T stub = provideStubItem();
            return stub == null ? HOLDER_STUB : stub.getViewType();
        }
        return item.getViewType();
    }

    /**
     * Элементы совпадают, если у них один класс и один идентификатор.
     */
    @Override
    protected boolean isMatching(@NonNull T src, @NonNull T item) {
        // The class check stops two item types that share an id from being merged. The same class
        // and the same id mean one item whose contents may have changed.
        return src.getClass() == item.getClass() && src.getItemTypeId().equals(item.getItemTypeId());
    }

    /**
     * Переносит изменения наблюдаемых полей в уже привязанные модели, {@code null} - не переносить.
     */
    @Nullable
    protected ObservableFieldsRebindHandler<T> getObservableFieldsRebindHandler() {
        // Null by default, so the diff callback receives no rebind handler.
        return null;
    }

    @NonNull
    @Override
    protected DiffUtil.Callback createDiffCallback(@NonNull List<T> newList) {
        // The old list is copied, so later changes to mContent cannot shift what the diff compares
        // against.
        return new UniversalDiffCallback<T>(new ArrayList<>(mContent), newList, getObservableFieldsRebindHandler()) {
            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                T oldItem = mOldList.get(oldItemPosition);
                T newItem = mNewList.get(newItemPosition);
                // Null entries are unloaded slots and never match. A slot that gets loaded is
                // therefore reported by DiffUtil as removed and inserted rather than changed. The
                // new item is passed first, in the position isMatching names src.
                return oldItem != null && newItem != null && isMatching(newItem, oldItem);
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull AbstractViewHolder<T> holder, int position) {
        super.onBindViewHolder(holder, position);
        int viewType = holder.getItemViewType();
        // Progress and empty rows carry no model, so they keep only the base binding.
        if (viewType == HOLDER_PROGRESS || viewType == HOLDER_EMPTY) return;
        T item = getItem(position);
        if (item == null) {
            item = provideStubItem();
        }
        // When there is neither a model nor a stub, the holder keeps only the base binding.
        if (item != null) {
            holder.bind(item);
        }
    }

    /**
     * Элемент-заглушка на месте ещё не загруженной модели.
     */
    public static class UniversalBindingStubItem extends UniversalBindingItem {

        /**
         * Every stub uses the class name as its item id, so any two stubs match each other in
         * isMatching and in the diff.
         */
        public UniversalBindingStubItem() {
            super(UniversalBindingStubItem.class.getName());
        }

        @Override
        public int getViewType() {
            // HOLDER_STUB is the same type that getItemType falls back to when there is no stub.
            return HOLDER_STUB;
        }

        @NonNull
        @Override
        public SparseArray<Object> createBindingVariables() {
            // Capacity 0, since the stub's layout gets no variables.
            return new SparseArray<>(0);
        }
    }
}
