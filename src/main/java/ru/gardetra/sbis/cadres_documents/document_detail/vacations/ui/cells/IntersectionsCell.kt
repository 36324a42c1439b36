/*
 * A list cell that shows the vacation intersections widget for an employee's working period and
 * asks it for data again whenever the period changes. When a view holder is created, the widget
 * from the layout gets the cell's main-thread coroutine scope, the stored request is cleared and a
 * first request goes out. A callback on the period field then repeats the request on each change.
 * Requests are skipped when the employee id and both dates match the last ones sent. Merging
 * copies the other cell's period, which can fire that callback.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells

import android.view.View
import android.view.ViewGroup

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import org.joda.time.LocalDate

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.BaseCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.calendar.events.vacation.view.intersection.VacationIntersection
import ru.gardetra.sbis.calendar.events.vacation.view.intersection.VacationIntersectionImpl
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_period.VacationPeriod
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem

/**
 * Ячейка с с виджетом пересечений рабочего периода отпуска со всеми остальными.
 *
 * @property userUuid Идентификатор сотрудника
 * @property docUuid Идентификатор документа
 * @property period Рабочий период
 * @property paddings Отступы
 */
class IntersectionsCell(
    val userUuid: UUID?,
    val docUuid: UUID?,
    val period: ObservableField<VacationPeriod.Period>,
    val paddings: Padding = Padding(Padding.PADDING_24, Padding.PADDING_10)
) : BaseCell(R.layout.cadres_documents_vacations_cell_intersections),
    ComparableItem<IntersectionsCell>, MergeableItem<IntersectionsCell>, ViewHolderCallback {

    /** Скоуп для корутин. */
    private val scope = CoroutineScope(Dispatchers.Main)

    /** Последние параметры запроса графика. */
    private var lastRequestParams: RequestParams? = null

    /** Подписка на изменение рабочего периода для текущей вью. */
    private var periodCallback: Observable.OnPropertyChangedCallback? = null

    // region ViewHolderCallback
    override fun afterCreateViewHolder(parentView: ViewGroup, createdView: View, viewHolder: RecyclerView.ViewHolder) {
        super.afterCreateViewHolder(parentView, createdView, viewHolder)
        // The `!!` throws if the layout has no view with this id.
        val intersectionsView = createdView.findViewById<VacationIntersectionImpl>(R.id.intersections)!!
        intersectionsView.setup(scope)
        // Clearing the stored parameters forces a request for the new widget, even when the period
        // has not changed since an earlier view.
        lastRequestParams = null
        updateIntersections(intersectionsView)

        // Only one callback is kept registered, so a view created earlier no longer receives
        // period updates.
        periodCallback?.let { period.removeOnPropertyChangedCallback(it) }
        periodCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null period is ignored here, so clearing the field sends no request.
                if ((sender as ObservableField<*>).get() is VacationPeriod.Period) {
                    updateIntersections(intersectionsView)
                }
            }
        }.also { period.addOnPropertyChangedCallback(it) }
    }
    // endregion


    // region ComparableItem, MergeableItem
    override fun areTheSame(otherItem: IntersectionsCell): Boolean = this === otherItem

    /**
     * areTheSame also compares by identity, so two different instances never count as the same
     * item.
     */
    override fun hasTheSameContent(otherItem: IntersectionsCell): Boolean = this === otherItem

    override fun mergeFrom(otherItem: IntersectionsCell) {
        // ObservableField.set notifies only when the value differs, so only a real period change
        // reaches updateIntersections through the callback.
        period.set(otherItem.period.get())
    }
    // endregion


    /** Параметры запроса графика. */
    data class RequestParams(
        val uuid: UUID,
        val docUuid: UUID,
        val start: LocalDate?,
        val end: LocalDate?
    )

    /** @SelfDocumented */
    private fun updateIntersections(view: VacationIntersection) {
        /**
         * Without an employee id or a document id, no request is made.
         */
        val uuid = userUuid ?: return
        val docUuid = docUuid ?: return
        val workPeriod = period.get()
        /**
         * A null period still gives a request, with both dates null.
         */
        val curRequestParams = RequestParams(uuid, docUuid, workPeriod?.start, workPeriod?.end)
        val lastRequestParams = lastRequestParams
        /**
         * Example: last sent (u, d, 1 Jan, 14 Jan), new (u, d, 1 Jan, 15 Jan): the end dates
         * differ, so these parameters are stored and sent.
         */
        if (lastRequestParams == null || !isParamsEquals(lastRequestParams, curRequestParams)) {
            this.lastRequestParams = curRequestParams
            view.request(curRequestParams.uuid, curRequestParams.start?.toDate(), curRequestParams.end?.toDate(),
                curRequestParams.docUuid
            )
        }
    }

    /** @SelfDocumented */
    private fun isParamsEquals(old: RequestParams, params: RequestParams): Boolean {
        // The dates are compared with isEqual, not the data-class equals.
        if (old.uuid != params.uuid) return false
        // Two null dates count as equal; a null date and a set date do not.
        val isStartDatesEquals = (old.start == null && params.start == null) ||
            old.start != null && params.start != null && old.start.isEqual(params.start)
        val isEndDatesEquals = (old.end == null && params.end == null) ||
            old.end != null && params.end != null && old.end.isEqual(params.end)
        return isStartDatesEquals && isEndDatesEquals
    }

}
