package ru.gardetra.sbis.main_screen.widget.util.debug

import android.os.Parcelable

/**
 * Поставщик зависимости [NavigationDebugInfoProvider]
 */
interface NavigationDebugInfoProviderSupplier : Parcelable {

    /**
     * Объект [NavigationDebugInfoProvider]
     */
    val navigationDebugInfoProvider: NavigationDebugInfoProvider
}
