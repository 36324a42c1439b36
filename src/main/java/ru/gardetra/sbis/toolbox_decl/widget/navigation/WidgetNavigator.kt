package ru.gardetra.sbis.toolbox_decl.widget.navigation

/** Навигатор, с помощью которого осуществляется переход между фрагментами виджета. */
interface WidgetNavigator {

    /** Навигация к фрагменту. */
    fun navigate(action: (WidgetNavigationContainer) -> Unit)
}
