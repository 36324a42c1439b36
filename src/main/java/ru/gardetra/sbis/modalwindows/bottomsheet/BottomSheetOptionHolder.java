/*
 * Base view holder for option rows. It turns a click on the whole item into the holder's adapter
 * position and passes that to the listener. With a null listener, the item gets no click handler.
 */
package ru.gardetra.sbis.modalwindows.bottomsheet;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Холдер опции нижней шторки: передаёт нажатие на элемент слушателю [OnOptionClickListener].
 */
public class BottomSheetOptionHolder extends RecyclerView.ViewHolder {

    public BottomSheetOptionHolder(@NonNull View itemView, @Nullable OnOptionClickListener listener) {
        super(itemView);
        if (listener != null) {
            itemView.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                // NO_POSITION occurs while the item is being removed or is not yet bound, and such
                // clicks are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    listener.onOptionClick(position);
                }
            });
        }
    }
}
