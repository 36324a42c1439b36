/*
 * Wraps each VacationInfoDto in an unchecked VacationItemChecked and keeps those wrappers for the
 * adapter's lifetime, so selections survive row recycling. All holders report toggles to one
 * PublishSubject. The adapter's own subscription mirrors them into selectedItems, which the dialog
 * reads when the user confirms. The subscription ends when the adapter is detached from its
 * RecyclerView.
 */
package ru.gardetra.sbis.calendar.events.vacation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.CopyOnWriteArrayList
import ru.gardetra.sbis.calendar.generated.VacationInfoDto

/**
 * Адаптер элементов списка отпусков
 *
 * @property container Контейнер для данных об отпусках
 * @property disposer Диспоузер селей
 * @property selectionChangedObserver Сабджект для выбора элементов списка
 * @property selectedItems Список выбранных элементов
 *
 * @see RecyclerView.Adapter
 * */
class VacationListAdapter(list: List<VacationInfoDto>) : RecyclerView.Adapter<VacationItemHolder>() {

    private val container = ArrayList(list.map { VacationItemChecked(it, false) })
    private val disposer = SerialDisposable()
    private val selectionChangedObserver = PublishSubject.create<VacationItemChecked>()
    /**
     * Items are appended in click order, not list order. Unchecking removes the matching dto.
     */
    val selectedItems = CopyOnWriteArrayList<VacationInfoDto>()

    init {
        // Subscribed in init, so every toggle from the first bind onward reaches selectedItems.
        disposer.set(
            selectionChangedObserver.subscribe {
                if (it.checked) {
                    selectedItems.add(it.vacationInfoDto)
                } else {
                    selectedItems.remove(it.vacationInfoDto)
                }
            }
        )
    }

    override fun getItemCount(): Int = container.size

    override fun onDetachedFromRecyclerView(view: RecyclerView) {
        super.onDetachedFromRecyclerView(view)
        // Setting null disposes the current subscription. Later toggles still flip the wrappers'
        // flags but no longer change selectedItems.
        disposer.set(null)
    }

    /**
     * The holder gets the same wrapper instance stored in container, which is how toggles persist.
     */
    override fun onBindViewHolder(holder: VacationItemHolder, position: Int) =
        holder.bind(container[position], selectionChangedObserver)

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int) = VacationItemHolder(group)
}
