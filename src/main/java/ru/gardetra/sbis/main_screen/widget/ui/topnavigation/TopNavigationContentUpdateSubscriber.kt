package ru.gardetra.sbis.main_screen.widget.ui.topnavigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.main_screen.widget.data.NavigationData
import ru.gardetra.sbis.main_screen.widget.domain.contract.NavigationInteractor
import ru.gardetra.sbis.main_screen.widget.ui.contract.TopNavigationUpdateManager

/**
 * Подписчик на изменения доступности вкладок приложения.
 *
 * @property topNavigationUpdateManager    менеджер отображения контента верхнего уровня навигации.
 * @property navigationInteractor          интерактор навигационного префикса.
 */
internal class TopNavigationContentUpdateSubscriber(
    private val topNavigationUpdateManager: TopNavigationUpdateManager,
    private val navigationInteractor: NavigationInteractor,
    private val scope: CoroutineScope
) {

    /**
     * Обновить заголовок верхнего уровня навигации.
     *
     * @param data данные вкладок приложения.
     */
    private fun updateTopNavigationTitle(data: NavigationData) {
        // Only the available top-level items are passed on; other NavigationData fields are not
        // used here.
        topNavigationUpdateManager.updateTopNavigationContent(data.availableTopLevelItems)
    }

    /** Подписаться на вкладки приложения из [navigationInteractor]. */
    fun subscribeToNavigationUpdate() {
        // Collection lasts until the scope is cancelled, and each call starts another collector.
        scope.launch {
            // Each emission is applied on the main dispatcher, and withContext suspends collection
            // until it finishes, so updates apply in emission order.
            navigationInteractor.observeAvailableNavigation().collect { newNavigation ->
                withContext(Dispatchers.Main) {
                    updateTopNavigationTitle(newNavigation)
                }
            }
        }
    }
}
