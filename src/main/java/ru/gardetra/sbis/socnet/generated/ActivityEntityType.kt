package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Тип сущности, просмотр которой регистрируется.
 */
@Keep
enum class ActivityEntityType {

}
