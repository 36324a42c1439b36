package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.store

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.consultations.generated.QuickReplyCollectionProvider

/**
 * Интерактор модуля быстрых ответов.
 *
 */
internal class QuickReplyInteractor(
    private val quickReplyCollectionProvider: DependencyProvider<QuickReplyCollectionProvider>
) {
    /**
     * Отрепить/Изменить дату закрепления составн ответа.
     *
     * @param id идентификтаор
     * @param isPinned является ли элемент закрепленным
     * @param channel идентификатор канала
     */
    suspend fun changePinnedQuickReply(id: UUID, isPinned: Boolean, channel: UUID) {
        // The provider call runs on Dispatchers.IO instead of the caller's dispatcher. Failures
        // propagate to the caller.
        withContext(Dispatchers.IO) {
            // The provider is fetched from DependencyProvider on every call, not held by this
            // class.
            quickReplyCollectionProvider.get().changePinnedQuickReply(id, isPinned, channel)
        }
    }
}
