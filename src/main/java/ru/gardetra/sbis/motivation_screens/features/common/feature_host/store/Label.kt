/*
 * Side effects that the host store publishes and that its consumer runs with LabelArgs, each one
 * handing off to the router.
 */
package ru.gardetra.sbis.motivation_screens.features.common.feature_host.store

import android.os.Bundle
import kotlinx.coroutines.launch

sealed interface Label {

    fun handle(args: LabelArgs)

    class OpenStartScreen() : Label {
        override fun handle(args: LabelArgs) {
            with(args) {
                router.openStartFragment()
            }
        }
    }

    class BackPressed() : Label {
        override fun handle(args: LabelArgs) {
            with(args) {
                if (backPressedCallback.isEnabled) {
                    // Disabling the callback before the launch drops repeated presses while the
                    // router is still deciding.
                    backPressedCallback.isEnabled = false
                    scope.launch {
                        val isHandled = router.backPressed()
                        if (!isHandled) {
                            router.navigateBack()
                        }
                        // The callback is re-enabled only if the router handled back; otherwise
                        // navigateBack has run and the callback stays off.
                        backPressedCallback.isEnabled = isHandled
                    }
                }
            }
        }
    }

    class HandleFragmentResult(private val data: Bundle) : Label {
        override fun handle(args: LabelArgs) {
            with(args) {
                router.handleFragmentResult(data)
            }
        }
    }
}
