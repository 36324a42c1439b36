package ru.gardetra.sbis.toolbox_decl.navigation

import androidx.annotation.IdRes

/**
 * Расширение для HostScreen, позволяющее привязывать к экрану таб навигации
 *
 */
interface NavigationItemHostScreen {

    /** Контейнер для разворачивания дочерних таб, если эта хост-скрин является таб-элементом в навигации. */
    @get:IdRes
    val containerId: Int?

    /**
     * Шаблон для отметки активного таба на контроле навигации.
     * Для проверки соответствия используется функция [NavxIdDecl.matches], переданный сюда
     * шаблон при этом используется как **единственный критерий** сравнения.
     */
    var navxId: NavxIdDecl
}
