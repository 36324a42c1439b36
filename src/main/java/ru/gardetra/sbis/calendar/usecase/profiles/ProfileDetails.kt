package ru.gardetra.sbis.calendar.usecase.profiles

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus

/**
 * Данные для отображения контакта.
 *
 * @property profile          профиль.
 * @property activityStatus   статус активности.
 */
@Parcelize
data class ProfileDetails(
    val profile: Person? = null,
    var activityStatus: ProfileActivityStatus? = null
) : Parcelable
