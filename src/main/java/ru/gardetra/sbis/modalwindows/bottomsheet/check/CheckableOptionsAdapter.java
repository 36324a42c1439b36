/*
 * Extends the bottom sheet options adapter so that options with CHECKABLE_VIEW_TYPE get their own
 * holder, which shows an optional icon, a title and a checkmark. Every other view type is created
 * and bound by the parent adapter. A dark flag, fixed at construction, picks between two layouts.
 * The adapter passes itself to each holder as its OnOptionClickListener, so taps on checkable rows
 * go through the same listener as other rows.
 */
package ru.gardetra.sbis.modalwindows.bottomsheet.check;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.modalwindows.R;
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionHolder;
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionsAdapter;
import ru.gardetra.sbis.modalwindows.bottomsheet.OnOptionClickListener;

/**
 * Адаптер опций нижней шторки с отметкой выбора: отмеченная опция показывает галочку.
 *
 * @param <T> тип опции.
 */
public class CheckableOptionsAdapter<T extends CheckableBottomSheetOption> extends BottomSheetOptionsAdapter<T> {

    /**
     * Set once in the constructor and used for every checkable row, so one adapter never mixes the
     * light and dark layouts.
     */
    private final boolean dark;

    public CheckableOptionsAdapter(@NonNull List<? extends T> options, @Nullable Listener<T> listener) {
        this(options, listener, false);
    }

    public CheckableOptionsAdapter(@NonNull List<? extends T> options, @Nullable Listener<T> listener, boolean dark) {
        super(options, listener);
        this.dark = dark;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the checkable type is built here; any other type returned by an option's
        // getViewType is left to the parent.
        if (viewType != CheckableBottomSheetOption.CHECKABLE_VIEW_TYPE) {
            return super.onCreateViewHolder(parent, viewType);
        }
        int layout = dark
                ? R.layout.modalwindows_bottom_sheet_option_item_checkable_dark
                : R.layout.modalwindows_bottom_sheet_option_item_checkable;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new CheckableOptionHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null option, or a holder the parent created for a non-checkable type, is bound by the
        // parent's onBindViewHolder instead.
        T option = getOption(position);
        if (option != null && holder instanceof CheckableOptionHolder) {
            ((CheckableOptionHolder) holder).bind(option);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Холдер опции с отметкой выбора.
     */
    static final class CheckableOptionHolder extends BottomSheetOptionHolder {

        private final SbisTextView checkbox;
        private final SbisTextView icon;
        private final SbisTextView title;

        CheckableOptionHolder(@NonNull View itemView, @Nullable OnOptionClickListener listener) {
            super(itemView, listener);
            checkbox = itemView.findViewById(R.id.modalwindows_checkbox);
            icon = itemView.findViewById(R.id.modalwindows_menu_icon);
            title = itemView.findViewById(R.id.modalwindows_menu_item_text);
        }

        void bind(@NonNull CheckableBottomSheetOption option) {
            String iconText = option.getIcon();
            // A null or empty icon is hidden with GONE so it takes no space. The text is still set
            // to an empty string so a recycled holder shows no old icon.
            icon.setVisibility(iconText == null || iconText.isEmpty() ? View.GONE : View.VISIBLE);
            icon.setText(iconText == null ? "" : iconText);
            // A color of 0 counts as unset, and the text color is left unchanged.
            if (option.getIconColor() != 0) {
                icon.setTextColor(option.getIconColor());
            }
            title.setText(option.getName() == null ? "" : option.getName());
            // INVISIBLE rather than GONE keeps the checkmark's space, so checked and unchecked
            // rows line up the same.
            checkbox.setVisibility(option.isChecked() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
