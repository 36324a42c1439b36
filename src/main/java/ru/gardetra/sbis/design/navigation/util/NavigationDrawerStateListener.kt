package ru.gardetra.sbis.design.navigation.util

/**
 * Слушатель состояния бокового меню навигации.
 */
interface NavigationDrawerStateListener {

    /**
     * Состояние бокового меню изменилось.
     *
     * @param newState состояние: [androidx.drawerlayout.widget.DrawerLayout.STATE_IDLE],
     * [androidx.drawerlayout.widget.DrawerLayout.STATE_DRAGGING] или [androidx.drawerlayout.widget.DrawerLayout.STATE_SETTLING].
     */
    fun onNavigationDrawerStateChanged(newState: Int)
}
