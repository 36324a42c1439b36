package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.profiles.generated.EmployeeProfile

/**
 * Контакт
 */
@Keep
@Parcelize
data class Contact(
    var profile: EmployeeProfile = EmployeeProfile(),
    var isContact: Boolean = false,
    var lastMessageDate: Date? = null,
    var isAccountManager: Boolean = false,
    var nameHighlight: java.util.ArrayList<Int> = arrayListOf(),
    var folder: UUID? = null,
    var comment: String = "",
    var changesIsForbidden: Boolean = false,
    var isInBlackList: Boolean = false,
    var contactType: ContactType = ContactType.IN_MY_CONTACTS,
    var isHiddenInfo: Boolean = false
) : Parcelable
