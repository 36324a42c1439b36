package ru.gardetra.sbis.achievements.feature.document.store

import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.achievements.feature.document.ui.AchievementRouter
import ru.gardetra.sbis.motivation_common.navigation.ReturnResultHelper

/**
 * Аргументы для обработки побочных эффектов [Label].
 *
 * @property router Предоставляет методы взаимодействия с навигационным модулем.
 * @property onBackPressedCallback Используется для отлавливания нажатия на кнопку назад на любом этапе.
 * @property scope Используется для запуска корутин.
 * @property returnResultHelper Управление возвратом результата в навигационной цепочке.
 * @property hideKeyboard Действие по скрытию клавиатуры.
 */
internal class LabelArgs(
    val router: AchievementRouter,
    val onBackPressedCallback: OnBackPressedCallback,
    val scope: CoroutineScope,
    val returnResultHelper: ReturnResultHelper<Parcelable>,
    val hideKeyboard: () -> Unit,
)
