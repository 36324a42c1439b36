package ru.gardetra.sbis.base_components.adapter.universal.diffutil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Collections;
import java.util.List;

import ru.gardetra.sbis.base_components.adapter.universal.ObservableFieldsRebindHandler;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;

/**
 * Сравнение списков {@link UniversalBindingItem}: один и тот же элемент - одного класса с тем же
 * идентификатором, содержимое сравнивается через equals. Если задан {@link ObservableFieldsRebindHandler},
 * изменения одного и того же элемента переносятся в старую модель.
 */
public class UniversalDiffCallback<T extends UniversalBindingItem> extends DiffUtil.Callback {

    @NonNull
    protected final List<? extends T> mOldList;
    @NonNull
    protected final List<? extends T> mNewList;
    @Nullable
    private final ObservableFieldsRebindHandler<T> mRebindHandler;

    public UniversalDiffCallback(@Nullable List<? extends T> oldList, @Nullable List<? extends T> newList) {
        this(oldList, newList, null);
    }

    public UniversalDiffCallback(@Nullable List<? extends T> oldList, @Nullable List<? extends T> newList,
                                 @Nullable ObservableFieldsRebindHandler<T> rebindHandler) {
        mOldList = oldList == null ? Collections.emptyList() : oldList;
        mNewList = newList == null ? Collections.emptyList() : newList;
        mRebindHandler = rebindHandler;
    }

    @Override
    public int getOldListSize() {
        return mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        T oldItem = mOldList.get(oldItemPosition);
        T newItem = mNewList.get(newItemPosition);
        return oldItem != null && newItem != null && oldItem.getClass() == newItem.getClass()
                && oldItem.getItemTypeId().equals(newItem.getItemTypeId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        T oldItem = mOldList.get(oldItemPosition);
        T newItem = mNewList.get(newItemPosition);
        if (mRebindHandler != null && oldItem != null && newItem != null) {
            mRebindHandler.rebind(oldItem, newItem);
        }
        return oldItem != null && oldItem.equals(newItem);
    }

    /**
     * Изменённый элемент передаётся холдеру как payload, если его нужно перепривязать к новой модели
     * ({@link #needRebindOldItemToNewContent()}) или его изменение нельзя анимировать.
     */
    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        T oldItem = mOldList.get(oldItemPosition);
        T newItem = mNewList.get(newItemPosition);
        if (needRebindOldItemToNewContent() || oldItem != null && !oldItem.supportChangeAnimation(newItem)) {
            return newItem;
        }
        return null;
    }

    /**
     * Привязывать ли к холдеру новую модель изменённого элемента без анимации изменения.
     */
    public boolean needRebindOldItemToNewContent() {
        return false;
    }
}
