package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import org.joda.time.LocalDate

/** Сведения об уплаченном по уведомлению налоге.  */
@Keep
data class TaxWithNotification(
        /** Налоговый период, на который представлено уведомление.  */
        var beginDate: LocalDate? = null,
        /** Номер уведомления.  */
        var notificationNumber: String = "",
        /** Дата уведомления.  */
        var notificationDate: LocalDate? = null,
        /** Код ИФНС.  */
        var notificationAddress: String = "",
        /** Сумма исчисленного по уведомлению налога.  */
        var amount: Double? = null,
        /** Возврат налога.  */
        var returnNdfl: Boolean = false
)
