package ru.gardetra.sbis.design.message_panel.vm.keyboard

import javax.inject.Inject

/**
 * Реализация [KeyboardDelegate].
 */
internal class KeyboardDelegateImpl @Inject constructor() : KeyboardDelegate
