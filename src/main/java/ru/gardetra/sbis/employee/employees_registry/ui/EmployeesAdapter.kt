/*
 * Shows a list that mixes three kinds of rows: employees, folders and folder path entries. Each
 * kind is built by a delegate registered in init under its own view-type id. Before every bind,
 * setupHolder gives the holder of the matching type the current listeners and the shared swipe
 * helper, so a listener set later takes effect on the next bind. setContent diffs the old content
 * against the new list and sends fine-grained change notifications. The swipe helper is keyed by
 * UUID, is saved and restored with the adapter's Bundle, and is emptied together with the
 * listeners in clear().
 */
package ru.gardetra.sbis.employee.employees_registry.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.UiThread
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.BaseDelegateAdapter
import ru.gardetra.sbis.base_components.adapter.BaseViewHolderDelegate
import ru.gardetra.sbis.base_components.adapter.vmadapter.DiffCallBack
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.employee.employees_registry.R
import ru.gardetra.sbis.employee.employees_registry.data.mapper.EmployeeMapper
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeeModel
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeePathModel
import ru.gardetra.sbis.employee.employees_registry.data.model.base.Identifiable
import ru.gardetra.sbis.employee.employees_registry.data.model.folder.EmployeeFolderModel
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper
import java.util.UUID

/**
 * Адаптер-делегат для ленты элементов контактов.
 *
 * @param employeesPoolsHolder           Объект, хранящий пулы переиспользуемых view для отрисовки содержимого ячеек с сотрудниками.
 * @param videoCallIsImplemented         Реализована ли функция видеозвонка.
 */
