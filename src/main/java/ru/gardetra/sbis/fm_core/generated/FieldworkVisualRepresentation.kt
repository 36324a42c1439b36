package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

/**
 * Визуальное представление.
 *
 * Note: требуется сохранить значения перечисления, так как оно используется для сохранения в БД.
 */
@Keep
enum class FieldworkVisualRepresentation {
    /**
     * Наряд
     */
    ORDER,
    /**
     * Доставка
     */
    DELIVERY_TASK,
    /**
     * Путевой лист
     */
    WAYBILL,
    /**
     * Заказ доставки [BTR]
     */
    PRESTO_DELIVERY,
    /**
     * Наряд на имя
     */
    OFFICE_ORDER,
    /**
     * Без транспорта. Дополнительный.  Доступен только для значений FieldworkType.WAYBILL
     */
    WAYBILL_WITHOUT_CAR,
    /**
     * Без топлива. Дополнительный. Доступен только для значений FieldworkType.WAYBILL
     */
    WAYBILL_WITHOUT_FUEL,
    /**
     * Транспортная накладная
     */
    CONSIGNMENT_NOTE
}
