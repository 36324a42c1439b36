/*
 * Supplies the base permissions helper with the single audio-recording permission and a fixed
 * request code, so that code can tell this recorder's permission results apart from others.
 */
package ru.gardetra.sbis.design.message_panel.audio_recorder.recorder

import android.Manifest
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.message_panel.recorder_common.utils.PermissionsHelper

/**
 * Рекод для старта запроса разрешений аудио-рекордера
 */
private const val AUDIO_RECORD_REQUEST_CODE = 4331

/**
 * Класс для обработки разрешений аудио-рекордера
 */
internal class AudioPermissionsHelper(fragment: Fragment) : PermissionsHelper(fragment) {

    override val permissions: Array<String> = arrayOf(
        Manifest.permission.RECORD_AUDIO
    )

    override val requestCode: Int = AUDIO_RECORD_REQUEST_CODE
}
