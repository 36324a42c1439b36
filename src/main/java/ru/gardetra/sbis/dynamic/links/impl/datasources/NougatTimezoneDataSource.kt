package ru.gardetra.sbis.dynamic.links.impl.datasources

import android.icu.util.TimeZone

/**
 * Часовой пояс устройства по ICU (Android 7.0 и выше).
 */
internal class NougatTimezoneDataSource : TimeZoneDataSource {

    override fun getTimeZone(): String = TimeZone.getDefault().id
}
