package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.Date
import java.util.UUID

/** Документ "Акт о приемке работ по возмездному оказанию услуг" */
@Keep
data class ServiceAcceptanceAct(
        /** Ключ документ ЭПЦ родителя */
        var parentDocUuid: UUID? = null,
        /** Дата начала действия родительского документа */
        var parentDocDateStart: Date? = null,
        /** Дата окончания действия родительского документа */
        var parentDocDateEnd: Date? = null,
        /** Сумма родительского документа */
        var parentDocSum: Double? = null,
        /** Название этапа */
        var phaseName: String? = null,
        /** Сумма этапа */
        var phaseSum: Double? = null,
        /** Payments */
        var payments: ArrayList<AcceptancePayment> = ArrayList(),
)
