package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Медиа файл из описания задачи.
 */
@Keep
data class DescriptionFile(
    /**
     * Путь к медиа файлу.
     */
    var uri: String = "",
    /**
     * Локальный идентификатор медиа файла.
     */
    var localId: UUID? = null,
    /**
     * Image Guid on mobile cloud.
     */
    var cloudId: UUID? = null,
    /**
     * Версия обложки.
     */
    var cloudRedactionId: String? = null,
    /**
     * Тип медиа файла.
     */
    var type: DescriptionFileType = DescriptionFileType.UNDEFINED,
    /**
     * Длительность трека.
     */
    var durationSeconds: Int = 0,
    /**
     * Данные waveform.
     */
    var waveform: String = "",
    /**
     * Аудио эммоция.
     */
    var emotion: Int = 0,
    /**
     * Транскрипция.
     */
    var transcript: String = "",
    /**
     * Статус вложенного файла.
     */
    var syncState: DescriptionFileSyncState = DescriptionFileSyncState.SYNCED,
    /**
     * Сообщение об ошибки загрузи вложенного файла если syncState == ERROR.
     */
    var syncError: String = ""
)
