/*
 * Gathers what a Label needs to act: the router, the back-press callback it toggles, and the
 * coroutine scope it launches back handling in.
 */
package ru.gardetra.sbis.motivation_screens.features.common.feature_host.store

import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.ui.MotivationFeatureHostRouter

class LabelArgs(
    val router: MotivationFeatureHostRouter,
    val backPressedCallback: OnBackPressedCallback,
    val scope: CoroutineScope,
    val scrollHelper: ScrollHelper
)
