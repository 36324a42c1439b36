package ru.gardetra.sbis.login.screens.blocked.data

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.login.common.domain.datastructures.AppInfo
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider

/**
 * Репозиторий экрана блокировки, предоставляющий информацию о доступных приложениях.
 *
 * @property dispatchers провайдер диспетчеров корутин.
 * @property serviceProvider провайдер сервиса [AuthOptions].
 */
class BlockedRepository @Inject constructor(
        private val dispatchers: DispatcherProvider,
        private val serviceProvider: DependencyProvider<AuthOptions>
) {

    /**
     * Resolved on first use, which happens inside the io-dispatcher block below.
     */
    private val service by lazy { serviceProvider.get() }

    /**
     * Метод для получения сформированного списка с информацией о приложениях.
     *
     * @param availableApps имена доступных приложений.
     * @param userDomain базовый адрес домена пользователя, к которому добавляется адрес иконки.
     */
    suspend fun getAvailableAppsInfo(availableApps: HashSet<String>, userDomain: String): List<AppInfo> =
            withContext(dispatchers.io) {
                // The blocking service call runs on dispatchers.io; the list keeps the order the
                // service returns.
                service.getAppsInfo(availableApps).map {

                    // An empty icon path gives null instead of the bare domain. Otherwise the
                    // strings are joined with no separator added: userDomain "d" and path "/i.png"
                    // give "d/i.png".
                    AppInfo(
                            it.appName,
                            it.appUrl,
                            if (it.appIconUrl.isNotEmpty()) userDomain + it.appIconUrl else null
                    )
                }
            }
}
