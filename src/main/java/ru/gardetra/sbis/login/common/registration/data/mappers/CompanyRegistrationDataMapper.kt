/*
 * Builds the generated RegistrationCompanyData request from the domain company registration data
 * and an extra string passed in separately.
 */
package ru.gardetra.sbis.login.common.registration.data.mappers

import javax.inject.Inject

import ru.gardetra.sbis.auth_register.generated.RegistrationCompanyData
import ru.gardetra.sbis.login.common.registration.domain.datastructures.CompanyRegistrationData

class CompanyRegistrationDataMapper
@Inject constructor() {
    // The arguments are positional: the first two are null, and the tenth and the last are empty
    // strings; the representative's fields, the phone, the confirmation code and extra fill the
    // rest in constructor order.
    fun convert(data: CompanyRegistrationData, extra: String): RegistrationCompanyData = RegistrationCompanyData(
        null,
        null,
        data.companyRepresentativeInfo.companyName,
        data.companyRepresentativeInfo.firstName,
        data.companyRepresentativeInfo.secondName,
        data.companyRepresentativeInfo.patronymic,
        data.companyRepresentativeInfo.login,
        data.companyRepresentativeInfo.password,
        data.phone,
        "",
        data.confirmCode,
        extra,
        ""
    )
}
