package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

/**
 * Сконфигурированный вызов метода.
 */
@Keep
data class CloudMethodConfig (
    /** Объект, которому принадлежит метод. */
    var objectName: String,
    /** Метод, который нужно вызвать. */
    var methodName: String,
    /** Версия api. */
    var versionApi: Long? = null
)
