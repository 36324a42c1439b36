package ru.gardetra.sbis.login.verification.list.ui.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyContact
import java.util.UUID

/** Класс линии контакта в выборке. */
@Parcelize
data class ContactUiItem(
    val uuid: UUID,
    val contact: String,
    val confirmed: Boolean,
) : Parcelable

/** Получить данные о контакте для подтверждения. */
internal fun ContactUiItem.toVerifyContact() = VerifyContact(contact, uuid)
