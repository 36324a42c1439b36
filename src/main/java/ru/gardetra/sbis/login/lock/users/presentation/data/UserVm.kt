/*
 * Holds one user for the lock screen's user list as a Parcelable; the list matches entries by
 * UUID, the surname-first name feeds the photo's initials stub, and onClick runs whatever
 * clickAction was assigned after construction.
 */
package ru.gardetra.sbis.login.lock.users.presentation.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData

@Parcelize
data class UserVm(
    val userUUID: UUID,
    val name: String,
    val surname: String,
    val imageUrl: String,
    val hasPinCode: Boolean,
    val isDefaultPhoto: Boolean,
    var clickAction: (UserVm.() -> Unit)? = null
) : Parcelable {

    companion object {
        /** @SelfDocumented */
        fun areItemsTheSame(item: UserVm, other: UserVm): Boolean {
            // Identity is the UUID alone, so a user whose name or photo changed still counts as
            // the same list item.
            return item.userUUID == other.userUUID
        }
    }

    /**
     * Surname comes first with one space, e.g. surname "S" and name "N" give "S N".
     */
    val surnameAndName: String
        get() = "$surname $name"

    val photoData: PersonData
        get() = PersonData(
            userUUID,
            imageUrl,
            InitialsStubData.createByFullName(surnameAndName)
        )

    fun onClick() {
        clickAction?.invoke(this)
    }
}
