package ru.gardetra.sbis.base_components.adapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.gardetra.sbis.base_components.R;

/**
 * Адаптер списка с двусторонней пагинацией. Кроме содержимого показывает служебные элементы:
 * индикатор загрузки более новых данных сверху, индикатор загрузки более старых данных снизу и пустой
 * элемент в конце списка. Позиция элемента содержимого в адаптере смещена на {@link #mOffset}.
 *
 * @param <T> тип элемента списка
 */
public abstract class BaseTwoWayPaginationAdapter<T> extends AbstractSelectableListAdapter<T, AbstractViewHolder<T>> {

    /**
     * Тип пустого элемента в конце списка.
     */
    public static final int HOLDER_EMPTY = -3;
    /**
     * Тип индикатора загрузки страницы.
     */
    public static final int HOLDER_PROGRESS = -4;
    /**
     * Тип элемента-заглушки на месте ещё не загруженной модели ({@code null} в содержимом).
     */
    public static final int HOLDER_STUB = -5;

    /**
     * Число служебных элементов перед содержимым.
     */
    protected int mOffset = 0;
    /**
     * Показывать ли индикатор загрузки более новых данных (первый элемент списка).
     */
    protected boolean mShowNewerLoadingProgress = false;
    /**
     * Показывать ли индикатор загрузки более старых данных (после содержимого).
     */
    protected boolean mShowOlderLoadingProgress = false;
    /**
     * Добавлять ли пустой элемент в конец списка.
     */
    protected boolean mWithBottomEmptyHolder = true;

    /**
     * Определять ли перемещения элементов при сравнении старого и нового содержимого.
     */
    protected boolean mSupportMoveChanges = true;

    /**
     * Заменить содержимое списком {@code list} и оповестить список о найденных отличиях от прежнего
     * содержимого. {@code offset} - позиция данных страницы в общем списке: 0, если список загружен с начала.
     */
    public void setData(@Nullable List<T> list, int offset) {
        List<T> newList = list == null ? new ArrayList<>() : list;
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(createDiffCallback(newList), mSupportMoveChanges);
        setContent(newList, false);
        result.dispatchUpdatesTo(new OffsetListUpdateCallback());
    }

    /**
     * Заменить содержимое без оповещения списка: об изменениях сообщит вызывающий.
     */
    public void setDataWithoutNotify(@Nullable List<T> list, int offset) {
        setContent(list, false);
    }

    /**
     * Определять ли перемещения элементов при сравнении содержимого в {@link #setData(List, int)}.
     */
    public void setSupportMoveChanges(boolean supportMoveChanges) {
        mSupportMoveChanges = supportMoveChanges;
    }

