package ru.gardetra.sbis.edo.timeline.rollback.store.primitives

import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs

/**
 * Посылы отмены этапа процесса.
 */
internal sealed interface RollbackIntent {

    /**
     * Посыл для подтверждения отмены этапа процесса
     */
    data object Confirm : RollbackIntent

    /**
     * Посыл для завершения flow.
     */
    data class Finish(
        val closeParent: Boolean,
    ) : RollbackIntent

    /**
     * Посыл для отмены выбора отменяемого этапа процеса
     */
    data object ReselectPhase : RollbackIntent

    /**
     * Посыл для отмены выбора отменяемого этапа процесса
     * после перехода с возможных следующих этапов
     */
    data class ConfirmReselectPhase(val eventId: Long) : RollbackIntent

    /**
     * Посыл для обработки клика по названию файла вложения.
     */
    data class HandleFileTitleClick(
        val viewerArgs: List<RegularAttachmentViewerArgs>,
        val initialPosition: Int,
    ) : RollbackIntent
}
