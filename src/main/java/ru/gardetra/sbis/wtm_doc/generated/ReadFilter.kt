package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Only docUuid is required; eventId and eventUuid may be null, sync defaults on.
 */
@Keep
@Parcelize
data class ReadFilter (
    /** Идентификатор документа. */
    var docUuid: UUID,
    /** Идентификатор записи в БД. */
    var eventId: Long? = null,
    /** Идентификатор события. */
    var eventUuid: UUID? = null,
    /** Флаг синхронизации документа. */
    var isNeedSync: Boolean = true
) : Parcelable