    /**
     * Сравнение текущего содержимого с {@code newList}: один и тот же элемент определяется
     * {@link #isMatching(Object, Object)}, неизменность содержимого - equals.
     */
    @NonNull
    protected DiffUtil.Callback createDiffCallback(@NonNull List<T> newList) {
        final List<T> oldList = new ArrayList<>(mContent);
        return new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                T oldItem = oldList.get(oldItemPosition);
                T newItem = newList.get(newItemPosition);
                return oldItem != null && newItem != null && isMatching(newItem, oldItem);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                T oldItem = oldList.get(oldItemPosition);
                return oldItem != null && oldItem.equals(newList.get(newItemPosition));
            }
        };
    }

    /**
     * Описывают ли {@code src} и {@code item} один и тот же элемент списка.
     */
    protected boolean isMatching(@NonNull T src, @NonNull T item) {
        return src.equals(item);
    }

    /**
     * Модель, отображаемая на месте ещё не загруженного элемента ({@code null} в содержимом),
     * {@code null} - показать пустую заглушку.
     */
    @Nullable
    protected T provideStubItem() {
        return null;
    }

    /**
     * Заменить содержимое без оповещения списка: об изменениях сообщит вызывающий.
     */
    /**
     * Показать или скрыть индикатор загрузки более новых данных в начале списка.
     */
    public void showNewerLoadingProgress(boolean show) {
        if (mShowNewerLoadingProgress == show) return;
        mShowNewerLoadingProgress = show;
        if (show) {
            mOffset++;
            notifyItemInserted(0);
        } else {
            mOffset = Math.max(0, mOffset - 1);
            notifyItemRemoved(0);
        }
    }

    /**
     * Показать или скрыть индикатор загрузки более старых данных после содержимого.
     */
    public void showOlderLoadingProgress(boolean show) {
        if (mShowOlderLoadingProgress == show) return;
        mShowOlderLoadingProgress = show;
        int position = mOffset + mContent.size();
        if (show) {
            notifyItemInserted(position);
        } else {
            notifyItemRemoved(position);
        }
    }

    /**
     * Тип представления для элемента содержимого {@code item} ({@code null} - ещё не загруженный элемент).
     */
    public int getItemType(@Nullable T item) {
        if (item == null) {
            T stub = provideStubItem();
            return stub == null ? HOLDER_STUB : getItemType(stub);
        }
        return 0;
    }

    /**
     * Элемент содержимого в позиции адаптера {@code position} или {@code null} для служебного элемента.
     */
    @Nullable
    @Override
    public T getItem(int position) {
        return super.getItem(position - mOffset);
    }

    @Override
    protected int getContentOffset() {
        return mOffset;
    }

    @Override
    public int getItemCount() {
        return mOffset + mContent.size() + (mShowOlderLoadingProgress ? 1 : 0) + (mWithBottomEmptyHolder ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (mShowNewerLoadingProgress && position == 0) {
            return HOLDER_PROGRESS;
        }
        int index = position - mOffset;
        if (index >= 0 && index < mContent.size()) {
            return getItemType(mContent.get(index));
        }
        if (index == mContent.size() && mShowOlderLoadingProgress) {
            return HOLDER_PROGRESS;
        }
        return HOLDER_EMPTY;
    }

    /**
     * Создаёт холдеры служебных элементов; холдеры содержимого создают наследники.
     */
    @NonNull
    @Override
    public AbstractViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case HOLDER_PROGRESS:
                return createProgressViewHolder(parent);
            case HOLDER_EMPTY:
                return createEmptyViewHolder(parent);
            case HOLDER_STUB:
                return new AbstractViewHolder<>(parent);
            default:
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    /**
     * Холдер индикатора загрузки страницы.
     */
    @NonNull
    protected AbstractViewHolder<T> createProgressViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_components_progress_list_item, parent, false);
        return new AbstractViewHolder<>(view);
    }

    /**
     * Холдер пустого элемента в конце списка.
     */
    @NonNull
    protected AbstractViewHolder<T> createEmptyViewHolder(@NonNull ViewGroup parent) {
        View view = new View(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                parent.getResources().getDimensionPixelSize(R.dimen.base_components_list_bottom_empty_space)));
        return new AbstractViewHolder<>(view);
    }

    /**
     * Сохранить состояние адаптера (флаги индикаторов загрузки).
     */
    public void onSavedInstanceState(@NonNull Bundle outState) {
        if (!needSaveStateInAdapter()) return;
        outState.putBoolean(KEY_NEWER_PROGRESS, mShowNewerLoadingProgress);
        outState.putBoolean(KEY_OLDER_PROGRESS, mShowOlderLoadingProgress);
    }

    /**
     * Восстановить состояние, сохранённое {@link #onSavedInstanceState(Bundle)}.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        if (!needSaveStateInAdapter() || !savedInstanceState.containsKey(KEY_NEWER_PROGRESS)) return;
        boolean newer = savedInstanceState.getBoolean(KEY_NEWER_PROGRESS);
        if (newer != mShowNewerLoadingProgress) {
            mOffset += newer ? 1 : -1;
            mShowNewerLoadingProgress = newer;
        }
        mShowOlderLoadingProgress = savedInstanceState.getBoolean(KEY_OLDER_PROGRESS);
        notifyDataSetChanged();
    }

    /**
     * Сохраняет ли адаптер своё состояние сам.
     */
    protected boolean needSaveStateInAdapter() {
        return true;
    }

    /**
     * Переносит изменения позиций содержимого в позиции адаптера (со смещением {@link #mOffset}).
     */
    private class OffsetListUpdateCallback implements ListUpdateCallback {

        @Override
        public void onInserted(int position, int count) {
            notifyItemRangeInserted(position + mOffset, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            notifyItemRangeRemoved(position + mOffset, count);
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            notifyItemMoved(fromPosition + mOffset, toPosition + mOffset);
        }

        @Override
        public void onChanged(int position, int count, @Nullable Object payload) {
            notifyItemRangeChanged(position + mOffset, count, payload);
        }
    }

    private static final String KEY_NEWER_PROGRESS = "BaseTwoWayPaginationAdapter.newer_progress";
    private static final String KEY_OLDER_PROGRESS = "BaseTwoWayPaginationAdapter.older_progress";
}
