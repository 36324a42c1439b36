/*
 * Returns the component kept by NotificationComponentHolder, and the context argument is ignored.
 */
package ru.gardetra.sbis.notification.di

import android.content.Context

import unnamed.NotificationComponentHolder

internal object NotificationSingletonComponentProvider {

    @JvmStatic
    operator fun get(context: Context): NotificationSingletonComponent = NotificationComponentHolder.getComponent()
}
