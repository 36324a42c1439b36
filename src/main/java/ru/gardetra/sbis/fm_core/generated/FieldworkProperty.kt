package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

/**
 * Свойства полевых заданий
 */
@Keep
enum class FieldworkProperty {
    /**
     * Количество работ
     */
    ORDER_WORKS_COUNT,
    /**
     * Наименование 1-ой работы
     */
    ORDER_WORK1_NAME,
    /**
     * Количество, 1-ой работы
     */
    ORDER_WORK1_COUNT,
    /**
     * Наименование 2-ой работы
     */
    ORDER_WORK2_NAME,
    /**
     * Количество, 2-ой работы
     */
    ORDER_WORK2_COUNT,
    /**
     * Количество доставляемых материалов
     */
    PRESTO_DELIVERY_MATERIALS_COUNT,
    /**
     * Наименование 1-ого доставляемого материала
     */
    PRESTO_DELIVERY_MATERIAL1_NAME,
    /**
     * Количество 1-ого доставляемого материала
     */
    PRESTO_DELIVERY_MATERIAL1_COUNT,
    /**
     * Наименование 2-ого доставляемого материала
     */
    PRESTO_DELIVERY_MATERIAL2_NAME,
    /**
     * Количество 2-ого доставляемого материала
     */
    PRESTO_DELIVERY_MATERIAL2_COUNT,
    /**
     * Количество доставляемых материалов
     */
    DELIVERY_TASK_MATERIALS_COUNT,
    /**
     * Наименование 1-ого доставляемого материала
     */
    DELIVERY_TASK_MATERIAL1_NAME,
    /**
     * Количество 1-ого доставляемого материала
     */
    DELIVERY_TASK_MATERIAL1_COUNT,
    /**
     * Наименование 2-ого доставляемого материала
     */
    DELIVERY_TASK_MATERIAL2_NAME,
    /**
     * Количество 2-ого доставляемого материала
     */
    DELIVERY_TASK_MATERIAL2_COUNT,
    /**
     * Количество маршрутных точек (создаются на мобильном устройстве)
     */
    WAYBILL_ROUTE_POINTS_COUNT,
    /**
     * Наименование путевого листа
     */
    WAYBILL_TITLE,
    /**
     * Регистрационный номер транспорта
     */
    WAYBILL_TRANSPORT_REG_NUMBER,
    /**
     * 1-ый адрес маршрута
     */
    WAYBILL_ADDRESS1,
    /**
     * 2-ой адрес маршрута
     */
    WAYBILL_ADDRESS2,
    /**
     * Состояние оплаты заказа [btr]
     */
    PRESTO_DELIVERY_PAYMENT_STATE,
    /**
     * Способ оплаты заказа [btr]
     */
    PRESTO_DELIVERY_PAYMENT_TYPE,
    /**
     * Наименование 1-ого груза
     */
    CONSIGNMENT_NOTE_CARGO1_NAME,
    /**
     * Наименование 2-ого груза
     */
    CONSIGNMENT_NOTE_CARGO2_NAME,
    /**
     * true, если есть скрытые грузы
     */
    CONSIGNMENT_NOTE_CARGO_HAS_MORE
}
