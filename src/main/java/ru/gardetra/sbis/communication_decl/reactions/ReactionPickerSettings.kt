package ru.gardetra.sbis.communication_decl.reactions

import androidx.fragment.app.FragmentManager

/**
 * Настройки показа большой панели реакций.
 *
 * @property fragmentManager менеджер, в котором показывается панель
 */
class ReactionPickerSettings(val fragmentManager: FragmentManager)
