/*
 * Joins the adapters of several sections into one RecyclerView adapter. A position belongs to the
 * shown section whose range contains it, found by walking the shown sections and adding up their
 * item counts. Type queries, holder creation, binding and holder lifecycle calls are forwarded to
 * that section's adapter, using the position inside the section. When a section reports a change,
 * the shown set is recomputed from the controllers' head and tail state. If the set changed, the
 * whole list is refreshed; otherwise the change is shifted by the section's offset and sent on.
 * getItemViewType records which adapter owns each type, and onCreateViewHolder relies on that
 * record.
 */
package ru.gardetra.sbis.base_components.adapter.sectioned;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController;
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListItem;
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection;
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionAdapter;
import ru.gardetra.sbis.base_components.adapter.sectioned.visibility.VisibleRangeObserver;

/**
 * Адаптер списка, собранного из секций {@link ListSection}: элементы секций идут подряд в порядке секций.
 * Типы представлений элементов - те, что дают адаптеры секций.
 * <p>
 * Секция показывается, когда известен конец данных всех секций перед ней и начало данных всех секций после неё
 * ({@link ListController#knownTail()}, {@link ListController#knownHead()}). Видимый диапазон списка
 * ({@link #onVisibleRangeChanged}) передаётся контроллерам показанных секций в их позициях.
 *
 * @param <ITEM> тип элементов секций
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MultiSectionAdapter<ITEM extends ListItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ListSectionAdapter<ITEM>, VisibleRangeObserver {

    // All sections in list order, hidden ones included; observers and RecyclerView attachment
    // cover every one of them.
    @NonNull
    private List<ListSection<?, ?, ?>> mSections = Collections.emptyList();
    // The shown subset of mSections, in the same order; only its items have positions in this
    // adapter.
    @NonNull
    private List<ListSection<?, ?, ?>> mVisibleSections = Collections.emptyList();
    // Identity map: sections are keyed by reference, so two sections that are equal by equals
    // still keep separate observers.
    private final Map<ListSection<?, ?, ?>, SectionObserver> mObservers = new IdentityHashMap<>();
    // Maps a view type to the section adapter that last reported it; if two section adapters use
    // the same type, the later report wins.
    private final SparseArray<RecyclerView.Adapter> mViewTypeAdapters = new SparseArray<>();
    // Holders are weak keys, so entries for holders the RecyclerView drops can be collected
    // without explicit removal.
    private final Map<RecyclerView.ViewHolder, RecyclerView.Adapter> mHolderAdapters = new WeakHashMap<>();
    // Set while attached, so setSections can attach new sections to the current RecyclerView and
    // detach old ones.
    @Nullable
    private RecyclerView mRecyclerView;
    @Nullable
    private ListSection<?, ?, ?> mOwnerSection;

    /**
     * Секции списка.
     */
    @NonNull
    public List<ListSection<?, ?, ?>> getSections() {
        return mSections;
    }

    /**
     * Показать в списке секции {@code sections} в их порядке.
     */
    public void setSections(@NonNull List<ListSection<?, ?, ?>> sections) {
        // Old sections are fully unhooked before the new list takes effect; a section present in
        // both lists is detached and then reattached with a new observer. Ownership is cleared
        // only while this adapter still holds it.
        for (ListSection<?, ?, ?> section : mSections) {
            SectionObserver observer = mObservers.remove(section);
            if (observer != null) {
                sectionAdapter(section).unregisterAdapterDataObserver(observer);
            }
            if (section.getOwnerAdapter() == this) {
                section.setOwnerAdapter(null);
            }
            if (mRecyclerView != null) {
                sectionAdapter(section).onDetachedFromRecyclerView(mRecyclerView);
            }
        }
        // A copy, so later changes to the caller's list do not change the section order here.
        mSections = new ArrayList<>(sections);
        for (ListSection<?, ?, ?> section : mSections) {
            section.setOwnerAdapter(this);
            SectionObserver observer = new SectionObserver(section);
            mObservers.put(section, observer);
            sectionAdapter(section).registerAdapterDataObserver(observer);
            if (mRecyclerView != null) {
                sectionAdapter(section).onAttachedToRecyclerView(mRecyclerView);
            }
        }
        // Assigned directly rather than through updateVisibleSections, so the full refresh below
        // runs even if the shown set is unchanged, since section contents may differ.
        mVisibleSections = computeVisibleSections();
        notifyDataSetChanged();
    }

    /**
     * Секция, адаптер которой - этот адаптер, null - если такой нет.
     */
    @Nullable
    public ListSection<?, ?, ?> getOwnerSection() {
        return mOwnerSection;
    }

    /**
     * Задать секцию {@code ownerSection}, адаптер которой - этот адаптер.
     */
    public void setOwnerSection(@Nullable ListSection<?, ?, ?> ownerSection) {
        mOwnerSection = ownerSection;
    }

    /**
     * Позиция первого элемента секции {@code section} в этом адаптере,
     * {@link RecyclerView#NO_POSITION} - если секция не показана.
     */
    public int getSectionOffset(@NonNull ListSection<?, ?, ?> section) {
        // Sum of the item counts of shown sections before this one, compared by reference. For
        // example, with shown sections of 3 and 5 items, the second starts at 3.
        int offset = 0;
        for (ListSection<?, ?, ?> visible : mVisibleSections) {
            if (visible == section) {
                return offset;
            }
            offset += sectionAdapter(visible).getItemCount();
        }
        return RecyclerView.NO_POSITION;
    }

    @Nullable
    @Override
    public ITEM getSectionItem(int position) {
        // Example with shown sections of 3 and 5 items: position 7 is not below 3, so the offset
        // becomes 3; 7 is below 8, so the result is item 4 of the second section. A position past
        // the end gives null.
        int offset = 0;
        for (ListSection<?, ?, ?> section : mVisibleSections) {
            int count = sectionAdapter(section).getItemCount();
            if (position < offset + count) {
                // The section's adapter must also implement ListSectionAdapter, or the cast fails.
                return (ITEM) ((ListSectionAdapter) section.getAdapter()).getSectionItem(position - offset);
            }
            offset += count;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Hidden sections add nothing, so their items take no positions.
        int count = 0;
        for (ListSection<?, ?, ?> section : mVisibleSections) {
            count += sectionAdapter(section).getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int offset = 0;
        for (ListSection<?, ?, ?> section : mVisibleSections) {
            RecyclerView.Adapter adapter = sectionAdapter(section);
            int count = adapter.getItemCount();
            if (position < offset + count) {
                int viewType = adapter.getItemViewType(position - offset);
                // RecyclerView asks for a position's view type before it creates a holder, so this
                // record is what lets onCreateViewHolder find the owning adapter.
                mViewTypeAdapters.put(viewType, adapter);
                return viewType;
            }
            offset += count;
        }
        // Reached when the position is at or past the total of the shown sections.
        throw new IndexOutOfBoundsException("Position " + position + " is out of " + getItemCount() + " items");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.Adapter adapter = mViewTypeAdapters.get(viewType);
        if (adapter == null) {
            // A type that no getItemViewType call has reported has no adapter to create its
            // holder.
            throw new IllegalStateException("No section adapter for view type " + viewType);
        }
        // createViewHolder is the public entry point that also stamps the holder with its view
        // type before returning it.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, viewType);
        // Remembered per holder, so lifecycle callbacks reach the adapter that created it even
        // after another section reports the same type.
        mHolderAdapters.put(holder, adapter);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bind(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        bind(holder, position);
    }

    /**
     * Привязать {@code holder} к элементу в позиции {@code position} адаптером его секции: тот получает
     * позицию в секции и данные изменения, переданные списком.
     */
    private void bind(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A position outside all shown sections falls through without binding.
        int offset = 0;
        for (ListSection<?, ?, ?> section : mVisibleSections) {
            RecyclerView.Adapter adapter = sectionAdapter(section);
            int count = adapter.getItemCount();
            if (position < offset + count) {
                adapter.bindViewHolder(holder, position - offset);
                return;
            }
            offset += count;
        }
    }

    @Override
    public int findRelativeAdapterPositionIn(@NonNull RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter,
                                             @NonNull RecyclerView.ViewHolder viewHolder, int localPosition) {
        // This lookup serves nested position queries: when the target is this adapter, the local
        // position already answers it. Otherwise the position becomes a position inside the owning
        // section, and that section's adapter continues the search. A position past the end gives
        // NO_POSITION.
        if (adapter == this) {
            return localPosition;
        }
        int offset = 0;
        for (ListSection<?, ?, ?> section : mVisibleSections) {
            RecyclerView.Adapter sectionAdapter = sectionAdapter(section);
            int count = sectionAdapter.getItemCount();
            if (localPosition < offset + count) {
                return sectionAdapter.findRelativeAdapterPositionIn(adapter, viewHolder, localPosition - offset);
            }
            offset += count;
        }
        return RecyclerView.NO_POSITION;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Recycling, attach and detach callbacks go only to the section adapter that owns the
        // holder; without one, they are not forwarded.
        RecyclerView.Adapter adapter = holderAdapter(holder);
        if (adapter != null) {
            adapter.onViewRecycled(holder);
        }
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        RecyclerView.Adapter adapter = holderAdapter(holder);
        // With no known owner, the RecyclerView default decides.
        return adapter != null ? adapter.onFailedToRecycleView(holder) : super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        RecyclerView.Adapter adapter = holderAdapter(holder);
        if (adapter != null) {
            adapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        RecyclerView.Adapter adapter = holderAdapter(holder);
        if (adapter != null) {
            adapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // Every section is attached, not only the shown ones, as in setSections.
        for (ListSection<?, ?, ?> section : mSections) {
            sectionAdapter(section).onAttachedToRecyclerView(recyclerView);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Cleared first, so a later setSections does not send attach or detach calls for a
        // RecyclerView this adapter has left.
        mRecyclerView = null;
        for (ListSection<?, ?, ?> section : mSections) {
            sectionAdapter(section).onDetachedFromRecyclerView(recyclerView);
        }
    }

    @Override
    public void onVisibleRangeChanged(int firstVisible, int lastVisible, int direction) {
        int offset = 0;
        for (ListSection<?, ?, ?> section : mVisibleSections) {
            int count = sectionAdapter(section).getItemCount();
            // last is the section's final adapter position. Example with shown sections of 3 and 5
            // items and visible range 2..5: the first section (0..2) gets 2..2, and the second
            // (3..7) gets 0..2. Empty sections and sections outside the range get no call.
            int last = offset + count - 1;
            if (count > 0 && firstVisible <= last && lastVisible >= offset) {
                ((ListController) section.getController()).onVisibleRangeChanged(
                        Math.max(firstVisible, offset) - offset,
                        Math.min(lastVisible, last) - offset,
                        direction
                );
            }
            offset += count;
        }
    }

    @Nullable
    private RecyclerView.Adapter holderAdapter(@NonNull RecyclerView.ViewHolder holder) {
        // Falls back to the adapter last recorded for the holder's view type.
        RecyclerView.Adapter adapter = mHolderAdapters.get(holder);
        return adapter != null ? adapter : mViewTypeAdapters.get(holder.getItemViewType());
    }

    @NonNull
    private static RecyclerView.Adapter sectionAdapter(@NonNull ListSection<?, ?, ?> section) {
        // Each section's adapter must be a RecyclerView.Adapter, or this cast throws.
        return (RecyclerView.Adapter) section.getAdapter();
    }

    /**
     * Показанные секции: конец данных известен у всех секций перед секцией, начало - у всех после неё.
     */
    @NonNull
    private List<ListSection<?, ?, ?>> computeVisibleSections() {
        int size = mSections.size();
        List<ListSection<?, ?, ?>> visible = new ArrayList<>(size);
        // Each section is checked against all the others. Example with three sections, all heads
        // known and the tail of the second unknown: the first and second are shown, and the third
        // is hidden because it needs the second's tail. A lone section is always shown.
        for (int i = 0; i < size; i++) {
            boolean isVisible = true;
            for (int j = 0; j < i && isVisible; j++) {
                isVisible = ((ListController) mSections.get(j).getController()).knownTail();
            }
            for (int j = i + 1; j < size && isVisible; j++) {
                isVisible = ((ListController) mSections.get(j).getController()).knownHead();
            }
            if (isVisible) {
                visible.add(mSections.get(i));
            }
        }
        return visible;
    }

    /**
     * Пересчитать показанные секции; если они изменились - обновить весь список.
     *
     * @return изменились ли показанные секции
     */
    private boolean updateVisibleSections() {
        List<ListSection<?, ?, ?>> visible = computeVisibleSections();
        // The same sections in the same order need no refresh; the caller then sends a narrower
        // notification.
        if (visible.equals(mVisibleSections)) {
            return false;
        }
        mVisibleSections = visible;
        notifyDataSetChanged();
        return true;
    }

    /**
     * Переводит изменения адаптера секции в изменения общего списка.
     */
    private final class SectionObserver extends RecyclerView.AdapterDataObserver {

        @NonNull
        private final ListSection<?, ?, ?> mSection;

        SectionObserver(@NonNull ListSection<?, ?, ?> section) {
            mSection = section;
        }

        /**
         * Смещение показанной секции, {@link RecyclerView#NO_POSITION} - если изменение уже учтено
         * полным обновлением или секция не показана.
         */
        private int offsetToNotify() {
            // A change in the shown set has already been covered by the full refresh, so the
            // specific notification is dropped.
            if (updateVisibleSections()) {
                return RecyclerView.NO_POSITION;
            }
            // NO_POSITION also when the section is hidden, since its items have no positions here.
            // Only sections before it make up the offset, so it does not depend on this section's
            // new count.
            return getSectionOffset(mSection);
        }

        @Override
        public void onChanged() {
            // A whole-section change needs a full refresh only while the section is shown.
            if (!updateVisibleSections() && mVisibleSections.contains(mSection)) {
                notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            int offset = offsetToNotify();
            if (offset != RecyclerView.NO_POSITION) {
                notifyItemRangeChanged(offset + positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            int offset = offsetToNotify();
            if (offset != RecyclerView.NO_POSITION) {
                notifyItemRangeChanged(offset + positionStart, itemCount, payload);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            int offset = offsetToNotify();
            if (offset != RecyclerView.NO_POSITION) {
                // Example: a section at offset 3 that inserts 2 items at its position 1 becomes an
                // insertion of 2 at adapter position 4.
                notifyItemRangeInserted(offset + positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            int offset = offsetToNotify();
            if (offset != RecyclerView.NO_POSITION) {
                notifyItemRangeRemoved(offset + positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            int offset = offsetToNotify();
            if (offset == RecyclerView.NO_POSITION) {
                return;
            }
            // Adapter notification moves only single items, so a move of several items becomes a
            // full refresh.
            if (itemCount == 1) {
                notifyItemMoved(offset + fromPosition, offset + toPosition);
            } else {
                notifyDataSetChanged();
            }
        }
    }
}
