package ru.gardetra.sbis.traffic_police_fine.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.quadkey.generated.GeoPoint

/**
 * Карточка штрафа ГИБДД
 *
 *
 * @property rpDocument документ РП
 * @property dateTime дата и время документа ГИБДД
 * @property number номер документа ГИБДД
 * @property title тема документа ГИБДД
 * @property descr описание
 * @property discountPrice сумма со скидкой
 * @property fullPrice полная сумма
 * @property isPaid оплачен
 * @property discountInfo информация о скидке
 * @property transport ТС
 * @property coords координаты
 * @property address адрес
 * @property attachedImages список прикрепленных изображений
 * @property handPaymentModel модель оплаты
 *
 */
@Keep
data class TrafficPoliceFineCard(
    var rpDocument: RpDocument,
    var dateTime: Date? = null,
    var number: String = "",
    var title: String = "",
    var descr: String = "",
    var discountPrice: BigDecimal? = null,
    var fullPrice: BigDecimal = BigDecimal(0),
    var isPaid: Boolean = false,
    var discountInfo: String? = null,
    var transport: String = "",
    var coords: GeoPoint? = null,
    var address: String = "",
    var attachedImages: ArrayList<String> = arrayListOf() ,
    var handPaymentModel: HandPaymentModel? = null
)
