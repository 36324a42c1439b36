package ru.gardetra.sbis.motivation_screens.features.month_pager_container.store

import ru.gardetra.sbis.motivation_screens.features.month_pager_container.presentation.MonthPagerContainerRouter

/**
 * Label для изменений состояния или каких-то событий из store месяца PagerFragment.
 *
 * @SelfDocumented
 */
sealed interface Label {

    /**
     * Runs with the router as receiver, so each label calls router methods directly.
     */
    fun MonthPagerContainerRouter.handle()

    object NavigateBack : Label {
        override fun MonthPagerContainerRouter.handle() {
            navigateBack()
        }
    }
}
