/*
 * Converts a LoginInfo into a UserInfo, for RxJava chains that take a Function, keeping only the
 * login and the id.
 */
package ru.gardetra.sbis.login.screens.recovery.host.data.mappers

import io.reactivex.functions.Function

import ru.gardetra.sbis.auth_register.generated.LoginInfo
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo

/**
 * Mapper для [LoginInfo] -> [UserInfo]
 */
internal class LoginUserInfoMapper : Function<LoginInfo, UserInfo> {

    /**
     * Arguments are positional: login first, then id.
     */
    override fun apply(info: LoginInfo): UserInfo = UserInfo(info.login, info.id)
}
