/*
 * Stores and reads a notification uuid in an Intent extra under one private key. It also adds an
 * inline guard that runs a block only on a non-null receiver and reports a null one through
 * safeThrow.
 */
@file:JvmName("NotificationIntentUtil")

package ru.gardetra.sbis.notification.util

import android.content.Intent

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.info_decl.notification.NotificationUUID

private const val NOTIFICATION_UUID_READ_INTENT_KEY = "NOTIFICATION_UUID_READ_INTENT_KEY"

/**
 * Yields null both for a null Intent and for an Intent without the extra.
 */
val Intent?.markAsReadUuid: NotificationUUID?
    get() = this?.getSerializableExtra(NOTIFICATION_UUID_READ_INTENT_KEY) as NotificationUUID?

fun Intent.markAsReadIntent(uuid: NotificationUUID?): Intent = also {
    // Mutates and returns the same Intent. A null uuid is stored as well.
    putExtra(NOTIFICATION_UUID_READ_INTENT_KEY, uuid)
}

@PublishedApi
internal inline fun <reified F, R> F?.requireFeature(function: F.() -> R?): R? {
    // Null comes back both for a null receiver and for a block that returns null.
    return if (this == null) {
        val message = "The \"${F::class.java.name}\" is null, action unavailable!"
        safeThrow(message, UnsupportedOperationException(message))
        null
    } else {
        function()
    }
}
