package ru.gardetra.sbis.login.common.registration.domain.datastructures

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Данные о потенциальном представителе компании, который будет зарегистрирован в сервисе
 *
 * @property companyName Имя компании
 */
@Parcelize
data class CompanyRepresentativeInfo(
    val companyName: String = "",
    val secondName: String = "",
    val firstName: String = "",
    val patronymic: String = "",
    val login: String = "",
    val password: String = ""
) : Parcelable
