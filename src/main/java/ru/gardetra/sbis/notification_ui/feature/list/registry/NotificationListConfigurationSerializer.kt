/*
 * Stores a notification list configuration in a Bundle under one fixed key and reads it back,
 * falling back to a default titled with the notifications menu string. writeTo puts the
 * configuration as a Serializable, and readFrom rebuilds it so that a missing title gets the
 * default one.
 */
package ru.gardetra.sbis.notification_ui.feature.list.registry

import android.os.Build
import android.os.Bundle
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.info_decl.notification.NotificationListFragmentConfiguration

object NotificationListConfigurationSerializer {

    private const val KEY = "NOTIFICATION_LIST_CONFIG"

    private val defaultConfig = NotificationListFragmentConfiguration(PlatformSbisString.Res(
        R.string.common_navigation_menu_item_notifications
    ))

    @JvmStatic
    fun readFrom(bundle: Bundle): NotificationListFragmentConfiguration {
        // API 33 and newer use the typed getSerializable overload; older versions cast the untyped
        // result, so a value of another type yields null and then the default.
        val loaded = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(KEY, NotificationListFragmentConfiguration::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(KEY) as? NotificationListFragmentConfiguration
        }

        // The new instance receives only title, navigateBack and fullWidthMode from the loaded
        // one.
        return loaded?.let {
            NotificationListFragmentConfiguration(
                it.title ?: defaultConfig.title,
                it.navigateBack,
                fullWidthMode = it.fullWidthMode
            )
        } ?: defaultConfig
    }

    @JvmStatic
    fun writeTo(bundle: Bundle, configuration: NotificationListFragmentConfiguration?) {
        // A null configuration leaves the bundle untouched, so a later readFrom returns the
        // default.
        configuration?.let { bundle.putSerializable(KEY, it) }
    }
}
