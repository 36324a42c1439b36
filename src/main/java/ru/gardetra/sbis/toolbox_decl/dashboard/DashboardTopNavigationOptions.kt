package ru.gardetra.sbis.toolbox_decl.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Режим верхней панели навигации дашборда.
 */
sealed interface DashboardTopNavigationOptions : Parcelable {

    /**
     * Стандартная панель навигации.
     *
     * @property isMenuEnable показывать ли кнопку меню.
     * @property showBackButton показывать ли кнопку назад; с ней дашборд закрывается свайпом.
     */
    @Parcelize
    data class Static(
        val isMenuEnable: Boolean = false,
        val showBackButton: Boolean = false
    ) : DashboardTopNavigationOptions

    /**
     * Панель навигации, которую создаёт [inflater].
     */
    @Parcelize
    data class Custom(val inflater: DashboardViewComponentInflater) : DashboardTopNavigationOptions
}
