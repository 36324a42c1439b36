/*
 * Sizes the tablet dialog's content container to a share of the screen that depends on
 * orientation. After the base class builds the view, onViewCreated finds the container, turns off
 * outline clipping and sets its layout width once from the current orientation. Portrait takes 90%
 * of the shorter screen side and landscape 70% of the longer one. Any other orientation value
 * keeps the width from the layout.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.meeting.R

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Диалог отображения оценок качества вебинара для планшетов.
 */
internal class WebinarQualityAssessmentTabletFragment : TabletContainerDialogFragment() {

    /**
     * Set only in onViewCreated, so changeWidth and applyContainerWidth throw if called before it.
     */
    private lateinit var container: ViewGroup

    override val containerViewId: Int
        get() = R.id.meeting_fragment_container

    override val containerLayoutRes: Int
        get() = R.layout.meeting_bubble_container

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        container = view.findViewById<ViewGroup>(R.id.meeting_fragment_container)!!
        container.clipToOutline = false
        changeWidth(requireContext().resources.configuration.orientation)
    }

    private fun changeWidth(orientation: Int) = when (orientation) {
        Configuration.ORIENTATION_PORTRAIT -> {
            applyContainerWidth(getContainerWidthVertical())
        }
        Configuration.ORIENTATION_LANDSCAPE -> {
            applyContainerWidth(getContainerWidthHorizontal())
        }
        else -> {}
    }

    private fun applyContainerWidth(width: Int) {
        // Changes the width on the container's existing layout params rather than assigning new
        // params.
        container.layoutParams.width = width
    }

    /**
     * For a 1600x2560 px screen: min is 1600, and 1600 * 0.9 = 1440 px.
     */
    private fun getContainerWidthVertical() = (min(
        DeviceUtils.getScreenWidthInPx(requireContext()),
        DeviceUtils.getScreenHeightInPx(requireContext())
    ) * WIDTH_FROM_SCREEN_VERTICAL).roundToInt()

    /**
     * For the same 1600x2560 px screen: max is 2560, and 2560 * 0.7 = 1792 px.
     */
    private fun getContainerWidthHorizontal() = (max(
        DeviceUtils.getScreenWidthInPx(requireContext()),
        DeviceUtils.getScreenHeightInPx(requireContext())
    ) * WIDTH_FROM_SCREEN_HORIZONTAL).roundToInt()

    companion object {

        const val WIDTH_FROM_SCREEN_VERTICAL = 0.9F
        const val WIDTH_FROM_SCREEN_HORIZONTAL = 0.7F

    }
}
