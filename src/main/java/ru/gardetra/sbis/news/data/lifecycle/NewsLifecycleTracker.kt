/*
 * Gives each screen source a tracker that records the screen's filter while it is attached. An
 * attach while the app is in the foreground also asks the feed controller to sync, and a detach
 * removes the record.
 */
package ru.gardetra.sbis.news.data.lifecycle

import java.util.concurrent.ConcurrentHashMap
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.socnet.generated.SocnetService

/**
 * Отслеживает прикреплённые экраны новостей: пока приложение на переднем плане, прикрепление экрана
 * запускает синхронизацию ленты.
 *
 * @param appLifecycleTracker состояние приложения.
 * @param newsService         сервис новостей.
 */
class NewsLifecycleTracker(
    private val appLifecycleTracker: AppLifecycleTracker,
    private val newsService: DependencyProvider<SocnetService>
) : ScreenLifecycleEngine {

    /**
     * Holds one entry per source, so a second attach of the same source replaces its filter; the
     * concurrent map takes attach and detach from different threads.
     */
    private val attachedScreens: MutableMap<ScreenSource, ListFilter> = ConcurrentHashMap()

    override fun trackAttachScreen(source: ScreenSource): ScreenAttachTracker = object : ScreenAttachTracker {

        override fun onAttach(filter: ListFilter) {
            attachedScreens[source] = filter
            // In the background an attach only records the screen and starts no sync.
            if (appLifecycleTracker.isAppInForeground()) {
                newsService.get().feedController.sync()
            }
        }

        override fun onDetach() {
            attachedScreens.remove(source)
        }
    }
}
