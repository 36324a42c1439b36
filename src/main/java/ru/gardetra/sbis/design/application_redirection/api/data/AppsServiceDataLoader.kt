/*
 * Loads the data shown in the store redirection dialog. On the io dispatcher it asks AppsService
 * for download source info by applicationId, copies it into ApplicationData, and wraps it in
 * DataLoaderResult. Failures are returned as error results instead of being thrown.
 */
package ru.gardetra.sbis.design.application_redirection.api.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.apps_service_decl.AppsService
import ru.gardetra.sbis.apps_service_decl.model.AppDownloadSourceInfo
import ru.gardetra.sbis.apps_service_decl.model.NoDataAppsServiceException
import ru.gardetra.sbis.design.application_redirection.api.ApplicationData

import timber.log.Timber

/**
 * Загрузчик данных для отображения диалога перехода в сторе.
 *
 * @param appsService - сервис с [AppsService.getAppDownloadSourceInfo].
 * @param applicationId - id приложения (пакет для android).
 * @property ioDispatcher - io диспатчер (например, [Dispatchers.IO]).
 */
internal class AppsServiceDataLoader(
    private val appsService: AppsService,
    private val applicationId: String,
    private val ioDispatcher: CoroutineDispatcher,
) : DataLoader<ApplicationData> {

    override suspend fun load(): DataLoaderResult<ApplicationData> = withContext(ioDispatcher) {
        try {
            val applicationInfo = appsService.getAppDownloadSourceInfo(applicationId)
            // If the service returns null, `!!` throws NullPointerException, which the generic
            // catch below turns into DefaultError.
            val applicationData = mapToLocalModel(applicationInfo!!)
            DataLoaderResult.Success(applicationData)
        } catch (e: NoDataAppsServiceException) {
            Timber.e(e, "Не удалось загрузить данные о приложении.")
            // Only a timed-out request is reported as a connection problem; any other missing-data
            // case is DefaultError.
            if (e.isTimeoutExpired) {
                DataLoaderResult.Error.InternetConnectionError
            } else {
                DataLoaderResult.Error.DefaultError
            }
        } catch (e: Exception) {
            // If the coroutine was cancelled, this rethrows CancellationException, so cancellation
            // is not reported as DefaultError.
            coroutineContext.ensureActive()
            Timber.e(e, "Не удалось загрузить данные о приложении.")
            DataLoaderResult.Error.DefaultError
        }
    }

    private fun mapToLocalModel(info: AppDownloadSourceInfo): ApplicationData {
        return ApplicationData(
            appName = info.appName,
            appDescription = info.appDescription,
            appIcon = info.appIcon,
            marketList = info.marketsInfo,
        )
    }
}
