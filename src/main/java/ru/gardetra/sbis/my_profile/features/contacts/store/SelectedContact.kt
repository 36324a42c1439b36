/*
 * Pairs a MyProfileContact with an Int index and makes the pair Parcelable through @Parcelize.
 * contactDetails and contactUUID read value.detailInfo again on every access, and the UUID may be
 * null.
 */
package ru.gardetra.sbis.my_profile.features.contacts.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact

/** Выбранный контакт пользователя */
@Parcelize
internal data class SelectedContact(
    val value: MyProfileContact,
    val index: Int
) : Parcelable {

    val contactDetails: Contact get() = value.detailInfo

    val contactUUID: UUID? get() = value.detailInfo.uuid
}
