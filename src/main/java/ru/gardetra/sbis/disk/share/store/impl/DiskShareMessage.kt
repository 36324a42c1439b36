package ru.gardetra.sbis.disk.share.store.impl

import java.util.UUID
import ru.gardetra.sbis.disk.decl.share.DiskShareTarget

/**
 * Действия редьюсера [DiskShareStore].
 */
sealed interface DiskShareMessage {
    /**
     * Старт процесса итогового шара.
     *
     * @property target цель итогового шара
     */
    data class StartSharingProcess(val target: DiskShareTarget) : DiskShareMessage

    /**
     * Обновление информации об идентификаторах загрузки.
     *
     * @property ids список идентификаторов загрузки
     */
    data class UpdateBindIds(val ids: List<UUID>) : DiskShareMessage

    /** Завершение процесса итогового шара. */
    data object SharingDone : DiskShareMessage

    /**
     * Изменение признака разрешения операции итогового шара.
     *
     * @property isAllowed разрешено ли выполнение шара
     */
    data class ChangeAllowedShare(val isAllowed: Boolean) : DiskShareMessage
}
