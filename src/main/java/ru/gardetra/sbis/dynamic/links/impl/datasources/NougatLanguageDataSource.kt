package ru.gardetra.sbis.dynamic.links.impl.datasources

import android.os.LocaleList

/**
 * Язык устройства из списка языков системы (Android 7.0 и выше): первый в списке.
 */
internal class NougatLanguageDataSource : LanguageDataSource {

    override fun getLanguage(): String = LocaleList.getDefault()[0].toLanguageTag()
}