@UiThread
internal class EmployeesAdapter(
    private val employeesPoolsHolder: EmployeesListPoolsHolder,
    videoCallIsImplemented: Boolean
) : BaseDelegateAdapter() {

    /**
     * Слушатель кликов по элементу контакта.
     */
    interface EmployeeItemListener {
        /**
         * Событие клика по элементу контакта.
         */
        fun onEmployeeItemClicked(employee: EmployeeModel)
    }

    /**
     * Слушатель свайпов по элементу контакта.
     */
    interface EmployeeActionsListener {
        /**
         * Событие нажатия кнопки "Отправить сообщение".
         */
        fun onActionSendMessageClicked(employee: EmployeeModel)

        /**
         * Событие нажатия кнопки "Исходящий видео звонок".
         */
        fun onActionVideoCallClicked(employee: EmployeeModel)

        /**
         * Событие нажатия кнопки "Исходящий голосовой звонок".
         */
        fun onActionVoiceCallClicked(employee: EmployeeModel)
    }

    /**
     * Слушатель кликов по элементу каталога.
     */
    interface EmployeeFolderListener {
        /**
         * Событие нажатия на каталог, путь к каталогу или кнопку "Текущий каталог".
         */
        fun onEmployeeFolderClick(folder: EmployeeFolderModel, isSelected: Boolean)
    }

    /**
     * A single helper, handed to every employee holder in setup. closeAllSwipePanels,
     * closeSwipeMenu, clear and the save and restore calls all act on this same instance, so it
     * outlives any one holder.
     */
    private val swipeHelper = SwipeableViewBinderHelper<UUID>()
    /**
     * All three listeners stay null until a setter is called, and clear() sets them back to null.
     * Holders receive whatever value is current at each bind.
     */
    private var employeeItemListener: EmployeeItemListener? = null
    private var employeeActionsListener: EmployeeActionsListener? = null
    private var employeeFolderListener: EmployeeFolderListener? = null

    init {
        addDelegate(R.id.employee_registry_item_id, object : BaseViewHolderDelegate<EmployeeModel, EmployeeViewHolder>() {
            override fun onCreateViewHolder(
                group: ViewGroup,
                viewType: Int
            ): AbstractViewHolder<BaseItem<EmployeeModel>> {
                // The employee row view is wrapped in a SwipeableLayout. The layout takes its menu
                // item views from the shared pool, and the videoCallIsImplemented flag is passed
                // on to the holder.
                val view = EmployeeItemView(group.context, employeesPoolsHolder.canvasStylesProvider)
                val layout = SwipeableLayout(group.context)
                layout.addView(view)
                layout.setMenuItemViewPool(employeesPoolsHolder.swipeMenuViewPool)
                return EmployeeViewHolder(view, layout, videoCallIsImplemented)
            }
        })
        addDelegate(R.id.employee_registry_department_item_id,
            object : BaseViewHolderDelegate<EmployeeFolderModel, EmployeeFolderViewHolder>() {
                override fun onCreateViewHolder(
                    group: ViewGroup,
                    viewType: Int
                ): AbstractViewHolder<BaseItem<EmployeeFolderModel>> {
                    // The folder row is built in code and uses the same canvas style provider as
                    // the employee rows.
                    return EmployeeFolderViewHolder(
                        EmployeeFolderItemView(
                            group.context,
                            employeesPoolsHolder.canvasStylesProvider
                        )
                    )
                }
            })

        addDelegate(
            R.id.employee_registry_path_item_id,
            object : BaseViewHolderDelegate<EmployeePathModel, EmployeePathViewHolder>() {
                override fun onCreateViewHolder(
                    group: ViewGroup,
                    viewType: Int
                ): AbstractViewHolder<BaseItem<EmployeePathModel>> {
                    // attachToRoot is false because RecyclerView adds the item view to the parent
                    // itself.
                    return EmployeePathViewHolder(
                        LayoutInflater.from(group.context).inflate(
                            R.layout.employees_registry_item_employee_path,
                            group,
                            false
                        )
                    )
                }
            })
    }

    override fun needSaveStateInAdapter(): Boolean = false

    override fun provideStubItem(): BaseItem<out Any> = EmployeeMapper.provideStubEmployeeItem()

    /**
     * setupHolder runs before super, so the holder already has its listeners when the base class
     * binds the data.
     */
    override fun onBindViewHolder(holder: AbstractViewHolder<BaseItem<*>>, i: Int) {
        setupHolder(holder)
        super.onBindViewHolder(holder, i)
    }

    /**
     * The payload overload does the same setup, so partial rebinds from notifyItemRangeChanged
     * payloads also get fresh listeners.
     */
    override fun onBindViewHolder(holder: AbstractViewHolder<BaseItem<*>>, i: Int, payloads: List<Any>) {
        setupHolder(holder)
        super.onBindViewHolder(holder, i, payloads)
    }

    /**
     * Назначение слушателей для вьюхолдеров.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setupHolder(holder: AbstractViewHolder<BaseItem<*>>) =
        when (holder.getItemViewType()) {
            // The unchecked casts depend on each view-type id being paired with the holder type
            // its delegate creates in init. Any other type is left as is.
            R.id.employee_registry_item_id -> (holder as EmployeeViewHolder).setup(
                employeeActionsListener,
                employeeItemListener,
                swipeHelper
            )
            R.id.employee_registry_department_item_id -> (holder as EmployeeFolderViewHolder).setup(employeeFolderListener)
            R.id.employee_registry_path_item_id -> (holder as EmployeePathViewHolder).setup(employeeFolderListener)
            else -> Unit
        }

    override fun setContent(items: List<*>?, invalidateLayout: Boolean) {
        // A null list is diffed as an empty list. Super still receives the original items
        // argument.
        val targetItems = items ?: emptyList<Any?>()

        // Items count as the same when their type matches and the uuids of their data match. This
        // means the data of every item must implement Identifiable, or the cast throws. Contents
        // count as the same only when the types match and the items are equal. Example: an
        // employee whose data changed but whose uuid did not is a change at its position, not a
        // removal plus an insertion. The diff is computed synchronously on the calling thread.
        val diffResult = DiffUtil.calculateDiff(DiffCallBack(mContent, targetItems,
            { oldItem, newItem ->
                oldItem as BaseItem<*>
                newItem as BaseItem<*>
                return@DiffCallBack oldItem.type == newItem.type
                        && UUIDUtils.equals(
                    (oldItem.data as Identifiable).uuid,
                    (newItem.data as Identifiable).uuid
                )
            }, { oldItem, newItem ->
                oldItem as BaseItem<*>
                newItem as BaseItem<*>
                return@DiffCallBack oldItem.type == newItem.type
                        && oldItem == newItem
            }
        ))

        // The diff was computed against mContent before this call replaces it. The notifications
        // are dispatched afterwards, so they describe the move to content that is already stored.
        super.setContent(items, invalidateLayout)
        diffResult.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onChanged(position: Int, count: Int, payload: Any?) {
                this@EmployeesAdapter.notifyItemRangeChanged(position, count, payload)
            }

            override fun onInserted(position: Int, count: Int) {
                this@EmployeesAdapter.notifyItemRangeInserted(position, count)
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                this@EmployeesAdapter.notifyItemMoved(fromPosition, toPosition)

                // При перемещении первого элемента возвращаем список к началу.
                if (mRecyclerView != null && fromPosition == 0) {
                    mRecyclerView!!.scrollToPosition(0)
                }
            }

            override fun onRemoved(position: Int, count: Int) {
                this@EmployeesAdapter.notifyItemRangeRemoved(position, count)
            }
        })
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The cast requires a LinearLayoutManager; any other layout manager throws here. With
        // recycling on detach, child views go back to the pool when the list is detached. The pool
        // is the one from the holder, so those views can be reused elsewhere.
        val lineraLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        lineraLayoutManager.setRecycleChildrenOnDetach(true)
        recyclerView.setRecycledViewPool(employeesPoolsHolder.recycledViewPool)
    }

    /**
     * Очистка адаптера.
     */
    fun clear() {
        // Removes the listener references and every swipe entry. Holders bound after this point
        // get null listeners.
        setEmployeeFolderListener(null)
        setEmployeeActionsListener(null)
        setEmployeeListener(null)
        swipeHelper.clearEntries()
    }

    /**
     * Закрыть все открытые в списке "свайп-панели" (при помощи [SwipeableLayout]).
     */
    fun closeAllSwipePanels() {
        // Acts on every entry the helper holds, not only on the rows that are visible.
        swipeHelper.closeAll()
    }

    /**
     * Закрыть "свайп-панель" ([SwipeableLayout]) на элементе с заданным идентификатором.
     */
    fun closeSwipeMenu(uuid: UUID) {
        // The uuid should be the same identifier under which the employee row registered its panel
        // with the helper.
        swipeHelper.close(uuid)
    }

    /**
     * Установка слушателя свайп-панели для всех элементов контакта.
     */
    fun setEmployeeActionsListener(employeeActionsListener: EmployeeActionsListener?) {
        this.employeeActionsListener = employeeActionsListener
    }

    /**
     * Установка слушателя кликов по элементу каталога.
     */
    fun setEmployeeFolderListener(listener: EmployeeFolderListener?) {
        this.employeeFolderListener = listener
    }

    /**
     * Установка слушателя кликов по элементу контакта.
     */
    fun setEmployeeListener(listener: EmployeeItemListener?) {
        this.employeeItemListener = listener
    }

    /**
     * The base state is restored first, then the swipe states are read from the same Bundle.
     */
    override fun onRestoreInstanceState(bundle: Bundle) {
        super.onRestoreInstanceState(bundle)
        swipeHelper.restoreStates(bundle)
    }

    /**
     * The swipe states are written into the Bundle the base class fills, so restoring reads them
     * back in the same order.
     */
    override fun onSavedInstanceState(bundle: Bundle) {
        super.onSavedInstanceState(bundle)
        swipeHelper.saveStates(bundle)
    }

    /**
     * Returns true only when both items hold EmployeeModel data with equal uuids. Folder items and
     * path items never match, not even one with itself.
     */
    override fun isMatching(newItem: BaseItem<*>, oldItem: BaseItem<*>): Boolean {
        val newData = newItem.data as? EmployeeModel
        val oldData = oldItem.data as? EmployeeModel

        return newData != null && oldData != null && UUIDUtils.equals(
            newData.uuid,
            oldData.uuid
        )
    }
}
