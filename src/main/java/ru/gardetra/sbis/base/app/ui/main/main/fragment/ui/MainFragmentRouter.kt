/*
 * Decides whether the main fragment shows a stub. Inside execute, an injected red-button feature
 * decides using the fragment's activity.
 */
package ru.gardetra.sbis.base.app.ui.main.main.fragment.ui

import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.mvi_extension.router.BaseRouter
import ru.gardetra.sbis.verification_decl.red_button.RedButtonFeature

/**
 * Маршрутизатор [MainFragmentStore].
 */
class MainFragmentRouter @Inject constructor(
    private val redButtonFeature: RedButtonFeature?
) : BaseRouter<Fragment>() {

    /**
     * Открыть заглушку, если это нужно.
     */
    fun openStubIfNeeded(notOpenStubCallback: () -> Unit) {
        execute {
            if (redButtonFeature != null) {
                redButtonFeature.openStubIfNeeded(it.requireActivity(), notOpenStubCallback)
            } else {
                // With no feature, no stub is shown and the caller's action runs at once.
                notOpenStubCallback.invoke()
            }
        }
    }
}
