/*
 * Publishes statistics availability either as an RxJava Observable or as a coroutine Flow. Both
 * register an update callback with the settings repository, enable it, emit the current value and
 * forward later updates. The callback is disabled when the consumer stops.
 */
package ru.gardetra.sbis.calendar.usecase_calendar_settings

import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import ru.gardetra.sbis.calendar.generated.SettingsController
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import timber.log.Timber

/** Реализация [LoadStatisticsAvailabilityUseCase]. */
internal class LoadStatisticsAvailabilityUseCaseImpl(
    private val calendarSettingsCrud: CalendarSettingsCrud
) : BaseInteractor(), LoadStatisticsAvailabilityUseCase {

    override operator fun invoke(): Observable<Boolean> = Observable
        .create<Boolean> { emitter ->
            val subscription = calendarSettingsCrud.commandWrapper.repository.subscribeStatisticsAvailableUpdated(
                object : SettingsController.StatisticsAvailableUpdatedCallback() {
                    override fun onEvent(isAvailable: Boolean) {
                        try {
                            // An exception thrown while delivering an update is logged as a
                            // warning and is not passed back into the controller's callback.
                            emitter.onNext(isAvailable)
                        } catch (e: Exception) {
                            Timber.w(e)
                        }
                    }
                })
            // The cancel action is set before enabling, so a disposal at any later point disables
            // the callback.
            emitter.setCancellable { subscription.disable() }
            subscription.enable()
            // The value is read after enabling, so a change in between still arrives through the
            // callback, and the same value may be emitted twice.
            emitter.onNext(calendarSettingsCrud.commandWrapper.repository.isStatisticsAvailable())
        }
        .compose(getObservableBackgroundSchedulers())

    override fun invokeSuspend(): Flow<Boolean> {
        return callbackFlow {
            val subscription = calendarSettingsCrud.commandWrapper.repository.subscribeStatisticsAvailableUpdated(
                object : SettingsController.StatisticsAvailableUpdatedCallback() {
                    override fun onEvent(isAvailable: Boolean) {
                        // When the channel buffer is full, this blocks the callback thread instead
                        // of dropping the value.
                        trySendBlocking(isAvailable)
                    }
                })
            subscription.enable()
            send(calendarSettingsCrud.commandWrapper.repository.isStatisticsAvailable())
            // Suspends until the collector cancels; callbackFlow throws if its block returns
            // without awaitClose.
            awaitClose {
                subscription.disable()
            }
        }.flowOn(Dispatchers.IO)
    }
}
