package ru.gardetra.sbis.communication_decl.selection.recipient.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Результат выбора получателей.
 *
 * @property persons выбранные персоны
 * @property departments выбранные подразделения
 */
@Parcelize
data class RecipientSelectionData(
    val persons: List<RecipientPerson> = emptyList(),
    val departments: List<RecipientDepartment> = emptyList()
) : Parcelable {

    /** Все выбранные персоны. */
    @IgnoredOnParcel
    val allPersons: List<RecipientPerson>
        get() = persons

    /** Идентификаторы всех выбранных персон. */
    @IgnoredOnParcel
    val allPersonsUuids: List<UUID>
        get() = persons.map(RecipientPerson::uuid)

    /** Идентификаторы всех выбранных персон и подразделений. */
    @IgnoredOnParcel
    val uuids: List<UUID>
        get() = persons.map(RecipientPerson::uuid) + departments.map(RecipientDepartment::uuid)
}
