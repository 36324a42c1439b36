package ru.gardetra.sbis.auth_settings.utils

import ru.gardetra.sbis.auth_settings.account.AccountPhotoUrlProvider
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.verification_decl.account.PersonalAccount

/**
 * Метод для получения данных фотографии пользователя аккаунта.
 *
 * @return человек с фотографией, фамилией и именем.
 */
fun PersonalAccount.getPhotoData(accountPhotoUrlProvider: AccountPhotoUrlProvider): PersonData {
    // A missing surname or name becomes an empty string, so initials come from whichever parts
    // exist.
    return PersonData(
        photoUrl = accountPhotoUrlProvider.provide(this),
        initialsStubData = InitialsStubData.InitialsHelper.createByNameParts(surname.orEmpty(), name.orEmpty())
    )
}
