/*
 * RecyclerView adapter for the vacation list. Each BaseItem carries an integer type, which selects
 * the holder, and a row model. The first content set is applied directly. Every later one is
 * diffed against the current list with a callback that matches rows by type alone and compares
 * contents only for titles, subtitles and empty rows. Row actions reach the ActionHandler through
 * the item and subtitle holders.
 */
package ru.gardetra.sbis.calendar.vacation.dict.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.AbstractBaseItemViewHolder
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.calendar.vacation.dict.ActionHandler
import ru.gardetra.sbis.calendar.vacation.dict.adapter.viewholder.CalendarVacationItemHolder
import ru.gardetra.sbis.calendar.vacation.dict.adapter.viewholder.CalendarVacationSubTitleHolder
import ru.gardetra.sbis.calendar.vacation.dict.adapter.viewholder.CalendarVacationTitleHolder
import ru.gardetra.sbis.calendar.vacation.dict.databinding.CalendarVacationDictEmptyBinding
import ru.gardetra.sbis.common.data.model.base.BaseItem
import timber.log.Timber

/**
 * Адаптер для отпусков сотрудников.
 */
class CalendarVacationAdapter(
    val actionHandler: ActionHandler,
    private val lifecycleOwner: LifecycleOwner,
    private val personUuid: UUID
) : AbstractListAdapter<BaseItem<CalendarVacationAdapterItem>,
        AbstractBaseItemViewHolder<CalendarVacationAdapterItem>>() {

    companion object {

        const val EDIT_TAG = "edittag"

        /**
         * Per-item rules that the list-level Callback below delegates to.
         */
        private val diff = object : DiffUtil.ItemCallback<BaseItem<CalendarVacationAdapterItem>>() {

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: BaseItem<CalendarVacationAdapterItem>,
                newItem: BaseItem<CalendarVacationAdapterItem>
            ) = when {
                // Titles and subtitles compare by data-class equality, and any two empty rows
                // count as equal. Vacation rows and mixed pairs fall to else, so the diff always
                // reports them as changed and rebinds them.
                oldItem.data is CalendarVacationAdapterTitle && newItem.data is CalendarVacationAdapterTitle -> (oldItem.data as CalendarVacationAdapterTitle) == (newItem.data as CalendarVacationAdapterTitle)
                oldItem.data is CalendarVacationAdapterSubTitle && newItem.data is CalendarVacationAdapterSubTitle -> (oldItem.data as CalendarVacationAdapterSubTitle) == (newItem.data as CalendarVacationAdapterSubTitle)
                oldItem.data is CalendarVacationAdapterItemEmpty && newItem.data is CalendarVacationAdapterItemEmpty -> true
                else -> false
            }

            // Rows have no id, so two items are treated as the same row when their type numbers
            // match. For example, every vacation row with type 0 matches every other one.
            override fun areItemsTheSame(
                oldItem: BaseItem<CalendarVacationAdapterItem>,
                newItem: BaseItem<CalendarVacationAdapterItem>
            ): Boolean {
                val typesSame = oldItem.type == newItem.type
                val dataClassesDifferent = oldItem.data::class != newItem.data::class

                // Совпадение типов при разных классах данных означает ошибку формирования элементов
                if (typesSame && dataClassesDifferent) {
                    Timber.e(
                        """
                            |DiffUtil Error: Типы элементов совпадают, но классы данных различны.
                            |Это указывает на ошибку в логике создания элементов адаптера.
                            |
                            |OldItem type: ${oldItem.type}, data class: ${oldItem.data::class}
                            |NewItem type: ${newItem.type}, data class: ${newItem.data::class}
                            |
                            |OldItem data: $oldItem
                            |NewItem data: $newItem
                            """.trimMargin()
                    )
                    // A type match with different data classes is logged and treated as a
                    // different row rather than rebound with the wrong model.
                    return false
                }

                return typesSame
            }
        }
    }

    override fun setContent(newContent: MutableList<BaseItem<CalendarVacationAdapterItem>>?) {
        // With an empty current list, the content is set with the true flag and no diff is run. A
        // null newContent passes through here but throws on the diff branch.
        if (getContent().isEmpty()) {
            setContent(newContent, true)
        } else {
            // The diff must run before setContent replaces the list, because getContent() still
            // has to return the old rows. Note that Callback takes the new list first.
            val result = DiffUtil.calculateDiff(Callback(newContent!!, getContent()))
            setContent(newContent, false)
            result.dispatchUpdatesTo(this)
        }
    }


    override fun onBindViewHolder(
        holder: AbstractBaseItemViewHolder<CalendarVacationAdapterItem>,
        position: Int
    ) {
        val baseItem = getItem(position)
        // Throws if the adapter has no item at this position.
        holder.bind(baseItem!!)
    }

    override fun getItemViewType(position: Int): Int {
        // The type stored in the BaseItem doubles as the view type, so it must be one of the
        // values that onCreateViewHolder handles.
        val baseItem = getContent()[position]
        return baseItem.type
    }

    /**
     * Positions are checked against the two list snapshots captured here, not against the
     * adapter's live content.
     */
    class Callback(
        val new: MutableList<BaseItem<CalendarVacationAdapterItem>>,
        val old: MutableList<BaseItem<CalendarVacationAdapterItem>>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = old.size

        override fun getNewListSize(): Int = new.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            diff.areItemsTheSame(old[oldItemPosition], new[newItemPosition])

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            diff.areContentsTheSame(old[oldItemPosition], new[newItemPosition])

        /**
         * The new item itself becomes the change payload for rows the diff marks as changed.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any =
            new[newItemPosition]
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractBaseItemViewHolder<CalendarVacationAdapterItem> = when (viewType) {
        // Type 0 creates vacation rows, type 1 titles and type 2 expandable subtitles. Only types
        // 0 and 2 receive the action handler.
        0 -> CalendarVacationItemHolder.createHolder(parent, actionHandler = actionHandler)
        1 -> CalendarVacationTitleHolder.createHolder(parent)
        2 -> CalendarVacationSubTitleHolder.createHolder(parent, actionHandler = actionHandler)
        // Type 3 is the empty-state row, inflated from its own binding and given a holder with
        // nothing to bind.
        3 -> {
            val binding = CalendarVacationDictEmptyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            object : AbstractBaseItemViewHolder<CalendarVacationAdapterItem>(binding.root) {
                override fun bindHolder(item: CalendarVacationAdapterItem, subType: Int) {
                    // Пустой элемент не содержит данных для привязки
                }
            }
        }

        else -> throw Exception("Unknown viewType: $viewType")
    }
}
