/*
 * Defines the user-data keys, token type and account type used with Android's AccountManager. It
 * also adds extensions that read and write account user data and convert between user, profile and
 * account models. Per-user data is a JSON string stored under the user id as its key, parsed and
 * produced by a UserDataFactory. Flat fields are read through the KEY_ constants.
 */
@file:JvmName("SessionRepositoryCommonKt")

package ru.gardetra.sbis.login.common.data.repository.session

import android.accounts.Account
import android.accounts.AccountManager
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.login.common.data.UserData
import ru.gardetra.sbis.login.common.utils.extentions.toBooleanOrNull
import ru.gardetra.sbis.user_service.generated.User
import ru.gardetra.sbis.user_service.generated.UserExt
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount
import timber.log.Timber

/**
 * The KEY_ constants name individual user-data entries read by getUserAccount. Their values must
 * stay unchanged for data already saved on a device to remain readable.
 */
internal const val KEY_CLIENT_ID = "account_clientid"

internal const val KEY_EMAIL = "account_email"

internal const val KEY_FACE_ID = "face_id"

internal const val KEY_IS_HIDDEN = "is_hidden"

internal const val KEY_LOGIN = "account_login"

internal const val KEY_PERSON_ID = "person_id"

internal const val KEY_PHONE = "account_phone"

internal const val KEY_USER_ID = "account_userid"

internal const val KEY_USER_IS_DEMO = "account_user_is_demo"

internal const val KEY_USER_IS_GUEST = "account_user_is_guest"

internal const val KEY_USER_IS_PHYSIC = "account_user_is_physic"

internal const val KEY_USER_NAME = "account_user_name"

internal const val KEY_USER_ONLY_PHYSIC = "account_user_only_physic"

internal const val KEY_USER_PATRONYMIC = "account_user_patronymic"

internal const val KEY_USER_SURNAME = "account_user_surname"

internal const val KEY_USER_WORK_POSITION = "account_user_work_position"

internal const val KEY_UUID = "account_uuid"

/**
 * Token type whose auth token getTokenSafe peeks; the repository's getToken uses it as its second
 * source.
 */
internal const val TOKEN_TYPE = "SABY.MobileAccount.account_token_type"

internal const val TYPE = "SABY.MobileAccount"

internal fun AccountManager.getToken(account: Account, userId: Int, userDataFactory: UserDataFactory): String? {
    // The user id in decimal is the key, matching save. Missing data, or JSON the factory turns
    // into null, gives null.
    return getUserData(account, userId.toString())
        ?.let(userDataFactory::fromJson)
        ?.sessionToken
}

@Deprecated("Используй AccountManager.getSessionId()")
@Suppress("DEPRECATION")
internal fun AccountManager.getTokenSafe(account: Account, tokenType: String): String? {
    // Any exception from peekAuthToken is logged and turned into null, so the caller moves on to
    // its next source.
    return try {
        peekAuthToken(account, tokenType)
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
}

internal fun AccountManager.getUserAccount(account: Account?): UserAccount? {
    return account?.let {
        // A null account yields null. Missing or unparsable entries fall back to defaults: an
        // empty personId, zero for userId and clientId, and false for the flags. The exception is
        // isUserOnlyPhysic, which defaults to true.
        UserAccount(
            name = it.name,
            type = it.type,
            login = getUserData(it, KEY_LOGIN),
            phone = getUserData(it, KEY_PHONE),
            email = getUserData(it, KEY_EMAIL),
            personId = getUserData(it, KEY_PERSON_ID) ?: "",
            userId = getUserData(it, KEY_USER_ID)?.toIntOrNull() ?: 0,
            clientId = getUserData(it, KEY_CLIENT_ID)?.toIntOrNull() ?: 0,
            id = UUIDUtils.fromString(getUserData(it, KEY_UUID)),
            lastName = getUserData(it, KEY_USER_NAME),
            firstName = getUserData(it, KEY_USER_SURNAME),
            middleName = getUserData(it, KEY_USER_PATRONYMIC),
            position = getUserData(it, KEY_USER_WORK_POSITION),
            isPersonal = getUserData(it, KEY_USER_IS_PHYSIC)?.toBooleanOrNull() ?: false,
            isUserOnlyPhysic = getUserData(it, KEY_USER_ONLY_PHYSIC)?.toBooleanOrNull() ?: true,
            guest = getUserData(it, KEY_USER_IS_GUEST)?.toBooleanOrNull() ?: false,
            isDemo = getUserData(it, KEY_USER_IS_DEMO)?.toBooleanOrNull() ?: false
        )
    }
}

internal fun AccountManager.getUserDataModel(
    account: Account?,
    userId: Int,
    userDataFactory: UserDataFactory
): UserData? {
    // Uses the same user-id key as save and getToken; a null account or absent entry gives null.
    return account?.let { getUserData(it, userId.toString())?.let(userDataFactory::fromJson) }
}

internal fun User.nameForAccount(): String {
    // Picks the first non-empty of login, email and mobile phone, else the numeric user id.
    // Example: empty login, null email and phone "123" give "123".
    return when {
        login.isNotEmpty() -> login
        !email.isNullOrEmpty() -> email!!
        !mobilePhone.isNullOrEmpty() -> mobilePhone!!
        else -> userId.toString()
    }
}

/**
 * Сохраняем данные пользователя в аккаунт
 * @param account аккаунт
 * @param user данные пользователя
 * @param userDataFactory фабрика данных пользователя
 */
internal fun AccountManager.save(account: Account, user: UserData, userDataFactory: UserDataFactory) {
    // Writing under the user id string replaces any JSON saved earlier for that user.
    setUserData(account, user.userId.toString(), userDataFactory.toJson(user))
}

/**
 * Преобразование из [UserExt] в [PersonalAccount]
 */
internal fun UserExt.toPersonalAccount(onlyPhysicUser: Boolean): PersonalAccount {
    // Arguments are positional, so their order must match the PersonalAccount constructor. The
    // last one is true when photoUrl is empty. onlyPhysicUser comes from the caller and applies to
    // the whole list.
    return PersonalAccount(isCurrent, isPhysical, companyName, workingCompanyName, workPosition, userId.toInt(), name.first, name.last,
            name.patronymic, photoUrl, onlyPhysicUser, photoUrl.isEmpty())
}

/**
 * Преобразование из [UserData] в [UserAccount]
 * @param name имя аккаунта
 * @param type тип аккаунта
 */
internal fun UserData.toUserAccount(name: String, type: String): UserAccount {
    // isUserOnlyPhysic is not passed here, so it takes the constructor's default; the id string is
    // turned into a UUID as in getUserAccount.
    return UserAccount(
        name = name,
        type = type,
        login = login,
        phone = phone,
        email = email,
        personId = personId,
        userId = userId,
        clientId = clientId,
        id = UUIDUtils.fromString(id),
        lastName = lastName,
        firstName = firstName,
        middleName = middleName,
        position = workPosition,
        isPersonal = isPhysical,
        guest = isGuest,
        isDemo = isDemo
    )
}
