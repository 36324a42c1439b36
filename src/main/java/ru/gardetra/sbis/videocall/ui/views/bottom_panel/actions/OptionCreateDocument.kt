package ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions

import ru.gardetra.sbis.communication_decl.videocall.call_extension.CallExtensionMenuOption

/**
 * Модель действия Создания документов и дочерних из базового меню.
 * Не должна находиться в основном меню.
 * @param option модель действия
 */
class OptionCreateDocument(val option: CallExtensionMenuOption) : MenuOptionType(), Option
