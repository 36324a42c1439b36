/*
 * Converts the generated UserRegistrData record into domain UserRegistrationData, copying fields
 * positionally and translating gender.
 */
package ru.gardetra.sbis.login.common.registration.data.mappers

import javax.inject.Inject
import ru.gardetra.sbis.auth_register.generated.GenderType
import ru.gardetra.sbis.auth_register.generated.UserRegistrData
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserGender
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData

class UserRegistrationDataMapper @Inject constructor() {

    /**
     * A null GenderType or any value other than MALE or FEMALE becomes UNKNOWN, so the result is
     * never null.
     */
    private fun map(gender: GenderType?): UserGender = when (gender) {
        GenderType.MALE -> UserGender.MALE
        GenderType.FEMALE -> UserGender.FEMALE
        else -> UserGender.UNKNOWN
    }

    /**
     * Arguments are passed positionally, so their order must match the UserRegistrationData
     * constructor.
     */
    fun convert(source: UserRegistrData) = UserRegistrationData(
        source.surname,
        source.name,
        source.patronymic,
        source.login,
        source.password,
        source.isRegister,
        source.isNew,
        source.mobile,
        source.isMobileConfirmed,
        source.pictureLink,
        map(source.gender)
    )
}
