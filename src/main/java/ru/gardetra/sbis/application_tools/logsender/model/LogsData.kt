package ru.gardetra.sbis.application_tools.logsender.model

import java.io.File

/**
 * Описывает данные, подготовленные для отправки логов.
 *
 * @property creationDate Дата генерации данных.
 * @property packageId String с номером версии билда.
 * @property projectId Идентификатор проекта, в котором пользователь просматривает логи.
 * @property logFile Файл с логом.
 * @property zippedLogFile Ссылка на .zip содержащий фалы диагностики.
 * @property header Метаданные для json-дагалога.
 */
data class LogsData(
    val header: JsonHeader,
    val creationDate: String,
    val packageId: String,
    val projectId: String,
    val logFile: File,
    val zippedLogFile: File
)
