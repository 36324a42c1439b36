package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/** Описание приложений. */
@Keep
data class AppBlockedApp(
        /** Имя приложения. */
        var name: String,
        /** URL на иконку приложения. */
        var iconUrl: String,
        /** URL на приложение. */
        var url: String
        )
