package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/**Тип статуса заказа.  */
@Keep
public enum class OrderStatusTypeDto {
    /**Ожидает оплаты.  */
    TO_PAY,
    /**Ожидает клиента.  */
    WAITING_FOR_A_CUSTOMER,
    /**Клиент опоздал.  */
    CUSTOMER_IS_DELAYED,
    /**Оплачено.  */
    PAID,
    /**Отменено.  */
    REFUSED,
    /**Клиент не пришел.  */
    DID_NOT_COME,
    /**Клиент пришел.  */
    ARRIVED,
    /**Не подтверждено.  */
    NOT_CONFIRMED,
    /**Неизвестный тип.  */
    UNKNOWN,
}
