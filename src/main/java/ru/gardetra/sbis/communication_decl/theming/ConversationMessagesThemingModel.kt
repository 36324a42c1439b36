package ru.gardetra.sbis.communication_decl.theming

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Модель-обёртка для стилизации списка сообщений переписки.
 *
 * @property incomingTheme тема для элемента - входящее сообщение.
 * @property outgoingTheme тема для элемента - исходящее сообщение.
 * @property listTheme тема для всего списка.
 */
@Parcelize
data class ConversationMessagesThemingModel(
    val incomingTheme: MessageThemingModel? = null,
    val outgoingTheme: MessageThemingModel? = null,
    val listTheme: MessageThemingModel? = null,
) : Parcelable
