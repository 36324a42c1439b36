/*
 * Passes the navigation filter supplied by the mobile app into the desktop navigation layer when
 * init runs.
 */
package ru.gardetra

import android.content.Context
import ru.gardetra.sbis.desktop.navigation.generated.NavigationFilterInitializer
import ru.gardetra.sbis.desktop.navigation.generated.NavigationFilterNative
import ru.gardetra.sbis.navigation_mobile.NavigationFilterMobile

class ModuleNavigationMobileInitializer {

    companion object {
        /**
         * Регистрация фильтров навигации, переданных от мобильного приложения
         */
        @JvmStatic
        fun init(context: Context) {
            // The filter is nullable and is forwarded unchanged, null included.
            val filter: NavigationFilterNative? = NavigationFilterMobile.filter
            NavigationFilterInitializer.setNativeFilter(filter)
        }
    }
}
