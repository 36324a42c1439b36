package ru.gardetra.sbis.achievements_impl.feature.publication.domain

import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.achievements_impl.feature.publication.data.data_source.PublicationControllerWrapper
import ru.gardetra.sbis.achievements_impl.feature.publication.di.PublicationScope
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity.PublishSettings
import ru.gardetra.sbis.piv_document.generated.ErrorCodeEnum
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber

/**
 * Интерактор экрана просмотра публикации.
 */
@PublicationScope
internal class PublicationInteractor @Inject constructor(private val controller: Provider<PublicationControllerWrapper>) {

    /**
     * Отслеживание изменения документа.
     *
     * @param onDocumentUpdated действие при изменении документа.
     */
    private suspend fun subscribeToDocumentUpdateChanges(
        onDocumentUpdated: (String?) -> Unit
    ): Subscription = controller.get().setDocumentUpdatedCallback(onDocumentUpdated)

    /**
     * Отслеживание ошибок редактирования публикации.
     *
     * @param onPublicationError действие при ошибке редактирования публикации.
     */
    private suspend fun subscribeToPublicationErrors(
        onPublicationError: (ErrorCodeEnum) -> Unit
    ): Subscription = controller.get().setUserErrorCallback(onPublicationError)

    /**
     * Подписка на изменения публикации.
     *
     * @param onPublicationError действие при ошибке редактирования публикации.
     * @param onDocumentUpdated действие при изменении документа.
     *
     * */
    suspend fun subscribeToPublicationCallbacks(
        onPublicationError: (ErrorCodeEnum) -> Unit,
        onDocumentUpdated: (String?) -> Unit
    ) {
        // Filled inside withContext as each registration succeeds.
        val subscriptions = mutableListOf<Subscription>()
        // Suspends until the calling coroutine is cancelled, keeping both subscriptions active for
        // that whole time.
        try {
            // Both callbacks are registered on the IO dispatcher before waiting begins.
            withContext(Dispatchers.IO) {
                subscriptions += subscribeToPublicationErrors(onPublicationError)
                subscriptions += subscribeToDocumentUpdateChanges(onDocumentUpdated)
            }
            awaitCancellation()
        } finally {
            // Runs on cancellation or a registration error, so every registered callback stops
            // when the caller's scope ends.
            subscriptions.forEach {
                Timber.e("publication $it disabled!")
                it.disable()
            }
        }
    }

    /**
     * Обновление настроек публикации.
     *
     * @param publishSettings настрйки публикации.
     */
    suspend fun updatePublishSettings(publishSettings: PublishSettings) {
        // The controller update runs on IO. The caller suspends until it completes, and exceptions
        // propagate to it.
        withContext(Dispatchers.IO) {
            controller.get().updatePublication(publishSettings)
        }
    }

}
