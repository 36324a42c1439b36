/*
 * Inflates the open-outside row and, on each tap, passes the holder's current adapter position to
 * an ItemClickListener.
 */
package ru.gardetra.sbis.base_components.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.base_components.R;

/**
 * Холдер элемента "Открыть полностью" ({@code base_components_open_outside_item}): нажатие передаётся
 * слушателю с текущей позицией холдера.
 */
public class OpenOutsideViewHolder extends AbstractDataViewHolder<Object> {

    public OpenOutsideViewHolder(@NonNull ViewGroup parent, @NonNull ItemClickListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.base_components_open_outside_item, parent, false));
        itemView.setOnClickListener(v -> {
            // The position is read at tap time, because a recycled holder serves other positions;
            // NO_POSITION means the holder is not bound, and the tap is dropped.
            int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(position);
            }
        });
    }
}
