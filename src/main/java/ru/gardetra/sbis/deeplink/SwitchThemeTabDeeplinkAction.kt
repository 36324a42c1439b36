package ru.gardetra.sbis.deeplink

/**
 * Переход к разделу Чаты или Новости.
 *
 * @property isChatTab Признак чаты или новости.
 */
data class SwitchThemeTabDeeplinkAction(val isChatTab: Boolean) : CommunicatorDeeplinkAction, SerializableDeeplinkAction
