package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

/**
 * Информация о методе облака
 *
 * @property blObjectName - имя объекта облака
 * @property blMethodName - имя метода облака
 */
@Keep
data class CloudMethodInfo(
    var blObjectName: String,
    var blMethodName: String
)
