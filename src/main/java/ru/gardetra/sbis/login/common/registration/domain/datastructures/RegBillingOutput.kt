package ru.gardetra.sbis.login.common.registration.domain.datastructures

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.auth_register.generated.UlType

/**
 * Платёжные данные организации, введённые при регистрации.
 *
 * @property type форма организации
 * @property companyName название организации
 * @property inn ИНН
 * @property kpp КПП
 */
@Parcelize
data class RegBillingOutput(
    val type: UlType,
    val companyName: String,
    val inn: String,
    val kpp: String
) : Parcelable
