package ru.gardetra.sbis.communication_decl.selection.top_views

import android.content.Context
import android.view.View
import java.io.Serializable

/**
 * Фабрика для создания объекта верхнего представления.
 *
 * Должна быть потокобезопасная и пригодна для сериализации.
 *
 * @see SelectionTopViewConfig
 */
interface SelectionTopViewFactory : Serializable {

    /**
     * Создание верхнего представления для фильтров.
     *
     * @param context контекст для создания фильтров.
     * @param topViewDelegate делегат для обработки действий.
     */
    fun createView(
        context: Context,
        topViewDelegate: SelectionTopViewDelegate
    ): View
}
