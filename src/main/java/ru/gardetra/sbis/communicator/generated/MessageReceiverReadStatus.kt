package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.profiles.generated.EmployeeProfile
import java.util.Date

/**
 * Статус непрочитанности сообщений данным получателем.
 */
@Keep
data class MessageReceiverReadStatus(
        /**
         * Статус прочитан/не прочитан.
         */
        var read: Boolean = false,
        /**
         * Дата прочтения.
         */
        var readDatetime: Date? = null,
        /**
         * Якорное сообщение.
         */
        var anchor: AnchorReadStatus = AnchorReadStatus(),
        /**
         * Профиль сотрудника.
         */
        var profile: EmployeeProfile = EmployeeProfile()
)
