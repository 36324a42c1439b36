/*
 * Shows filter items in a RecyclerView, with the adapter itself acting as the mutable list of
 * those items by delegating to container. Row clicks arrive as positions on a subject. While the
 * adapter is attached, a subscription hands each position to selectOptionUseCase together with the
 * container and the adapter. acceptSelectedItems copies the checked items into a snapshot and then
 * emits it to acceptSelectionChanged subscribers. resetFilterSelection later restores the checked
 * flags from that snapshot.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordsDocumentFilterItem
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase.SelectOptionUseCase

@Suppress("DuplicatedCode")
internal class TimeRecordsDocumentsFilterAdapter(
    private val container: ArrayList<TimeRecordsDocumentFilterItem> = arrayListOf(),
    private val selectOptionUseCase: SelectOptionUseCase
) : RecyclerView.Adapter<TimeRecordsDocumentsFilterHolder>(), MutableList<TimeRecordsDocumentFilterItem> by container {
    // Элементы, выбранные пользователем
    private var selectedTimeDocuments = arrayListOf<TimeRecordsDocumentFilterItem>()

    // Наблюдатель действия по нажатию в элемент фильтра
    private val selectionChangedObserver = PublishSubject.create<Int>()
    // Наблюдатель подтверждения изменения фильтра
    private val selectionAcceptObserver = PublishSubject.create<Unit>()

    /**
     * Holds at most one subscription to selectionChanged; each set disposes whatever it held
     * before.
     */
    private val disposer = SerialDisposable()

    /**
     * Each emission is the same list object, which later accept calls refill in place.
     */
    val acceptSelectionChanged: Observable<List<TimeRecordsDocumentFilterItem>> = selectionAcceptObserver
        .map { selectedTimeDocuments }

    /**
     * Nothing runs until subscribed, and a PublishSubject drops clicks that arrive while no one
     * subscribes, so clicks do nothing while the adapter is detached.
     */
    private val selectionChanged = selectionChangedObserver
        .map {
            selectOptionUseCase(container, it, this)
        }

    /**
     * Отправить подтверждение применения выбранных фильтров.
     */
    fun acceptSelectedItems() {
        // The snapshot must be refilled before onNext so subscribers read the current selection.
        selectedTimeDocuments.clear()
        selectedTimeDocuments.addAll(
            container.filter {
                it.isChecked
            }
        )
        selectionAcceptObserver.onNext(Unit)
    }

    override fun getItemCount(): Int = container.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Reattaching replaces and disposes the old subscription, so a click is never handled
        // twice.
        disposer.set(selectionChanged.subscribe())
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Setting null disposes the current subscription.
        disposer.set(null)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replace(list: List<TimeRecordsDocumentFilterItem>) {
        // The accepted snapshot is kept across replace, so resetFilterSelection can still restore
        // it.
        container.clear()
        container.addAll(list)
        notifyDataSetChanged()
    }

    fun resetFilterSelection() {
        container.forEach { filterItem ->
            filterItem.isChecked = selectedTimeDocuments.find {
                it.title == filterItem.title
            } != null
        }
    }

    override fun onBindViewHolder(holder: TimeRecordsDocumentsFilterHolder, position: Int) {
        holder.bind(container[position], selectionChangedObserver)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeRecordsDocumentsFilterHolder =
        TimeRecordsDocumentsFilterHolder(parent)
}
