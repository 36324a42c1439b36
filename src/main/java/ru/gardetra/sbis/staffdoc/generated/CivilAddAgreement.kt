package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Бин с настройками доп. соглашения к гпх документу
 *
 * @property parentDocUuid  Uuid родительского документа
 * @property parentDocName  Имя родительского документа (представления в список выбора)
 * @property addAgreementStartDate  Дата начала действия документа
 * @property periodStart    Начало срока действия гпх
 * @property periodEnd      Конец срока действия гпх (если null, то пустое)
 * @property sum            Сумма договора
 * @property singlePayment  Проперти для задания разового платежа
 * @property paymentsPhases Список этапов выплат
 */
@Keep
data class CivilAddAgreement(

    var parentDocUuid: UUID,

    var parentDocName: String = "",

    var addAgreementStartDate: Date,

    var periodStart: Date,

    var periodEnd: Date? = null,

    var paymentsVisibility: Boolean = false,

    var sum: Double = 0.0,

    var singlePayment: CivilAddAgreementSinglePayment? = null,

    var paymentsPhases: ArrayList<CivilAddAgreementPaymentPhase> = arrayListOf()

)
