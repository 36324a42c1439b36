package ru.gardetra.sbis.navigation_mobile

import ru.gardetra.sbis.desktop.navigation.generated.NavigationFilterNative

/**
 * Место хранения фильтра навигации.
 */
object NavigationFilterMobile {

    /**
     * Установленный фильтр.
     */
    var filter: NavigationFilterNative? = null
}
