package ru.gardetra.sbis.settings_screen_common.content

import androidx.compose.runtime.Composer
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Модель представления, представляющая собой [Item].
 *
 * @property composeContent контент, представляемый текущей моделью.
 */
@Deprecated("Оставлено для обратной совместимости в уже затронутых местах")
interface ComposeItem : Item {
    /**
     * This is called with a Composer and an Int instead of being declared as a composable lambda.
     */
    val composeContent: (Composer, Int) -> Unit
}
