package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 * Бин для хранения данных о разовой выплате
 *
 * @property paymentDescription Описание выплаты
 * @property sum Сумма к начислению
 */
@Keep
data class CivilAddAgreementSinglePayment(

    var paymentDescription: String = "",

    var sum: Double? = null

)
