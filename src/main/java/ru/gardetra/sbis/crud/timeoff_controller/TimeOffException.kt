package ru.gardetra.sbis.crud.timeoff_controller

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode
import ru.gardetra.sbis.wtm_doc.generated.TimeOffSyncCode

/**
 * Исключение с кодом синхронизации и кодом ошибки синхронизации.
 */
class TimeOffException(val syncCode: TimeOffSyncCode, val syncErrorCode: SyncErrorCode, msg: String) : SbisException(msg)
