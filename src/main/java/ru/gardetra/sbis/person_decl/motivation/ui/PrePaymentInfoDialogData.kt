package ru.gardetra.sbis.person_decl.motivation.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Данные диалога сведений об авансе.
 *
 * @property firstComment первый комментарий
 * @property secondComment второй комментарий
 */
@Parcelize
data class PrePaymentInfoDialogData(
    val firstComment: String? = null,
    val secondComment: String? = null
) : Parcelable {

    companion object {

        /** Пустые данные. */
        val EMPTY = PrePaymentInfoDialogData()
    }
}
