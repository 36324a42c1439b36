package ru.gardetra.sbis.design.topNavigation.api

import androidx.recyclerview.widget.RecyclerView

/**
 * Внутреннее API верхней навигации для сворачивания по прокрутке списка.
 */
interface SbisTopNavigationInternalApi {

    /**
     * Свернуть или развернуть навигацию по смещению прокрутки [dY] списка [rv].
     * Положительное смещение сворачивает навигацию, отрицательное - разворачивает, если список прокручен к началу.
     */
    fun animateTopNavigationFolding(dY: Int, rv: RecyclerView? = null)
}
