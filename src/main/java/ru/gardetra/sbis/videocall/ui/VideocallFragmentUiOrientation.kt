/*
 * Streams the coordinator's UI orientation into a collector bound to the fragment, suspending
 * while it collects.
 */
package ru.gardetra.sbis.videocall.ui

/**
 * Подписывается на [CallOrientationCoordinator.uiOrientation].
 */
internal suspend fun VideocallFragment.collectUiOrientation() {
    orientationCoordinator.uiOrientation.collect(UiOrientationCollector(this))
}
