/*
 * Compares two nullable lists for DiffUtil, where a missing list counts as empty because both size
 * methods then report zero. Subclasses supply only item identity, and content sameness falls back
 * to the element type's equals.
 */
package ru.gardetra.sbis.base_components;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Базовый класс для реализации {@link DiffUtil.Callback}
 */
public abstract class BaseDiffCallback<T> extends DiffUtil.Callback {

    @Nullable
    protected final List<T> mOldList;
    @Nullable
    protected final List<T> mNewList;

    public BaseDiffCallback(@Nullable List<T> oldList, @Nullable List<T> newList) {
        mOldList = oldList;
        mNewList = newList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // The null guards mirror the size methods, so DiffUtil is never given a valid position in
        // a missing list; content sameness uses the element's own equals.
        return mOldList != null && mNewList != null && mOldList.get(oldItemPosition).equals(mNewList.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return mOldList != null && mNewList != null && areItemsTheSame(mOldList.get(oldItemPosition), mNewList.get(newItemPosition));
    }

    @Override
    public int getNewListSize() {
        return mNewList == null ? 0 : mNewList.size();
    }

    @Override
    public int getOldListSize() {
        return mOldList == null ? 0 : mOldList.size();
    }

    public abstract boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem);

}
