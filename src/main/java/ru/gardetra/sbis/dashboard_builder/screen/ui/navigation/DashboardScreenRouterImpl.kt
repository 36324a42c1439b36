/*
 * Runs every routing action through FragmentRouter.execute, which passes the block the dashboard
 * fragment. Nested back presses go first to child fragments and then to the child back stack.
 * Forward navigation uses a WidgetNavigationContainer built on the child fragment manager and the
 * provided frame id. navigateBack hands the press to the activity.
 */
package ru.gardetra.sbis.dashboard_builder.screen.ui.navigation

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.toolbox_decl.widget.navigation.WidgetNavigationContainer

/**
 * Реализация роутинга на уровне фрагмента экрана дашборда.
 */
internal class DashboardScreenRouterImpl(
    private val navigationContainerIdProvider: DashboardNavigationContainerIdProvider,
) : FragmentRouter(), DashboardScreenRouter {

    override fun handleNestedBackPressed(): Boolean {
        var backPressed = false
        // The lambda cannot return a value to this method, so the result goes into a local var; if
        // the block has not run by the time of return, false is returned.
        execute { fragment ->
            backPressed = handleBackPressedInternal(fragment)
        }
        return backPressed
    }

    override fun navigate(action: WidgetNavigationContainer.() -> Unit) {
        execute { fragment ->
            action.invoke(
                WidgetNavigationContainer(
                    fragment.requireActivity(),
                    fragment.childFragmentManager,
                    navigationContainerIdProvider.containerFrameId,
                    fragment,
                )
            )
        }
    }

    override fun navigateBack() {
        execute { fragment ->
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun handleBackPressedInternal(fragment: Fragment): Boolean {
        // Сначала даём обработать нажатие "Назад" дочерним фрагментам, первый обработавший прерывает поиск.
        fragment.childFragmentManager.fragments.forEach { childFragment ->
            if (childFragment is FragmentBackPress && childFragment.onBackPressed()) {
                // forEach is inline, so this returns from handleBackPressedInternal and stops at
                // the first child that handles the press.
                return true
            }
        }
        // Иначе пробуем снять верхний фрагмент из стека.
        if (!fragment.isStateSaved && fragment.childFragmentManager.backStackEntryCount >= 1) {
            // Popping after state is saved makes FragmentManager throw, so that case falls through
            // to false. popBackStack is asynchronous, and the entry is removed when pending
            // transactions run.
            fragment.childFragmentManager.popBackStack()
            return true
        }
        return false
    }
}
