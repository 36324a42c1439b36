package ru.gardetra.sbis.desktop.navigation.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Информация о приложении
 */
@Keep
data class AppInfo (
     var applicationId: UUID?=null,
     var configurationId: UUID?=null,
     var name: String?=null,
/**
 * Идентификатор фрейма, который необходимо открыть, если требуется отобразить welcome-page
 */
     var welcomeFrameId: UUID?=null,
/**
 * Состояние фрейма из welcomeFrameId.
 */
     var welcomeFrameState: Boolean?=null
)
