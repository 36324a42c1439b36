package ru.gardetra.sbis.communication_decl.selection.recipient.data

import android.os.Parcelable
import java.io.Serializable
import java.util.UUID
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId

/**
 * Идентификатор выбранного получателя: сотрудника или подразделения.
 */
interface RecipientId : SelectionItemId, Parcelable, Serializable {

    /** Идентификатор получателя. */
    val uuid: UUID
}
