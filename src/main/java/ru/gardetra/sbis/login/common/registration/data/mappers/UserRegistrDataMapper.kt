/*
 * Builds the generated UserInfo record from domain UserRegistrationData under a given resource id,
 * either for a person with birthday and gender or for a company without them.
 */
package ru.gardetra.sbis.login.common.registration.data.mappers

import javax.inject.Inject
import org.joda.time.LocalDate
import ru.gardetra.sbis.auth_register.generated.GenderType
import ru.gardetra.sbis.auth_register.generated.UserInfo
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserGender
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData

class UserRegistrDataMapper @Inject constructor(
) {

    fun convert(resId: String, source: UserRegistrationData): UserInfo = UserInfo(
        resId,
        source.name,
        source.surname,
        source.patronymic,
        source.birthday?.let { LocalDate.fromDateFields(it) },
        source.isPublicBirthday,
        convert(source.gender),
        source.mobile,
        source.email,
        source.login,
        source.password,
        null
    )

    /**
     * Company variant: birthday, its publicity flag and gender are passed as null, an empty mobile
     * becomes null, and a null or blank email becomes null.
     */
    fun convertForCompany(resId: String, source: UserRegistrationData): UserInfo =
        UserInfo(
            resId,
            source.name,
            source.surname,
            source.patronymic,
            null,
            null,
            null,
            source.mobile.takeIf(String::isNotEmpty),
            source.email.takeIf { !it.isNullOrBlank() },
            source.login,
            source.password,
            null
        )

    /**
     * MALE and FEMALE map across; any other UserGender yields null rather than a GenderType.
     */
    private fun convert(gender: UserGender) = when (gender) {
        UserGender.MALE -> GenderType.MALE
        UserGender.FEMALE -> GenderType.FEMALE
        else -> null
    }
}
