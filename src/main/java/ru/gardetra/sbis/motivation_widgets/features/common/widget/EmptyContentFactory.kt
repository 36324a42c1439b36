package ru.gardetra.sbis.motivation_widgets.features.common.widget

import androidx.constraintlayout.widget.ConstraintSet

/**
 * Заготовка под фабрику контента для размеров, в которых виджет не отображает данные.
 */
class EmptyContentFactory<VIEW_FACTORY, DATA> : WidgetContentFactory<VIEW_FACTORY, DATA> {

    /**
     * Leaves the ConstraintSet unchanged. Since addContent adds no views, bindData has nothing to
     * fill.
     */
    override fun getConstraintsBuilder(viewFactory: VIEW_FACTORY): (ConstraintSet) -> Unit = {}

    override fun addContent(viewFactory: VIEW_FACTORY) {
    }

    override fun bindData(model: DATA, viewFactory: VIEW_FACTORY) {
    }
}
