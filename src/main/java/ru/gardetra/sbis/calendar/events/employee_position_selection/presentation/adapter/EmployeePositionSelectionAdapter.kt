/*
 * RecyclerView adapter for choosing an employee position that is also the list of its own items,
 * delegating MutableList to container. replace builds a new list, with the "any" item first when
 * allowed, diffs it against the current contents, swaps them in and dispatches the changes.
 * Selection is kept as a chain id: holders compare against it at bind time, and its setter redraws
 * the old and new rows and publishes the matched position to selectedEmployeePositionModel. Row
 * taps are only emitted through onItemClick.
 */
package ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.base_components.BaseDiffCallback
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view.EmployeePositionSelectionItemView
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.rx.livedata.setDataValue
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.wtm_doc.generated.PositionDto

internal class EmployeePositionSelectionAdapter(
    isAny: Boolean,
    private var descAnyItem: String,
    private val container: MutableList<BaseItem<PositionDto>> = mutableListOf()
) : RecyclerView.Adapter<EmployeePositionSelectionAdapter.EmployeePositionSelectionHolder>(), MutableList<BaseItem<PositionDto>> by container {
    internal val onItemClick = PublishSubject.create<BaseItem<PositionDto>>()

    // Элемент "любой вариант" с идентификатором цепочки -1
    val anyVariantItem by lazy {
        // Built lazily, so descAnyItem is read at first use, and then reused, so addAny, removeAny
        // and replace all compare against the same item.
        BaseItem(
            0,
            data = PositionDto(-1L, "", 0L, UUIDUtils.NIL_UUID).apply {
                chainId = -1L
                positionName = descAnyItem
            }
        )
    }
    /**
     * Starts with an empty container and then holds the last position matched by chain id, either
     * in the setter below or in replace.
     */
    var selectedEmployeePositionModel: BehaviorSubject<RxContainer<PositionDto>> = BehaviorSubject.createDefault(RxContainer<PositionDto>(null))

    var isAnyAvailable: Boolean = isAny
        set(value) {
            field = value
            // These only look at index 0 and do nothing on an empty list.
            if (value) addAny() else removeAny()
        }

    var selectedEmployeePositionChainId: Long? = null
        set(value) {
            // Must run before field = value, or it would look up the new id. Going from chain 5 to
            // 7 redraws the rows of 5 and 7 and publishes 7's position; if 7 isn't listed, only
            // row 5 is redrawn and the subject keeps its previous value.
            val previousAnyVariantValue = container.find { it.data?.chainId == this.selectedEmployeePositionChainId }
            field = value

            val newAnyValue = container.find { it.data?.chainId == value }

            if (previousAnyVariantValue != null)
                notifyItemChanged(container.indexOf(previousAnyVariantValue))
            if (newAnyValue != null) {
                notifyItemChanged(container.indexOf(newAnyValue))
                selectedEmployeePositionModel.setDataValue(newAnyValue.data)
            }
        }

    private fun addAny() {
        // Skips an empty list, so "any" is only prepended once positions exist, and never twice at
        // the head.
        if (this.isNotEmpty() && this[0] != anyVariantItem) {
            this.add(0, anyVariantItem)
        }
    }

    private fun removeAny() {
        if (this.isNotEmpty() && this[0] == anyVariantItem) {
            this.removeAt(0)
        }
    }

    /**
     * Returns the result of addAll, after the diff has been dispatched to this adapter; move
     * detection is turned off.
     */
    fun replace(elements: List<PositionDto>): Boolean {
        val targetContainer = mutableListOf<BaseItem<PositionDto>>().also { list ->
            if (isAnyAvailable) {
                list.add(anyVariantItem)
            }

            elements.forEach { list.add(BaseItem(0, data = it)) }
        }

        val result = DiffUtil.calculateDiff(
            EmployeePositionsDiffCallback(container, targetContainer),
            false
        )

        // Safe to clear here because calculateDiff has already finished reading container, which
        // was passed to the callback as the old list.
        this.clear()
        // Only the loaded elements are searched, so a selected id of -1 (the "any" item) is not
        // republished here.
        elements.firstOrNull { it.chainId == selectedEmployeePositionChainId }
            ?.let { selectedEmployeePositionModel.setDataValue(it) }

        // Updates are dispatched after the new items are in place, so the notified positions match
        // the contents.
        return addAll(targetContainer).also { result.dispatchUpdatesTo(this) }
    }

    override fun getItemCount(): Int {
        return size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmployeePositionSelectionHolder {
        return EmployeePositionSelectionHolder(parent)
    }

    override fun onBindViewHolder(holder: EmployeePositionSelectionHolder, position: Int) {
        holder.bind(this[position]) {
            onItemClick.onNext(it)
        }
    }

    inner class EmployeePositionSelectionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        constructor(parent: ViewGroup) : this(EmployeePositionSelectionItemView(parent.context) as View)

        fun bind(data: BaseItem<PositionDto>, onItemClick: (BaseItem<PositionDto>) -> Unit) {
            (itemView as EmployeePositionSelectionItemView).setData(data.data, data.data?.chainId == selectedEmployeePositionChainId)
            itemView.setOnClickListener {
                onItemClick(data)
            }
        }
    }


    /**
     * [BaseDiffCallback] для загруженных из бэка сотрудников, сравнивающий элементы по их данным.
     *
     * @param oldContent старый список сотрудников.
     * @param newContent будущий список сотрудников.
     *
     * @see BaseDiffCallback
     */
    inner class EmployeePositionsDiffCallback<ITEM : BaseItem<*>>(
        oldContent: List<ITEM>,
        newContent: List<ITEM>
    ) : BaseDiffCallback<ITEM>(oldContent, newContent) {

        override fun areItemsTheSame(oldItem: ITEM, newItem: ITEM): Boolean {
            // Identity is judged only by equality of the wrapped PositionDto.
            return oldItem.data == newItem.data
        }
    }
}
