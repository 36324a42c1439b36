/*
 * Returns the share menu singleton component kept on the plugin object.
 */
package ru.gardetra.sbis.share_menu.di

import android.content.Context

import ru.gardetra.sbis.share_menu.ShareMenuPlugin

internal fun getShareMenuSingletonComponent(context: Context) =
    ShareMenuPlugin.shareMenuSingletonComponent
