/*
 * Routes back presses for the month pager container on the fragment given by FragmentRouter's
 * execute. navigateBack sends the press straight to the activity dispatcher. onBackPressed first
 * offers it to the current month fragment, read from the MonthPagerContract at call time, then to
 * the child back stack, and only then to the activity.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager_container.presentation

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.motivation_screens.features.month_pager.contract.MonthPagerContract
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Роутер для управления экранами.
 */
class MonthPagerContainerRouter(
    private val currentFragmentProvider: MonthPagerContract
) : FragmentRouter(), Router<Fragment> {

    /**
     * Выполнить навигацию назад.
     */
    fun navigateBack() {
        execute { fragment ->
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /** Обработать кнопку назад. Если обнаружено событие назад во внутреннем объекте, то оно будет переслано. */
    fun onBackPressed(): Boolean {
        // Starts true so that both a press handled by the month fragment and a child pop report
        // processing; only the fall-through to the activity clears it.
        var wasProcessed = true
        execute { fragment ->
            when (val month = currentFragmentProvider.currentMonthFragment) {
                is FragmentBackPress -> {
                    if(month.onBackPressed()) {
                       // Leaves just the lambda, skipping both the pop and the activity
                       // dispatcher.
                       return@execute
                    }
                }
            }
            if (fragment.childFragmentManager.backStackEntryCount > 0) {
                fragment.childFragmentManager.popBackStack()
            } else {
                wasProcessed = false
                // Reached only when the month fragment declined the press and the child back stack
                // is empty.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        return wasProcessed
    }
}
