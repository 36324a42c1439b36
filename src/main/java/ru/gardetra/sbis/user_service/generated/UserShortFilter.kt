package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * Фильтр для запроса коротких данных пользователей.
 *
 * @property userIds ID пользователей.
 * @property clientId ID клиента.
 * @property isBlocked Признак того, что пользователь заблокирован.
 * @property access Права на доступ.
 * @property isDraft Признак, является ли пользователь не активированным.
 * @property isService Признак того, что пользователь - сервисный.
 *
 */
@Keep
data class UserShortFilter (

    /**
     * ID пользователей.
     */
    var userIds: ArrayList<Int?> = ArrayList(),

    /**
     * ID клиента.
     */
    var clientId: Int? = null,

    /**
     * Признак того, что пользователь заблокирован.
     */
    var isBlocked: Boolean? = null,

    /**
     * Права на доступ.
     */
    var access: Short? = null,

    /**
     * Признак, является ли пользователь не активированным.
     */
    var isDraft: Boolean? = null,

    /**
     * Признак того, что пользователь - сервисный.
     */
    var isService: Boolean? = null
)
