package ru.gardetra.sbis.settings_screen.v2.sdk.internal

import androidx.compose.runtime.Composable
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Настройка, элемент в которой создается с помощью Compose
 */
internal interface ComposeItem : Item {
    /**
     * Composable lambda, so it can only be invoked from inside a composition.
     */
    val composeContent: @Composable () -> Unit
}
