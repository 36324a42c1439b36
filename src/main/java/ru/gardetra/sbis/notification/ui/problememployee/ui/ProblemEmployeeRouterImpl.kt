/*
 * Carries out ProblemEmployeeRouter actions on the current fragment via execute: errors show
 * through its popup error delegate, and closing prefers popping a child fragment.
 */
package ru.gardetra.sbis.notification.ui.problememployee.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.mvp.presenter.popupErrorDelegate

/**
 * Реализация [ProblemEmployeeRouter]
 */
internal class ProblemEmployeeRouterImpl : FragmentRouter(), ProblemEmployeeRouter {

    override fun closeScreen() {
        execute { currentScreen: Fragment ->
            if (!currentScreen.popBackStackChildFragmentIfNeed()) {
                // Runs only when no child fragment was popped.
                currentScreen.requireActivity().onBackPressed()
            }
        }
    }

    override fun showErrorMessage(message: String) {
        execute { currentScreen: Fragment ->
            currentScreen.popupErrorDelegate().showLoadingError(message)
        }
    }
}
