package ru.gardetra.sbis.verification_decl.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Ключи, по которым экран подтверждения контакта возвращает результат.
 *
 * @property requestKey ключ результата фрагмента.
 * @property bundleKey ключ логического результата в Bundle.
 */
@Parcelize
data class VerificationResultKeys(
    val requestKey: String,
    val bundleKey: String
) : Parcelable
