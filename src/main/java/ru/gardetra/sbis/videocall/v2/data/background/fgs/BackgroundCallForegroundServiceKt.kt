/*
 * Picks the ongoing notification title: a plain string resource for an incoming call, otherwise
 * the general call title resolved with substitutions through StringResourceProvider.current.
 */
@file:JvmName("BackgroundCallForegroundServiceKt")

package ru.gardetra.sbis.videocall.v2.data.background.fgs

import android.content.Context

import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.videocall.R

fun Context.ongoingCallTitle(incoming: Boolean): String = if (incoming) {
    getString(R.string.video_call_notification_incoming_title)
} else {
    StringResourceProvider.current
        .getStringWithSubstitutions(this, SubstitutableStringResource(R.string.video_call_notification_title))
}
