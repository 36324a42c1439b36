/*
 * Wraps a NotificationViewHolder so the notification row layout can serve as an item here. The
 * wrapper owns the binding's root view and passes every bind on to the inner holder.
 */
package ru.gardetra.sbis.notification.adapter.groupcontractor.holder;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.base_components.adapter.AbstractDataViewHolder;
import ru.gardetra.sbis.base_components.adapter.ItemClickListener;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter;
import ru.gardetra.sbis.design.view_ext.UiUtils;
import ru.gardetra.sbis.notification.BR;
import ru.gardetra.sbis.notification.adapter.groupcontractor.item.EventExtendedItem;
import ru.gardetra.sbis.notification.adapter.notificationlist.NotificationViewHolder;

public class EventExtendedItemHolder extends AbstractDataViewHolder<EventExtendedItem> {

    @NonNull
    private final NotificationViewHolder mViewHolder;

    public EventExtendedItemHolder(@NonNull ViewDataBinding binding, @Nullable ItemClickListener itemClickListener) {
        super(binding.getRoot());
        // Set before the inner holder is built, so that holder starts from a binding whose
        // WithTitle is already false.
        binding.setVariable(BR.WithTitle, false);
        mViewHolder = new NotificationViewHolder(
                binding,
                v -> {
                    if (itemClickListener != null) {
                        // The position is read at click time, not at construction, so it matches
                        // the row's current place in the adapter. With a null listener, clicks are
                        // ignored.
                        itemClickListener.onItemClick(getBindingAdapterPosition());
                    }
                },
                null);
        UiUtils.removeMargins(mViewHolder.itemView);
    }

    public EventExtendedItemHolder(@LayoutRes int layoutRes, @NonNull ViewGroup parent, @Nullable ItemClickListener itemClickListener) {
        // Inflates the layout into a binding for the given parent, then continues in the main
        // constructor.
        this(UniversalBindingAdapter.createBinding(layoutRes, parent), itemClickListener);
    }

    @Override
    public void bind(@NonNull EventExtendedItem item) {
        mViewHolder.bind(item.viewModelData);
    }
}
