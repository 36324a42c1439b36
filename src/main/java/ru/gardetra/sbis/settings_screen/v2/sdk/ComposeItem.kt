package ru.gardetra.sbis.settings_screen.v2.sdk

import androidx.compose.runtime.Composable
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Общий интерфейс для настроек, передающих Composable контент одним объектом.
 *
 */
interface ComposeItem : Item {
    /** Свойство, отдающее Composable контент. */
    val composeContent: (@Composable () -> Unit)
}
