package ru.gardetra.sbis.attachments.ui.utils.refresh

import android.view.View
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Помощник для обновления списка видимых вложений.
 * Он регулирует момент появления/исчезновения вложения и обновляет список через [VisibleAttachmentsInteractor].
 *
 * @property interactor Интерактор обновления списка видимых вложений.
 */
class VisibleAttachmentRefreshHelper @VisibleForTesting constructor(
    private val interactor: VisibleAttachmentsInteractor
) {

    /**
     * SupervisorJob keeps one failed interactor call from cancelling later ones. A single-lane view
     * of IO starts the launches in the order they were made, and the fair [mutex] keeps that order
     * while an interactor call suspends.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))

    private val mutex = Mutex()

    private var attachmentId: AttachmentId? = null

    private var isAttached = false

    /**
     * Обновляет видимость вложения при изменении списка вложений.
     *
     * @param newAttachmentId Идентификатор вложения
     */
    fun onDataChanged(newAttachmentId: AttachmentId) {
        val lastAttachmentId = attachmentId
        attachmentId = newAttachmentId
        changeVisibleAttachment(oldAttachmentId = lastAttachmentId, newAttachmentId = newAttachmentId)
    }

    private fun onAttachStateChanged(isAttached: Boolean) {
        this.isAttached = isAttached
        // Before the first onDataChanged there is no id, so only the attach flag is recorded.
        attachmentId?.let {
            scope.launch {
                mutex.withLock {
                    if (isAttached) {
                        interactor.onAttachmentAppeared(it)
                    } else {
                        interactor.onAttachmentDisappeared(it)
                    }
                }
            }
        }
    }

    /**
     * Обновляет видимость вложения при изменении [View].
     *
     * @param view [View]
     */
    fun attachView(view: View) {
        // Each call adds a listener, so attaching the same view twice reports every change twice.
        view.addOnAttachStateChangeListener(
            DebounceAttachStateHandler(::onAttachStateChanged)
        )
    }

    private fun changeVisibleAttachment(oldAttachmentId: AttachmentId?, newAttachmentId: AttachmentId) {
        // A repeated id causes no interactor calls.
        if (oldAttachmentId == newAttachmentId) return
        // While detached only the id is stored. Its appearance is reported on the next attach.
        if (isAttached) {
            scope.launch {
                mutex.withLock {
                    oldAttachmentId?.let {
                        // Same coroutine, so the old id's disappearance is always reported
                        // before the new id appears.
                        interactor.onAttachmentDisappeared(oldAttachmentId)
                    }
                    interactor.onAttachmentAppeared(newAttachmentId)
                }
            }
        }
    }
}
