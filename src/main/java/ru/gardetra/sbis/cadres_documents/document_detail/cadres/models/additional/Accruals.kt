/*
 * Maps a nullable PaymentTypeEnum to the Accrual.Type icon type; null and any value not listed
 * below become NO_TYPE, which hides the icon.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional

import ru.gardetra.sbis.staffdoc.generated.PaymentTypeEnum

/**
 * Преобразование в [Accrual.Type].
 */
fun PaymentTypeEnum?.toType(): Accrual.Type =
    when (this) {
        PaymentTypeEnum.BY_HOUR -> Accrual.Type.HOUR
        PaymentTypeEnum.BY_MONTH -> Accrual.Type.MONTH
        PaymentTypeEnum.BY_SHIFT -> Accrual.Type.SHIFT
        else -> Accrual.Type.NO_TYPE
    }
