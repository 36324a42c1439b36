package ru.gardetra.sbis.login.common.registration.domain.datastructures

/**
 * Модель данных для регистрации нового юрлица.
 */
data class CompanyRegistrationData(
    val companyRepresentativeInfo: CompanyRepresentativeInfo,
    val phone: String,
    val confirmCode: String
)
