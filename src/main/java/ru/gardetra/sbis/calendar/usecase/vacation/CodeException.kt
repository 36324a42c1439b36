package ru.gardetra.sbis.calendar.usecase.vacation

import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode

/**
 * Exception, содержащая в себе код ошибки синхронизации
 */
class CodeException(message: String?, val code: SyncErrorCode) : Exception(message)
