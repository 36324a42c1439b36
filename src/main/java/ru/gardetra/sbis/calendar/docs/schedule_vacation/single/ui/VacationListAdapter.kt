/*
 * Turns a vacation list into unchecked rows and keeps selectedItems in step with row clicks. Every
 * row reports its toggled item through one PublishSubject. The subscription adds the vacation when
 * it is checked and removes it when unchecked, so selectedItems lists checked vacations in the
 * order they were checked. The subscription is held in a SerialDisposable and disposed when the
 * adapter leaves its RecyclerView.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.CopyOnWriteArrayList

import ru.gardetra.sbis.calendar.generated.VacationInfoDto

internal class VacationListAdapter(list: List<VacationInfoDto>) : RecyclerView.Adapter<VacationItemHolder>() {

    /**
     * The dialog passes this same list object in its Accept event.
     */
    val selectedItems = CopyOnWriteArrayList<VacationInfoDto>()

    /**
     * Built once from the constructor list with every flag false; rows toggle these objects
     * directly.
     */
    private val container: ArrayList<VacationItemChecked> = ArrayList(list.map { VacationItemChecked(it, false) })
    private val disposer = SerialDisposable()

    private val selectionChangedObserver = PublishSubject.create<VacationItemChecked>().also {
        disposer.set(it.subscribe { item ->
            if (item.checked) {
                selectedItems.add(item.vacationInfoDto)
            } else {
                selectedItems.remove(item.vacationInfoDto)
            }
        })
    }

    override fun getItemCount() = container.size

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Setting null disposes the held subscription, so clicks after detaching no longer change
        // selectedItems.
        disposer.set(null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VacationItemHolder {
        return VacationItemHolder(parent)
    }

    override fun onBindViewHolder(holder: VacationItemHolder, position: Int) {
        holder.bind(container[position], selectionChangedObserver)
    }
}
