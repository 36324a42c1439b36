package ru.gardetra.sbis.login.verification.verify.store.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Контактные данные, используемые при переходе на экран верификации.
 *
 * @param contact данные контакта.
 */
@Parcelize
data class VerifyConfig(
    val contact: VerifyContact? = null
) : Parcelable
