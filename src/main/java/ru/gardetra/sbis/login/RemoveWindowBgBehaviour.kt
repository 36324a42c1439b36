/*
 * Before the activity is created, its window background is set to a transparent drawable. If the
 * window is null, nothing happens.
 */
package ru.gardetra.sbis.login

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import androidx.appcompat.app.AppCompatActivity

import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour

internal class RemoveWindowBgBehaviour : ActivityBehaviour<AppCompatActivity> {

    override fun onPreCreate(activity: AppCompatActivity) {
        val emptyDrawable = ColorDrawable(Color.TRANSPARENT)
        activity.window?.setBackgroundDrawable(emptyDrawable)
    }
}
