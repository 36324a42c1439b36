package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cells

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель для описания ячейки досрочной выплаты.
 *
 * @property prepayment            Модель данных о запросе на досрочную выплату.
 * @property getButtonVisibility   Видимость кнопки получения досрочной выплаты.
 * @property getButtonText         Текст кнопки получения досрочной выплаты.
 * @property cancelButtonVisibility Видимость кнопки отмены запроса/получения/отказа в получении досрочной выплаты.
 * @property smallDividerVisibility Видимость разделителя текста и кнопок.
 * @property clickGetAction Действие при нажатии на кнопку получения.
 * @property clickCancelAction Действие при нажатии на кнопку отмены.
 * @property showInfoButtonVisibility Видимость кнопки просмотра информации по досрочной выплате.
 * @property clickInfoAction Действие при нажатии на кнопку с информацией по досрочной выплате.
 *
 */
internal data class PrePaymentVM(
    val prepayment: PrePaymentItemVM = PrePaymentItemVM(),
    val getButtonVisibility: Boolean = false,
    val getButtonText: String? = null,
    val cancelButtonVisibility: Boolean = false,
    val smallDividerVisibility: Boolean = cancelButtonVisibility && !getButtonVisibility,
    val clickGetAction: () -> Unit = {},
    val clickCancelAction: () -> Unit = {},
    val showInfoButtonVisibility: Boolean = false,
    val clickInfoAction: () -> Unit = {}
) : ComparableItem<PrePaymentVM> {

    // Two items are the same cell when their prepayment models are equal. Button visibility, text
    // and actions play no part in this check.
    override fun areTheSame(other: PrePaymentVM): Boolean = prepayment == other.prepayment
}
