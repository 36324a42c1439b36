/*
 * Makes an activity's window background fully transparent in the pre-create hook by setting a
 * transparent ColorDrawable.
 */
package ru.gardetra.sbis.login.lock.host

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import androidx.appcompat.app.AppCompatActivity

import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour

/**
 * Поведение активити, делающее фон окна прозрачным перед её созданием.
 */
internal class RemoveWindowBgBehaviour : ActivityBehaviour<AppCompatActivity> {

    override fun onPreCreate(activity: AppCompatActivity) {
        val windowBg = ColorDrawable(Color.TRANSPARENT)
        // If window is null, the safe call makes this a no-op.
        activity.window?.setBackgroundDrawable(windowBg)
    }
}
