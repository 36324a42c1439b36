/*
 * Decides how call video content is rotated and whether it counts as landscape capture, from the
 * UI orientation, the device rotation and the orientation policy. resolve maps an unknown negative
 * rotation to 0, then applies the tablet or phone rule chosen by the flag fixed at construction.
 */
package ru.gardetra.sbis.videocall.ui.orientation

internal class VideoContentOrientationResolver(private val isTablet: Boolean) {

    fun resolve(
        uiOrientation: CallOrientationCoordinator.UiOrientation,
        deviceRotationDegrees: Int,
        orientationPolicy: CallOrientationCoordinator.OrientationPolicy,
    ): VideoContentOrientation {
        // A negative rotation is treated as unknown, so -1 becomes 0.
        val knownDeviceRotationDegrees = deviceRotationDegrees.takeIf { it >= 0 } ?: 0
        return if (isTablet) {
            resolveTablet(uiOrientation, knownDeviceRotationDegrees)
        } else {
            resolvePhone(uiOrientation, knownDeviceRotationDegrees, orientationPolicy)
        }
    }

    private fun resolvePhone(
        uiOrientation: CallOrientationCoordinator.UiOrientation,
        knownDeviceRotationDegrees: Int,
        orientationPolicy: CallOrientationCoordinator.OrientationPolicy,
    ): VideoContentOrientation {
        // Under the Portrait policy, landscape capture follows the physical rotation: 90 or 270
        // gives true, and 0 or 180 gives false. Under any other policy it follows the UI
        // orientation.
        val captureLandscape = when (orientationPolicy) {
            CallOrientationCoordinator.OrientationPolicy.Portrait ->
                knownDeviceRotationDegrees == 90 || knownDeviceRotationDegrees == 270

            else ->
                uiOrientation == CallOrientationCoordinator.UiOrientation.Landscape
        }

        return VideoContentOrientation(
            hardRotationDegrees = if (orientationPolicy == CallOrientationCoordinator.OrientationPolicy.Portrait) {
                knownDeviceRotationDegrees
            } else {
                0
            },
            captureLandscape = captureLandscape,
        )
    }

    private fun resolveTablet(
        uiOrientation: CallOrientationCoordinator.UiOrientation,
        knownDeviceRotationDegrees: Int,
    ): VideoContentOrientation {
        val isLandscapeUi = uiOrientation == CallOrientationCoordinator.UiOrientation.Landscape
        // Tablets rotate only for a portrait UI held at 270: Portrait with 270 gives 270, Portrait
        // with 90 gives 0, and Landscape with 270 gives 0.
        val hardRotation = if (!isLandscapeUi && knownDeviceRotationDegrees == 270) {
            270
        } else {
            0
        }
        return VideoContentOrientation(
            hardRotationDegrees = hardRotation,
            captureLandscape = isLandscapeUi,
        )
    }
}
