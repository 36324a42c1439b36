package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

/**
 * Тип задания
 *
 * Note: требуется сохранить значения перечисления, так как оно используется для сохранения в БД.
 */
@Keep
enum class FieldworkType {
    /**
     * Наряд
     */
    ORDER,
    /**
     * Заказ доставки [BTR]
     */
    PRESTO_DELIVERY,
    /**
     * Задание на доставку
     */
    DELIVERY_TASK,
    /**
     * Путевой лист
     */
    WAYBILL,

    /**
     * Транспортная накладная
     */
    CONSIGNMENT_NOTE
}
