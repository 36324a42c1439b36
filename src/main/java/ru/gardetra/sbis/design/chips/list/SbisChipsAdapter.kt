/*
 * Shows filter chips in a Flexbox-managed RecyclerView and turns taps into callbacks. submitList
 * swaps the item list, either with a DiffUtil pass or with a full reset, and rebuilds the
 * id-to-position map. getPositionById and updateElements rely on that map. Each bind copies the
 * shared chipsConfiguration, the selectedKeys membership and the multiline flag onto the view.
 * Bound views read these fields only at bind time, so changing them has no visible effect until
 * updateElements or submitList triggers a rebind.
 */
package ru.gardetra.sbis.design.chips.list

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexboxLayoutManager

import ru.gardetra.sbis.design.chips.R
import ru.gardetra.sbis.design.chips.item.SbisChipsItemStyleHolder
import ru.gardetra.sbis.design.chips.item.SbisChipsItemView
import ru.gardetra.sbis.design.chips.models.SbisChipsConfiguration
import ru.gardetra.sbis.design.chips.models.SbisChipsItem

import timber.log.Timber

/**
 * Адаптер плашек фильтров.
 *
 * @param chipsItemStyleHolder [SbisChipsItemStyleHolder]
 */
internal class SbisChipsAdapter(private val chipsItemStyleHolder: SbisChipsItemStyleHolder) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal var chipsConfiguration = SbisChipsConfiguration()
    internal var clickListener: (Int, Boolean) -> Unit = { _, _ -> }
    internal var selectedKeys: List<Int> = emptyList()
    internal var multiline: Boolean = false

    /**
     * Rebuilt on every submitList call. If ids repeat, associate keeps the last index: ids [5, 7,
     * 5] give 5→2 and 7→1.
     */
    private var positionById: Map<Int, Int> = emptyMap()
    private var items: List<SbisChipsItem> = emptyList()

    /**
     * Позволяет получить индекс плашки по ее id.
     *
     * @param id идентификатор плашки
     * @return индекс плашки
     */
    internal fun getPositionById(id: Int): Int = positionById[id] ?: -1

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val chipsItem = items[position]
        (viewHolder as SbisChipsHolder).bind(chipsItem)
        (viewHolder.itemView as SbisChipsItemView).run {
            chipsConfig = chipsConfiguration
            // Selection is decided by the chip's id being in selectedKeys, not by its position, so
            // it survives reordering.
            isSelected = selectedKeys.contains(chipsItem.id)
            isNeedShrink = multiline
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SbisChipsHolder(
            itemView = SbisChipsItemView(
                context = parent.context,
                styleHolder = chipsItemStyleHolder,
            ).apply {
                id = R.id.chips_item_view
                layoutParams = FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    // A shrink factor of 0 stops Flexbox from squeezing a chip to fit a row, so a
                    // chip that does not fit moves to the next line.
                    flexShrink = 0f
                    alignSelf = AlignSelf.FLEX_START
                }
            },
        ).also { holder ->
            holder.itemView.setOnClickListener {
                // The position is read at click time because it can shift after the holder was
                // created; it is NO_POSITION while the item is being removed.
                val adapterPosition = holder.bindingAdapterPosition
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    Timber.w("Selected chips item has invalid position")
                } else {
                    // The flag passed is the requested new state, the opposite of the view's
                    // current selection. The view itself is not toggled here.
                    clickListener(items[adapterPosition].id, !it.isSelected)
                }
            }
        }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newItems: List<SbisChipsItem>?) {
        // A null or empty list skips diffing and clears everything with a full notify.
        if (newItems.isNullOrEmpty()) {
            items = emptyList()
            notifyDataSetChanged()
            positionById = emptyMap()
        } else {
            // The diff is computed against the old list first. items is then replaced before
            // dispatch, so any rebind caused by the notifications reads the new list.
            val diffResult = DiffUtil.calculateDiff(SbisChipsDiffCallback(items, newItems))
            items = newItems
            diffResult.dispatchUpdatesTo(this)
            // обновляем маппинг id -> position
            positionById = newItems.withIndex().associate { it.value.id to it.index }
        }
    }

    /**
     * Обновляет плашки с указанными id в списке [items].
     *
     * @param updateIds множество id плашек с фильтрами
     */
    internal fun updateElements(updateIds: Set<Int>) {
        // Ids that are not in the current list are ignored silently.
        updateIds.forEach {
            val index = positionById[it]
            if (null != index) notifyItemChanged(index)
        }
    }
}
