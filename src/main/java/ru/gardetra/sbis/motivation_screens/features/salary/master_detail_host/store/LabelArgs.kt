package ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.store

import androidx.activity.OnBackPressedCallback
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.ui.SalaryMasterDetailHostRouter
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.ItemHighlighter

/**
 * Вспомогательный объект, содержащий аргументы действий ([Label]).
 */
class LabelArgs(
    /** Хранилище состояния экрана. */
    val store: SalaryMasterDetailHostStore,
    /** Обработчик нажатия кнопки "Назад". */
    val onBackPressedCallback: OnBackPressedCallback,
    /** Навигационный роутер экрана. */
    val router: SalaryMasterDetailHostRouter,
    /** Отображается ли экран на планшете? */
    val isTablet: Boolean,
    /** Хайлайтер строк списка месяцев. */
    val itemHighlighterProvider: () -> ItemHighlighter?
)
