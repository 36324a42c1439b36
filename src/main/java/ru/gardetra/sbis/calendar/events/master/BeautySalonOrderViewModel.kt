/*
 * Loads one beauty salon order and exposes its fields to the order card as BehaviorSubjects, plus
 * the services adapter. On construction it subscribes to the order controller's data-refreshed
 * events. When that subscription stream completes, the order is read once with a server pull, and
 * each later refresh event re-reads the given sale without one. Every read goes through openEvent,
 * which pushes dates to the host, and status, comment, customer data and services into their
 * subjects.
 */
package ru.gardetra.sbis.calendar.events.master

import android.content.Context
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.calendar.date.view.DatePickerBaseProperties
import ru.gardetra.sbis.calendar.date.view.FillSelectedDayDrawable
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.eventcards.base.view_model.BaseEventCardViewModel
import ru.gardetra.sbis.calendar.generated.BeautySalonOrderController
import ru.gardetra.sbis.calendar.generated.BeautySalonOrderDto
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.OrderStatusDto
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.rx.livedata.setDataValue
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber

internal class BeautySalonOrderViewModel(
        context: Context,
        saleId: Long?,
        host: EventCardModel
) : BaseEventCardViewModel<EventDto>(context, host) {

    override var eventType: EventType = EventType.OTHER

    private var refreshOrderSubscription: Subscription? = null

    /**
     * Subjects start empty, with calls disabled, so subscribers get a value before the order
     * arrives.
     */
    val customerPhoneNumber: BehaviorSubject<RxContainer<String>> = BehaviorSubject.createDefault(RxContainer(""))
    val canCallPhone: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val customerName: BehaviorSubject<RxContainer<String>> = BehaviorSubject.createDefault(RxContainer(""))
    val orderStatus: BehaviorSubject<RxContainer<Pair<OrderStatusDto, Double?>>> =
            BehaviorSubject.createDefault(RxContainer(null))

    internal val nomenclatureAdapter = BeautySalonOrderNomenclatureListAdapter()

    private val orderEvent: BehaviorSubject<RxContainer<BeautySalonOrderDto>> = BehaviorSubject.createDefault(RxContainer(null))

    init {
        disposer += host.interactor.beautySalonCommandWrapper.subscribeDataRefreshedEvent(object : BeautySalonOrderController.DataRefreshedCallback() {
            override fun onEvent(saleId: Long) {
                // Failures while starting a reload are logged instead of being thrown back into
                // the controller's callback.
                try {
                    openEvent(saleId, false)
                } catch (e: Exception) {
                    Timber.w(e)
                }
            }
        }).doOnComplete {
            // The initial load, with a server pull, runs when the subscription stream completes.
            openEvent(saleId!!, true)
        }.subscribe({ subscription ->
            refreshOrderSubscription = subscription
        }, {
            Timber.w(it)
        })
    }

    private fun openEvent(saleId: Long, withRefresh: Boolean) {
        val event = host.interactor.beautySalonCommandWrapper.run {
            // withRefresh selects readAndPull for the initial load and plain read for refresh
            // events.
            if (withRefresh) readAndPull(saleId) else read(saleId)
        }

        disposer += event.subscribe({
            orderEvent.setDataValue(it)
            host.startDateSubject.setDataValue(LocalDateTime(it.dateStart))
            host.endDateSubject.setDataValue(LocalDateTime(it.dateEnd))
            orderStatus.setDataValue(it.orderStatus to it.totalPrice)
            description.setDataValue(it.comment)
            // An empty phone is published as null rather than as an empty string.
            customerPhoneNumber.setDataValue(if (it.customerPhone.isEmpty()) null else it.customerPhone)
            canCallPhone.onNext(it.canCall)
            customerName.setDataValue(it.customerName)
            // The adapter gets the status type along with the list so it can pick the price color.
            nomenclatureAdapter.replace(it.nomenclatureList, it.orderStatus.type)
        }, {
            // The error informer is shown and the error logged only for plain reads; a failed
            // initial pull is ignored here.
            if (withRefresh.not()) {
                onErrorInformerShow.onNext(R.string.calendar_design_server_response_other_error)
                Timber.w(it)
            }
        })
    }

    /**
     * Always false, so this card never reports unsaved changes.
     */
    override fun isChanged(): Boolean {
        return false
    }

    /**
     * Date picker limited to a one-week range with a filled selected-day marker.
     */
    override fun getDatePickerBaseProperties(context: Context): DatePickerBaseProperties {
        return DatePickerBaseProperties(
                weekDiapason = 1,
                selectedDayDrawable = FillSelectedDayDrawable(
                        context = context,
                        color = SbisColor.Int(0)
                )
        )
    }

}
