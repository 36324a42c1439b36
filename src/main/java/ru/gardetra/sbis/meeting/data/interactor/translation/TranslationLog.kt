package ru.gardetra.sbis.meeting.data.interactor.translation

import java.util.UUID

/**
 * Диагностический лог трансляции события.
 */
data class TranslationLog(
    /**
     * Идентификатор вебинара.
     */
    val webinarId: UUID,

    /**
     * Тип лога.
     */
    val logType: LogType,

    /**
     * Имя логгера.
     */
    val name: String,

    /**
     * Сообщение лога.
     */
    val message: String,

    /**
     * Уникальный идентификатор трансляции.
     */
    val webinarToken: UUID
) {
    /**
     * Типы логирования.
     */
    enum class LogType {
        /**
         * These values map one to one onto WeninarTranslationLogType in TranslationInteractorImpl,
         * so a new value needs a branch there.
         */
        LOG,
        WARNING,
        ERROR
    }
}
