package ru.gardetra.sbis.attachments.action.presentation

import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Презентер выполнения действий над вложениями.
 */
internal interface AttachmentActionPresenter : BasePresenter<AttachmentActionView>, AttachmentActionPerformer {

    /** Подписание вложения завершено. */
    fun onSigningCompleted()

    /** Подписание вложения отклонено. */
    fun onSigningRejected()

    /** Удаление вложений подтверждено. */
    fun onDeleteConfirmed()

    /** Удаление вложений отклонено. */
    fun onDeleteRejected()
}
