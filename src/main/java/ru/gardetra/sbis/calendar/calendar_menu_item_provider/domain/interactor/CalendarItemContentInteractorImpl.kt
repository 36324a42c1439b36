/*
 * Turns the settings, status and activity-command sources into Rx streams for the calendar menu
 * item. Tab-list updates from the settings controller become an Observable of Unit signals, and
 * the current status stream is passed through; both run on BaseInteractor's background schedulers.
 * The add-activity callback is handed to the command wrapper, which returns the Completable.
 */
package ru.gardetra.sbis.calendar.calendar_menu_item_provider.domain.interactor

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.ArrayList

import ru.gardetra.sbis.calendar.calendar_menu_item_provider.contract.internal.CalendarItemContentInteractor
import ru.gardetra.sbis.calendar.generated.AddActivityCallback
import ru.gardetra.sbis.calendar.generated.DailyActivityDto
import ru.gardetra.sbis.calendar.generated.SettingsController
import ru.gardetra.sbis.calendar.generated.TabType
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCommandWrapper
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.person_decl.status.bl.StatusDataSourceProvider
import ru.gardetra.sbis.person_decl.status.bl.getCurrentStatusObservable
import ru.gardetra.sbis.person_decl.status.model.Status

internal class CalendarItemContentInteractorImpl(
    override val calendarActivityCommandWrapper: CalendarActivityCommandWrapper<DailyActivityDto>,
    override val statusDataSourceProvider: StatusDataSourceProvider?,
    private val settingsController: DependencyProvider<SettingsController>
) : BaseInteractor(), CalendarItemContentInteractor {

    override fun setAddActivityCallback(addActivityCallback: AddActivityCallback): Completable =
        calendarActivityCommandWrapper.setAddActivityCallback(addActivityCallback)

    override fun subscribeTabsChangeEvent(): Observable<Unit> {
        // Each subscriber gets its own settings subscription. The cancellable is registered before
        // enable(), so disposing the Observable always disables that subscription.
        return Observable.create<Unit> { emitter ->
            val subscription1 =
                settingsController.get().tabListUpdated().subscribe(object : SettingsController.TabListUpdatedCallback() {
                    // The tab list itself is ignored; each change emits a bare signal.
                    override fun onEvent(tabList: ArrayList<TabType>) {
                        emitter.onNext(Unit)
                    }
                })

            emitter.setCancellable { subscription1.disable() }

            subscription1.enable()
        }.compose(getObservableBackgroundSchedulers<Unit>())
    }

    /**
     * Yields null, not an empty Observable, when the status provider or its data source is
     * missing, so callers must handle null.
     */
    override fun subscribeToStatus(): Observable<Status>? =
        statusDataSourceProvider?.statusDataSource?.getCurrentStatusObservable()
            ?.compose(getObservableBackgroundSchedulers())
}
