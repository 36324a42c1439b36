package ru.gardetra.sbis.toolbox_decl.dashboard

import android.view.LayoutInflater
import android.view.View

/**
 * Фабрика view компонента дашборда.
 */
interface DashboardViewFactory {

    /** Создать view. */
    fun create(inflater: LayoutInflater): View
}
