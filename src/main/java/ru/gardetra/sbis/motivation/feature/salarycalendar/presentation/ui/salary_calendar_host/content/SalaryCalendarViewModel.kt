/*
 * Drives the salary calendar list screen. It delegates list-screen and view behaviour to a
 * ListScreenVMImpl obtained for the given owner, and adds event-bus reactions and cleanup of its
 * own. On creation it enables FAB padding on the plain list and subscribes to two bus events.
 * Snackbar messages are forwarded to snackMessage, and a picked settlement type makes the
 * interactor refresh the page. Navigation requests leave through routerCommandDelegate, and
 * onCleared disposes the bus subscriptions before clearing the interactor.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.presentation.ListScreenVM
import ru.gardetra.sbis.list.base.presentation.ListScreenVMImpl
import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.list.base.presentation.getViewModel
import ru.gardetra.sbis.motivation.feature.common.handlers.ListErrorHandler
import ru.gardetra.sbis.motivation.feature.common.handlers.StubUpdateHandler
import ru.gardetra.sbis.motivation.feature.common.stub.MotivationListError
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.SalaryCalendarInteractor
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.entity.SalaryCalendarEntity
import ru.gardetra.sbis.motivation.presentation.utils.SettlementTypePickedEvent
import ru.gardetra.sbis.motivation.presentation.utils.SnackMessage
import ru.gardetra.sbis.motivation.presentation.utils.SnackbarMessageEventTyped
import ru.gardetra.sbis.motivation.presentation.utils.connect

/**
 * [ViewModel] для экрана календаря зарплаты.
 */
@SuppressLint("RxSubscribeOnError")
internal class SalaryCalendarViewModel(
    private val entity: SalaryCalendarEntity,
    private val interactor: SalaryCalendarInteractor,
    private val plainListVM: PlainListVM<SalaryCalendarEntity>,
    owner: ViewModelStoreOwner,
    private val listScreenVMImpl: ListScreenVMImpl<SalaryCalendarEntity> =
        getViewModel(
            owner = owner,
            interactor = interactor,
            entity = entity,
            plainListViewModel = plainListVM
        ),
    private val rxBus: RxBus,
    val routerCommandDelegate: SingleLiveEvent<SalaryCalendarRouterCommand>
) : ViewModel(),
    ListScreenVM by listScreenVMImpl,
    View<SalaryCalendarEntity> by listScreenVMImpl,
    ListErrorHandler,
    StubUpdateHandler{

    /**
     * Holds the bus subscriptions handed to connect, so that onCleared can dispose them as a
     * group.
     */
    private var subscriptions = CompositeDisposable()

    /**
     * Carries snackbar messages taken from the bus, and postValue lets them be delivered from any
     * thread the bus emits on.
     */
    val snackMessage = SingleLiveEvent<SnackMessage>()

    init {
        plainListVM.setHasFabPadding(true)
        subscribeToBus()
    }

    private fun subscribeToBus() {
        rxBus.subscribe(SnackbarMessageEventTyped::class.java)
            .subscribe { typed -> snackMessage.postValue(typed.msg) }.connect(subscriptions)
        // Any SettlementTypePickedEvent reloads the page, and the event's contents are not read.
        rxBus.subscribe(SettlementTypePickedEvent::class.java)
            .subscribe { interactor.updatePage() }.connect(subscriptions)
    }

    override fun onCleared() {
        // Disposing first stops bus events from calling into the interactor after it has been
        // cleared.
        subscriptions.dispose()
        interactor.onCleared()
    }

    override fun onErrorOccurred(e: MotivationListError) {
        // The qualified super call selects ListErrorHandler's own implementation among the
        // supertypes.
        super<ListErrorHandler>.onErrorOccurred(e)
    }

    /**
     * Satisfies StubUpdateHandler by reloading through the interactor, which is the same action a
     * picked settlement type triggers.
     */
    override fun updatePage() = interactor.updatePage()
}
