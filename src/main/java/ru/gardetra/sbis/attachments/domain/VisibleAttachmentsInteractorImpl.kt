package ru.gardetra.sbis.attachments.domain

import androidx.annotation.AnyThread
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.ui.utils.refresh.VisibleAttachmentsInteractor
import ru.gardetra.sbis.attachments_mobile.generated.SyncHandler
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Реализация бизнес-логики UI-слоя по отслеживанию видимых вложений.
 *
 * @property controller контроллер для операций с вложениями.
 * @param dispatcher диспетчер, на котором выполняются обращения к контроллеру.
 *
 * @see [VisibleAttachmentsInteractor].
 */
class VisibleAttachmentsInteractorImpl(
    private val controller: DependencyProvider<SyncHandler>,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : VisibleAttachmentsInteractor {
    
    /**
     * Safe to call from any thread because withContext moves the controller call onto dispatcher,
     * which is Dispatchers.IO by default.
     */
    @AnyThread
    override suspend fun onAttachmentAppeared(id: AttachmentId) = withContext(dispatcher) {
        // The controller is fetched on every call and given a one-element list holding only the
        // local id.
        controller.get().set(arrayListOf(id.localId))
    }

    @AnyThread
    override suspend fun onAttachmentDisappeared(id: AttachmentId) = withContext(dispatcher) {
        // Mirrors onAttachmentAppeared: same id shape, but reset instead of set.
        controller.get().reset(arrayListOf(id.localId))
    }
}
