package ru.gardetra.sbis.desktop.navigation.generated

import androidx.annotation.Keep

/**
 * Фильтр навигации, реализуемый мобильным приложением и передаваемый контроллеру.
 */
@Keep
abstract class NavigationFilterNative {

    /**
     * Идентификаторы пунктов навигации, доступных приложению.
     */
    abstract fun getFilter(): ArrayList<String>
}
