/*
 * Computes RecyclerView list differences between two nullable lists of multi-selection items. Rows
 * are matched by UUID, their contents match when the checked flag and item content agree, and
 * partial-update payloads come from the old item. A null list reports size zero, so DiffUtil asks
 * for no positions in it.
 */
package ru.gardetra.sbis.mvp.multiselection.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import ru.gardetra.sbis.common.util.UUIDUtils;
import ru.gardetra.sbis.mvp.multiselection.data.MultiSelectionItem;

@Deprecated
public class MultiSelectionDiffCallback extends DiffUtil.Callback {

    @Nullable
    private final List<MultiSelectionItem> mOldList;
    @Nullable
    private final List<MultiSelectionItem> mNewList;

    public MultiSelectionDiffCallback(@Nullable List<MultiSelectionItem> oldList,
                                      @Nullable List<MultiSelectionItem> items) {
        mOldList = oldList;
        mNewList = items;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        if (mOldList != null && mNewList != null) {
            MultiSelectionItem oldItem = mOldList.get(oldItemPosition);
            MultiSelectionItem newItem = mNewList.get(newItemPosition);
            // A change of the checked flag alone makes the rows differ, whatever hasTheSameContent
            // reports.
            return oldItem.isChecked() == newItem.isChecked() && oldItem.hasTheSameContent(newItem);
        }
        return false;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return mOldList != null && mNewList != null
                && UUIDUtils.equals(mOldList.get(oldItemPosition).getUUID(), mNewList.get(newItemPosition).getUUID());
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        if (mOldList != null && mNewList != null) {
            // The old item builds the payload against its new version; DiffUtil asks only for
            // matched rows whose contents differ.
            return mOldList.get(oldItemPosition).getChangePayload(mNewList.get(newItemPosition));
        }
        // The base callback returns null here, which makes the row rebind in full.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    @Override
    public int getNewListSize() {
        // A null list counts as empty: a null old list and three new items give three insertions.
        return mNewList == null ? 0 : mNewList.size();
    }

    @Override
    public int getOldListSize() {
        return mOldList == null ? 0 : mOldList.size();
    }

}
