package ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions

/**
 * Кнопка открытия номеронабирателя SIP-звонка.
 *
 * @param isEnabled доступна ли кнопка.
 */
class RoundSipDialPhone(isEnabled: Boolean) : MenuOptionType(isEnabled)
