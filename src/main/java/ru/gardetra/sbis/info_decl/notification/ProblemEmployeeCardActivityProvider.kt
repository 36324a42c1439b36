package ru.gardetra.sbis.info_decl.notification

import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик карточки проблемного сотрудника.
 */
interface ProblemEmployeeCardActivityProvider : Feature {

    /** Интент карточки по уведомлению [notificationUuid]. */
    fun getProblemEmployeeCardActivityIntent(notificationUuid: NotificationUUID): Intent
}
