package ru.gardetra.sbis.communication_decl.selection.top_views

import java.io.Serializable

/**
 * Конфигурация верхнего представления.
 *
 * @property viewFactory фабрика для создания верхнего представления.
 * @property isVisibleWhenItemSelected флаг, указывающий на то, что вью должно быть видно
 * когда появились выбранные элементы. По умолчанию скрываем вью при выборе.
 */
data class SelectionTopViewConfig(

    val viewFactory: SelectionTopViewFactory,

    val isVisibleWhenItemSelected: Boolean = false
) : Serializable
