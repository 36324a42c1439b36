/*
 * Hosts an achievements widget whose layout is handled by a WidgetLayoutController, built from a
 * view factory for the given regulation and a content selector sized from the context. bindData
 * turns a model with no badges into null, so an empty model is handled like missing data.
 */
package ru.gardetra.sbis.motivation_widgets.features.achievements_widget

import android.annotation.SuppressLint
import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout

import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.presentation.ViewFactory
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.presentation.utils.AchievementsWidgetRegulation
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.presentation.utils.measureAvailableContentForAchievementsWidget
import ru.gardetra.sbis.motivation_widgets.features.common.widget.WidgetContentSelector
import ru.gardetra.sbis.motivation_widgets.features.common.widget.WidgetLayoutController

/**
 * Вью
 *
 * @param type тип виджета.
 */
@SuppressLint("ViewConstructor")
internal class AchievementsWidgetView(
    context: Context,
    type: AchievementsWidgetRegulation
) : ConstraintLayout(context) {

    /**
     * The init block comes before the layoutController initializer, so the view id is set from the
     * regulation type before the controller and factory are created.
     */
    init {
        id = type.id
    }

    private val layoutController = WidgetLayoutController(
        rootView = this,
        viewFactory = ViewFactory(
            parent = this,
            type = type
        ),
        contentSelector = measureAvailableContentForAchievementsWidget(context).let { (firstMap, secondMap, factory) ->
            WidgetContentSelector(firstMap, secondMap, factory, factory)
        }
    )

    /**
     * Связывание данных с виджетом.
     * @param value данные.
     */
    fun bindData(value: AchievementsWidgetModel?) = layoutController.bindData(value?.takeIf { it.hasBadges })

    /**
     * The controller gets the measure specs before ConstraintLayout measures its children.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        layoutController.onMeasure(widthMeasureSpec, heightMeasureSpec)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
