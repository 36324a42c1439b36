package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Бин для хранения данных выплаты
 *
 * @property date Дата
 * @property paymentDescription Описание выплаты
 * @property sum Сумма к начислению
 */
@Keep
data class CivilAddAgreementPaymentPhase(

    var date: Date,

    var paymentDescription: String = "",

    var sum: Double? = null

)
