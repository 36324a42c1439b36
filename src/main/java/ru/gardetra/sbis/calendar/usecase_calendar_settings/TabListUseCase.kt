/*
 * Turns the repository's tab-list update callback into a Flow that first emits the current tab
 * list and then each list the callback pushes. The subscription is enabled before the first read,
 * so an update arriving during that read is also delivered. It is disabled when the collector
 * cancels or the first read fails. The work runs on the IO dispatcher.
 */
package ru.gardetra.sbis.calendar.usecase_calendar_settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import ru.gardetra.sbis.calendar.generated.SettingsController
import ru.gardetra.sbis.calendar.generated.TabType
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsRepository
import timber.log.Timber

/**
 * Получить список видимых пользователю вкладок приложения.
 *
 * @property repository Репозиторий календаря
 */
class TabListUseCase(private val repository: CalendarSettingsRepository) {
    operator fun invoke(): Flow<List<TabType>> {
        return callbackFlow {
            val subscription = repository.subscribeTabListUpdatedEvent(object : SettingsController.TabListUpdatedCallback() {
                override fun onEvent(tabList: ArrayList<TabType>) {
                    try {
                        // Exceptions from sending are only logged, so they never reach the
                        // repository's callback.
                        trySendBlocking(tabList)
                    } catch (e: Exception) {
                        Timber.w(e)
                    }
                }
            })
            subscription.enable()
            try {
                send(repository.getTabList())
            } catch (e: Throwable) {
                // awaitClose below is never reached when the read throws, so the subscription must
                // be released here before rethrowing.
                subscription.disable()
                throw e
            }
            // Suspends until the collector cancels, keeping updates flowing until then.
            awaitClose { subscription.disable() }
        }.flowOn(Dispatchers.IO)
    }

}
