package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.HashMap

/** Модель заявки для формирования заявки доставки документов по кадровому произшествию. */
@Keep
data class DocModel(
    /** Комментарий. */
    var comment: String = "",

    /** Количество. */
    var count: Int = 1,

    /** Набор выбранных документов. */
    var docTypes: HashMap<DocDeliveryEnum, String> = hashMapOf(),

    /** Способ доставки. */
    var receiveMethod: DeliveryType = DeliveryType.MYSELF,

    /** Адрес доставки. */
    var address: String = ""
) {
}
