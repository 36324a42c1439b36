package ru.gardetra.sbis.clients_feature.data

import android.os.Parcelable
import java.util.UUID

/**
 * Элемент списка контактов клиента: контакт [Contact] или представитель [RepresentativeModel].
 */
sealed interface ContactItem : Parcelable {

    /** Идентификатор элемента. */
    val id: UUID
}
