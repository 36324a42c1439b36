@file:JvmName("PaymentDialogFactoryKt")

package ru.gardetra.sbis.penalty.impl.webview

/**
 * Высота развёрнутой панели диалога с платежом по штрафу, в долях.
 */
internal const val EXPANDED_PEEK_HEIGHT_PERCENT = 0.9f

/**
 * Ключ действия в данных, пришедших из веб-страницы.
 */
internal const val ACQUIRING_ACCEPTED_KEY = "action"

/**
 * Действие, пришедшее из веб-страницы, после которого обновляется статус оплаты и закрывается диалог.
 */
internal const val ACQUIRING_ACCEPTED_ACTION = "acquiringAcceptedToProceedOkClicked"
