package ru.gardetra.sbis.toolbox_decl.widget.navigation

/** Хост виджет-плеера.
 *
 * Используется для знания о хосте, который содержит в себе виджет-плеер. Имеет методы для получения информации
 * необходимой для правильной работы виджет-плеера.
 * */
interface WidgetPlayerHost {

    /** Контейнер, в который осуществляется навигация к фрагментам виджета. */
    val widgetNavigationContainer: WidgetNavigationContainer
}
