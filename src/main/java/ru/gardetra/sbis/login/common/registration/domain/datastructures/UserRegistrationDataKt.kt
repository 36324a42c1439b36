/*
 * Converts a nullable UserInfo into UserRegistrationData, giving null when the receiver is null;
 * missing name parts, phone and email become empty strings.
 */
@file:JvmName("UserRegistrationDataKt")

package ru.gardetra.sbis.login.common.registration.domain.datastructures

import ru.gardetra.sbis.auth_register.generated.UserInfo

/**
 * Создает из [UserInfo] класс данных для регистрации
 *
 * @param isEditAllowed признак возможности редактирования карточки.
 */
fun UserInfo?.createFromController(isEditAllowed: Boolean = true): UserRegistrationData? =
    this?.run {
        // isRegister, noLoginNeeded, isMobileConfirmed and pictureLink keep their defaults, a
        // missing publicBirthDate becomes false rather than the class default null, and a null
        // birthDate stays null.
        UserRegistrationData(
            surname = lastName ?: "",
            name = firstName ?: "",
            patronymic = patronymic ?: "",
            login = login,
            password = password,
            mobile = phone ?: "",
            gender = gender.createFromController(),
            birthday = birthDate?.toDate(),
            isPublicBirthday = publicBirthDate ?: false,
            email = email ?: "",
            isEditAllowed = isEditAllowed
        )
    }
