package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/** Приложение(-я) заблокированы на сервере. */
@Keep
data class AppBlocked(
        /** Список заблокированных приложений. */
        var apps: ArrayList<AppBlockedApp>,
        /** Ссылка подробнее о причине блокировки. */
        var hintLink: String
        )
