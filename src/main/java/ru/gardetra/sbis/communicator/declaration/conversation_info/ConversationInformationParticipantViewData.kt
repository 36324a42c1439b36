package ru.gardetra.sbis.communicator.declaration.conversation_info

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus

/**
 * Данные собеседника в диалоге 1-1 для экрана информации о переписке.
 *
 * @property photoData данные фото собеседника.
 * @property fullName полное имя собеседника.
 * @property isPrivate признак диалога 1-1.
 * @property profileActivityStatus статус активности собеседника.
 * @property gender пол собеседника.
 */
@Parcelize
data class ConversationInformationParticipantViewData(
    val photoData: PhotoData,
    val fullName: String,
    val isPrivate: Boolean,
    val profileActivityStatus: ProfileActivityStatus?,
    val gender: Gender
) : Parcelable
