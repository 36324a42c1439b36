package ru.gardetra.sbis.videocall.v2.data.background

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.videocall.v2.ui.activity.CallActivity

/** Intent для старта [CallActivity] из фоновых путей. */
internal object CallScreenIntents {

    /** Intent на [CallActivity] в новой задаче, без дублирования экрана и без показа в недавних. */
    fun callActivity(context: Context): Intent =
        Intent(context, CallActivity::class.java).addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS,
        )
}
