package ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Модель данных документа для отображения в диалоге оплаты по реквизитам.
 *
 * @param docId Идентификатор документа.
 * @param receiverName Наименование получателя платежа.
 * @param kbk Код бюджетной классификации.
 * @param oktmo Код ОКТМО.
 * @param account Счет получателя.
 * @param corrAccount Корреспонденский счет получателя.
 * @param bankName Полное наименование банка получаетеля.
 * @param bankBik БИК банка получателя.
 * @param qrCodeStr Текстовый QR-код для оплаты штрафа.
 */
@Parcelize
data class HandPaymentDialogModel(
    val docId: UUID,
    val receiverName: String?,
    val kbk: String?,
    val oktmo: String?,
    val account: String?,
    val corrAccount: String?,
    val bankName: String?,
    val bankBik: String?,
    val qrCodeStr: String?,
) : Parcelable
