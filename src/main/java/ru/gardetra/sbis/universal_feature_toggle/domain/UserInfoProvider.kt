package ru.gardetra.sbis.universal_feature_toggle.domain

import kotlinx.coroutines.flow.StateFlow

/** Провайдер [UserInfo] */
internal interface UserInfoProvider {

    /** Интересующая информация о пользователе */
    val userInfo: StateFlow<UserInfo?>

    /** Информация о пользователе */
    data class UserInfo(
        /** ID авторизованного пользователя */
        val userId: ULong,
        /** ID клиента */
        val clientId: ULong,
        /** ID сегмента пользователя, null - не определён */
        val userSegmentId: ULong?,
    )
}
