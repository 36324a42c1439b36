package ru.gardetra.sbis.traffic_police_fine.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.Date
import java.util.UUID

/**
 * Штраф ГИБДД
 *
 * @property id уникальный идентификатор штрафа
 * @property dateTime дата и время регистрации
 * @property descr описание
 * @property paymentSum полная стоимость с учётом скидки
 * @property address адрес, по которому выставлен штраф
 * @property mapImageLink ссылка на картинку-схему с местоположением штрафа
 */
@Keep
 data class TrafficPoliceFine(
    var id: UUID,
     var dateTime: Date? = null,
    var descr: String = "",
    var paymentSum: BigDecimal = BigDecimal(0),
    var address: String = "",
    var mapImageLink: String? = null
)
