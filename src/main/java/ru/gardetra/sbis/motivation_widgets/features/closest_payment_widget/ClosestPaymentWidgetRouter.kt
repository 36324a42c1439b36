/*
 * Opens the salary feature's cancel-advance, early-advance and info dialogs for the closest
 * payment widget. Each public method works inside execute, gets the feature from the plugin's
 * provider and passes a dialog factory to openIfPossible. openIfPossible adds the created fragment
 * to the container with a back-stack entry, under a debounce.
 */
package ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryFeature
import ru.gardetra.sbis.motivation_widgets.MotivationWidgetsPlugin
import ru.gardetra.sbis.mvi_extension.router.fragment.addFragmentWithBackStack
import ru.gardetra.sbis.toolbox_decl.widget.navigation.WidgetNavigationContainer
import ru.gardetra.sbis.widget_player.mvi_extensions.BaseWidgetRouter

class ClosestPaymentWidgetRouter: BaseWidgetRouter() {

    /**
     * Null when the plugin has no provider, and then every open method does nothing.
     */
    private fun getSalaryFeature(): SalaryFeature? = MotivationWidgetsPlugin.salaryFeatureProvider?.get()

    private fun WidgetNavigationContainer.openIfPossible(fragmentProvider: () -> Fragment) {
        // All three dialogs share one tag, so while any of them is found no other opens. The
        // fragment is built lazily, and only if the debounced action runs.
        if (fragmentManager.findFragmentByTag(DIALOG_TAG) != null) return
        DebounceActionHandler.INSTANCE.handle {
            fragmentManager.addFragmentWithBackStack(fragmentProvider(), containerId)
        }
    }

    fun openCancelAdvanceDialog() {
        execute { container ->
            getSalaryFeature()?.let { feature ->
                container.openIfPossible { feature.createCancelAdvanceDialog(container.activity, DIALOG_TAG) }
            }
        }
    }
    
    fun openEarlyAdvanceDialog() {
        execute { container ->

            getSalaryFeature()?.let { feature ->
                container.openIfPossible { feature.createEarlyAdvanceDialog(DeviceConfigurationUtils.isTablet(container.activity), DIALOG_TAG) }
            }
        }
    }

    fun openInfoDialog(data: ClosestPaymentModel) {
        execute { container ->
            if (data.infoButtonIsVisible) {
                getSalaryFeature()?.let { feature ->
                    container.openIfPossible { feature.createInfoDialog(
                        data.unavailableAdvanceMessage.orEmpty(),
                        data.unavailableAdvanceDetailsMessage.orEmpty(),
                        DIALOG_TAG
                    ) }
                }
            }
        }
    }

}

private const val DIALOG_TAG = "ClosestPaymentWidget.DialogTag"
