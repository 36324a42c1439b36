/*
 * Error that ends the generate flow, carrying the sync code and sync error code alongside the
 * message.
 */
package ru.gardetra.sbis.crud.sick_leave_controller

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.wtm_doc.generated.SickLeaveSyncCode
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode

class SickLeaveException(val syncCode: SickLeaveSyncCode, val syncErrorCode: SyncErrorCode, msg: String) :
    SbisException(msg)
