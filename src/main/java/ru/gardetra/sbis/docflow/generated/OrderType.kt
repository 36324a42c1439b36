package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

/**
 * Порядок выборки записей относительно маркера
 *
 * @property AFTER - записи позже маркера
 * @property BEFORE - записи ранее маркера
 */
@Keep
public enum class OrderType {
    /**
     * Direction of selection relative to the anchor set in Navigation.position.
     */
    AFTER,
    BEFORE,

}
