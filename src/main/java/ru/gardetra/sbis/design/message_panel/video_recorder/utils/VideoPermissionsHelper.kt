/*
 * Supplies the video recorder's microphone and camera permissions, and its own request code, to
 * the shared permission helper bound to a fragment.
 */
package ru.gardetra.sbis.design.message_panel.video_recorder.utils

import android.Manifest
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.design.message_panel.recorder_common.utils.PermissionsHelper

internal class VideoPermissionsHelper(fragment: Fragment): PermissionsHelper(fragment) {

    override val permissions = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA
    )

    override val requestCode = 4431
}
