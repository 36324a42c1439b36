/*
 * Fixes the activity's orientation in onPreCreate, before creation, so the screen keeps its
 * current orientation and does not rotate with the device.
 */
package ru.gardetra.sbis.base_components.activity.behaviour

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour

/**
 * Поведение, запрещающее поворот activity: ориентация фиксируется текущей.
 */
class DisableRotationBehaviour : ActivityBehaviour<AppCompatActivity> {

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onPreCreate(activity: AppCompatActivity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }
}
