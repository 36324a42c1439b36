/*
 * Opens rating screens from the widget inside BaseWidgetRouter's execute blocks, where `it` gives
 * the activity, the fragment manager and the container id. Both methods need the plugin's current
 * person UUID and a ratings feature from its provider. If either is null, the block ends quietly
 * and nothing opens. Rating details open as a back-stacked fragment on tablets and as a separate
 * activity on other devices. The ratings list always opens as a back-stacked fragment, and the
 * feature is told whether the device is a tablet.
 */
package ru.gardetra.sbis.motivation_widgets.features.ratings_widget

import java.util.Date

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ToolbarData
import ru.gardetra.sbis.motivation_widgets.MotivationWidgetsPlugin
import ru.gardetra.sbis.mvi_extension.router.fragment.addFragmentWithBackStack
import ru.gardetra.sbis.widget_player.mvi_extensions.BaseWidgetRouter

internal class RatingsWidgetRouter : BaseWidgetRouter() {

    /**
     * With no current person UUID, return@execute leaves the block without opening anything or
     * signalling failure.
     */
    fun openRatingDetails(ratingId: Long) = execute {
        (MotivationWidgetsPlugin.currentPersonUUID ?: return@execute)
            .let { personUUID ->
                MotivationWidgetsPlugin.ratingsFeatureProvider?.get()
                    ?.let { feature ->
                        if (DeviceConfigurationUtils.isTablet(it.activity)) {
                            // Swipe-back is enabled and bottom navigation is hidden, so the
                            // fragment behaves like a pushed screen.
                            it.fragmentManager.addFragmentWithBackStack(
                                fragment = feature.createRatingDetailsFragment(
                                    personUUID = personUUID,
                                    ratingId = ratingId,
                                    fragmentOpenArgs = FragmentOpenArgs(swipeBackEnabled = true),
                                    hideBottomNavigation = true
                                ),
                                containerId = it.containerId
                            )
                        } else {
                            // The feature builds the intent from the activity, the person UUID and
                            // the rating id.
                            it.activity.startActivity(feature.createRatingDetailsActivity(it.activity, personUUID, ratingId))
                        }
                    }
            }
    }

    /**
     * The month passed is Date() taken at call time. If the feature returns no fragment, the safe
     * call skips adding it.
     */
    fun openRatingsList() = execute {
        (MotivationWidgetsPlugin.currentPersonUUID ?: return@execute)
            .let { personUUID ->
                MotivationWidgetsPlugin.ratingsFeatureProvider?.get()
                    ?.createRatingsList(
                        personUUID = personUUID,
                        month = Date(),
                        toolbarData = ToolbarData.Default(),
                        isTablet = DeviceConfigurationUtils.isTablet(it.activity),
                        fragmentOpenArgs = FragmentOpenArgs(swipeBackEnabled = true),
                        hideBottomNavigation = true
                    )
                    ?.let { fragment -> it.fragmentManager.addFragmentWithBackStack(fragment, it.containerId) }
            }
    }
}
