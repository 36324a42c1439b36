package ru.gardetra.sbis.settings_screen_common.content

import androidx.compose.runtime.Composable
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Модель представления, представляющая собой [Item].
 *
 * @property composeContent контент, представляемый текущей моделью.
 */
@Deprecated("Оставлено для обратной совместимости в уже затронутых местах")
interface ComposeItem : Item {
    val composeContent: @Composable () -> Unit
}
