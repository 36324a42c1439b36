@file:JvmName("BackgroundCallNotificationsKt")

package ru.gardetra.sbis.videocall.v2.data.background.notification

import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallInfo

/**
 * Picks the first non-blank of title and document name, otherwise the phone number or an empty
 * string.
 */
val CallInfo.notificationTitle: String
    get() = title.takeIf { !it.isNullOrBlank() }
        ?: document?.name?.takeIf { it.isNotBlank() }
        ?: phoneNumber.orEmpty()
