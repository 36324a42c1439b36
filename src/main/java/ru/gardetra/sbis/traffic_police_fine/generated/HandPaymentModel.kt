package ru.gardetra.sbis.traffic_police_fine.generated

import androidx.annotation.Keep

/**
 * Every field is nullable and defaults to null, so any payment detail may be absent.
 */
@Keep
data class HandPaymentModel (
        // Наименвоание получателя платежа
        var recevierName: String? = null,
        // кбк
        var kbk: String? = null,
        // октмо
        var oktmo: String? = null,
        // счёт
        var account: String? = null,
        // корр. счёт
        var corrAccount: String? = null,
        // наименование банка
        var bankName: String? = null,
        // бик
        var bankBik: String? = null,
        // код для распознавания
        var qrCodeStr: String? = null
)
