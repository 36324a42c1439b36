/*
 * Adds a new SidView, created with the activity as its context, to the content FrameLayout when
 * onReady is called.
 */
package ru.gardetra.sbis.login.common.utils.extentions

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour
import ru.gardetra.sbis.login.common.SidView

class AddSidViewBehaviour : ActivityBehaviour<AppCompatActivity> {

    override fun onReady(activity: AppCompatActivity, contentView: FrameLayout, savedState: Bundle?) {
        contentView.addView(SidView(activity))
    }
}
