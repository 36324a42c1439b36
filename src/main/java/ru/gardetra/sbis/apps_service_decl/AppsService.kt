package ru.gardetra.sbis.apps_service_decl

import ru.gardetra.sbis.apps_service_decl.model.AppDownloadSourceInfo
import ru.gardetra.sbis.apps_service_decl.model.NoDataAppsServiceException
import ru.gardetra.sbis.apps_service_decl.model.Update
import ru.gardetra.sbis.apps_service_decl.model.UpdateParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface AppsService : Feature {

    /** Получить информацию об обновлениях сервиса склады. */
    suspend fun fetchVersions(
        params: UpdateParams? = null
    ): Update?

    /**
     * Получить информацию об имеющихся магазинах загрузки приложения
     * @param appServiceName имя приложения, информацию о загрузке которого надо получить
     * @param timeoutMs относительная величина в мс, по прошествии которой корутина завершится исключением [NoDataAppsServiceException]
     * Если не передавать, будет использоваться [DEFAULT_TIMEOUT]
     */
    @Throws(
        NoDataAppsServiceException::class
    )
    suspend fun getAppDownloadSourceInfo(
        appServiceName: String? = null,
        timeoutMs: Long = DEFAULT_TIMEOUT
    ): AppDownloadSourceInfo?

    companion object {
        // Still the default for timeoutMs, so callers that omit it wait at most 700 ms.
        @Deprecated("Использование заведомо рискованно")
        const val DEFAULT_TIMEOUT: Long = 700
    }

}
