/*
 * Shows a list of ContractorItem objects in a RecyclerView, picking a different holder and layout
 * for each kind of item. For every position the adapter reads the item from the inherited mContent
 * list and uses its getViewType() value as the view type. It then creates a holder for that type
 * and binds the same list entry to it. Six view types inflate a layout and wrap it in a matching
 * holder from the holder package. The seventh builds an OpenOutsideViewHolder that reports clicks
 * to the listener passed to the constructor.
 */
package ru.gardetra.sbis.notification.adapter.contractor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.base_components.adapter.AbstractDataViewHolder;
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter;
import ru.gardetra.sbis.base_components.adapter.ItemClickListener;
import ru.gardetra.sbis.base_components.adapter.OpenOutsideViewHolder;
import ru.gardetra.sbis.design.utils.ThemeUtil;
import ru.gardetra.sbis.design.view_ext.UiUtils;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.adapter.contractor.holder.AdditionalTextDetailsHolder;
import ru.gardetra.sbis.notification.adapter.contractor.holder.MainChangesTextHolder;
import ru.gardetra.sbis.notification.adapter.contractor.holder.MainChangesTextWithImageHolder;
import ru.gardetra.sbis.notification.adapter.contractor.holder.OneColumnDetailsHolder;
import ru.gardetra.sbis.notification.adapter.contractor.holder.OnlyTextDetailsHolder;
import ru.gardetra.sbis.notification.adapter.contractor.holder.TypeHolder;
import ru.gardetra.sbis.notification.adapter.contractor.item.ContractorItem;

public class ContractorAdapter extends AbstractListAdapter<ContractorItem, AbstractDataViewHolder<ContractorItem>> {

    /**
     * Only the OpenOutsideViewHolder created for view type 6 receives this listener; the other
     * holders take no click callback.
     */
    @NonNull
    private final ItemClickListener mListener;

    public ContractorAdapter(@NonNull ItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The item itself decides its view type, so a new kind of item needs a matching case in
        // onCreateViewHolder, or creating its holder throws.
        ContractorItem item = mContent.get(position);
        return item.getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull AbstractDataViewHolder<ContractorItem> holder, int position) {
        // Each holder is typed to one item class, so the item at this position must be the class
        // expected by the holder made for its view type. getItemViewType keeps the two in step by
        // reading the same list entry.
        holder.bind(mContent.get(position));
    }

    @NonNull
    @Override
    public AbstractDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View types are the values returned by ContractorItem.getViewType()
        switch (type) {
            case 0: {
                View view = inflater.inflate(R.layout.notification_contractor_event_type_item, parent, false);
                return new TypeHolder(view);
            }
            case 2: {
                View view = inflater.inflate(R.layout.notification_contractor_text_item, parent, false);
                return new MainChangesTextHolder(view);
            }
            case 3: {
                View view = inflater.inflate(R.layout.notification_contractor_details_text_item, parent, false);
                return new OnlyTextDetailsHolder(view);
            }
            case 4: {
                View view = inflater.inflate(R.layout.notification_contractor_one_column_item, parent, false);
                return new OneColumnDetailsHolder(view);
            }
            case 5: {
                View view = inflater.inflate(R.layout.notification_contractor_additional_details_text_item, parent, false);
                return new AdditionalTextDetailsHolder(view);
            }
            case 6:
                // This holder builds its own view from the parent instead of using the inflater.
                // It then gets a top margin equal to the theme's offset_s dimension in pixels,
                // resolved from the parent's context.
                OpenOutsideViewHolder holder = new OpenOutsideViewHolder(parent, mListener);
                int topMargin = ThemeUtil.getDimenPx(parent.getContext(), ru.gardetra.sbis.design.R.attr.offset_s);
                UiUtils.setTopMargin(holder.itemView, topMargin);
                return holder;
            case 7: {
                View view = inflater.inflate(R.layout.notification_contractor_text_with_image_item, parent, false);
                return new MainChangesTextWithImageHolder(view);
            }
            // Any view type without a case stops with an exception naming the type, so an unknown
            // item fails when its holder is created instead of showing a wrong layout.
            default:
                throw new RuntimeException("Not implemented view type " + type);
        }
    }
}
