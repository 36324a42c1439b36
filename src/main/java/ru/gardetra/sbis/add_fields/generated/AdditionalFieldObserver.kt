package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep

/**
 * Наблюдатель за дополнительным полем.
 */
@Keep
interface AdditionalFieldObserver {
    /**
     * Данные о дополнительном поле отобразились/обновились
     */
    fun fieldRefreshed()
}
