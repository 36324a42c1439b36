/*
 * Shows a copy of the given options in a RecyclerView and acts as the click listener for its own
 * holders. A holder reports a position, and the adapter looks up the option. If a listener is set,
 * the adapter passes the option on with the item view, found through the RecyclerView it is
 * attached to. That RecyclerView is tracked from attach to detach, so the view is null while
 * detached.
 */
package ru.gardetra.sbis.modalwindows.bottomsheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Адаптер списка опций нижней шторки. Опции типа {@link BottomSheetOption#DEFAULT_VIEW_TYPE}
 * отображаются холдером {@link BaseBottomSheetOptionHolder}, нажатие передаётся в {@link Listener}.
 *
 * @param <T> тип опции.
 */
public class BottomSheetOptionsAdapter<T extends BottomSheetOption>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements OnOptionClickListener {

    /**
     * Слушатель выбора опции.
     *
     * @param <T> тип опции.
     */
    public interface Listener<T> {

        /** Выбрана опция [option] на позиции [position], вью элемента [view]. */
        void onOptionClick(T option, int position, @Nullable View view);
    }

    @NonNull
    private final List<T> options;
    @Nullable
    private final Listener<T> listener;
    @Nullable
    private RecyclerView recyclerView;

    public BottomSheetOptionsAdapter(@NonNull List<? extends T> options, @Nullable Listener<T> listener) {
        // The list is copied, so later changes to the caller's list do not change the adapter's
        // contents.
        this.options = new ArrayList<>(options);
        this.listener = listener;
    }

    /** Опция на позиции [position], null — за пределами списка. */
    @Nullable
    public T getOption(int position) {
        // This lookup is bounds-checked. With three options, positions -1 and 3 both give null.
        return position >= 0 && position < options.size() ? options.get(position) : null;
    }

    /** Опции адаптера. */
    @NonNull
    public List<T> getOptions() {
        return options;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This lookup is not bounds-checked, unlike getOption. RecyclerView asks only for
        // positions below getItemCount.
        return options.get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets a BaseBottomSheetOptionHolder, with the adapter as its click
        // listener.
        return new BaseBottomSheetOptionHolder(parent, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T option = getOption(position);
        // Binding is skipped for holders of any other class and for positions outside the list.
        if (option != null && holder instanceof BaseBottomSheetOptionHolder) {
            ((BaseBottomSheetOptionHolder) holder).bindOption(option);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept only so a click can find its item view.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public void onOptionClick(int position) {
        T option = getOption(position);
        // Clicks for stale positions, or while no listener is set, are dropped.
        if (option == null || listener == null) {
            return;
        }
        // The holder is null when the adapter is detached or the position has no laid-out holder;
        // the listener then gets a null view.
        RecyclerView.ViewHolder holder = recyclerView != null ? recyclerView.findViewHolderForAdapterPosition(position) : null;
        listener.onOptionClick(option, position, holder != null ? holder.itemView : null);
    }
}
