package ru.gardetra.sbis.communication_decl.selection.recipient.data

import android.os.Parcelable
import java.io.Serializable
import java.util.UUID

/**
 * Идентификатор выбранного получателя: сотрудника или подразделения.
 */
interface RecipientId : Parcelable, Serializable {

    /** Идентификатор получателя. */
    val uuid: UUID
}
