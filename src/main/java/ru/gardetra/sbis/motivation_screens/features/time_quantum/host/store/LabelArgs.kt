package ru.gardetra.sbis.motivation_screens.features.time_quantum.host.store

import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.ui.TimeQuantumRouter
import ru.gardetra.sbis.motivation_screens.features.time_quantum.model.Period

/**
 * Обёртка аргументов для обработки [Label]-ов хоста временного кванта.
 *
 * @property router навигация хоста.
 * @param onBackPressedCallback обработчик кнопки "Назад" экрана.
 * @param lifecycleScope область корутин жизненного цикла экрана.
 * @param onUpdateSelectedPeriod обработчик выбора нового периода.
 */
class LabelArgs(
    val router: TimeQuantumRouter,
    onBackPressedCallback: OnBackPressedCallback,
    lifecycleScope: CoroutineScope,
    onUpdateSelectedPeriod: (Period) -> Unit
) {
    /** Обработчик кнопки "Назад" экрана. */
    val backPressedCallback: OnBackPressedCallback = onBackPressedCallback

    /** Область корутин жизненного цикла экрана. */
    val scope: CoroutineScope = lifecycleScope

    /** Обработчик выбора нового периода. */
    val selectedDateHandler: (Period) -> Unit = onUpdateSelectedPeriod
}
