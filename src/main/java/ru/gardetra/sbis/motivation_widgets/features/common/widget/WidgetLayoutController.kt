/*
 * Swaps the widget's content inside a ConstraintLayout root depending on the measured size and on
 * whether data is present. onMeasure asks the selector for a factory for the current specs and
 * lets that factory and the no-data factory adjust to the real sizes. It rebuilds only when the
 * selected factory changed or the factory that will be shown reports a change. bindData stores the
 * data and either rebuilds or binds into the views already shown. layoutUpdate clears the
 * constraints, removes the children, adds the chosen factory's views, applies its constraints,
 * binds the data and requests a layout.
 */
package ru.gardetra.sbis.motivation_widgets.features.common.widget

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout

/**
 * Объект отвечающий за отображением контента виджета в зависимости от заданных для него размеров.
 */
internal class WidgetLayoutController<ROOT_VIEW: ConstraintLayout, VIEW_FACTORY,  DATA, CONTENT_FACTORY: WidgetContentFactory<VIEW_FACTORY, DATA>, CONTENT_SELECTOR: WidgetContentSelector<CONTENT_FACTORY>>(
    private val rootView: ROOT_VIEW,
    private val viewFactory: VIEW_FACTORY,
    private val contentSelector: CONTENT_SELECTOR,
    private val noDataContentFactory: WidgetContentFactory<VIEW_FACTORY, DATA> = EmptyContentFactory()
) {

    /**
     * Null means there is no data, and layoutUpdate then shows noDataContentFactory whatever
     * factory onMeasure selected.
     */
    private var currentData: DATA? = null

    /**
     * Фабрика контента, выбранная в соответствии с текущими measureSpecs.
     */
    private var contentFactoryByMeasureSpec: WidgetContentFactory<VIEW_FACTORY, DATA> =
        noDataContentFactory

    /**
     * Текущий контент.
     * Для данного интерфейса текущим контентом считается контент отображаемый в layout.
     * В каждый момент времени может быть заполнен лишь один контент.
     */
    private var currentContentFactory: WidgetContentFactory<VIEW_FACTORY, DATA> =
        noDataContentFactory

    /**
     * Works on a clone of the root's current constraints, clears every anchor side of each child
     * and applies the result back, so none of the old content's anchors stay in the root before
     * its views are removed.
     */
    private fun clearAllConstraints() {
        val rootConstraints = ConstraintSet().also { it.clone(rootView) }
        repeat(rootView.childCount) { viewIndex ->
            val view = rootView.getChildAt(viewIndex)
            rootConstraints.clear(view.id, ConstraintSet.LEFT)
            rootConstraints.clear(view.id, ConstraintSet.RIGHT)
            rootConstraints.clear(view.id, ConstraintSet.TOP)
            rootConstraints.clear(view.id, ConstraintSet.BOTTOM)
            rootConstraints.clear(view.id, ConstraintSet.START)
            rootConstraints.clear(view.id, ConstraintSet.END)
            rootConstraints.clear(view.id, ConstraintSet.BASELINE)
        }
        rootConstraints.applyTo(rootView)
    }

    private fun layoutUpdate() {
        clearAllConstraints()

        rootView.removeAllViews()
        // The factory picked here becomes currentContentFactory. bindData compares it with
        // contentFactoryByMeasureSpec to decide whether a rebuild is needed.
        currentContentFactory =
            (if (currentData == null) noDataContentFactory else contentFactoryByMeasureSpec).also {
                it.addContent(viewFactory)
                val updateRootConstraintsBuilder = it.getConstraintsBuilder(viewFactory)
                // The clone is taken after addContent, so the set already holds the newly added
                // views before the factory's builder edits it.
                val rootConstraints = ConstraintSet().also { it.clone(rootView) }
                updateRootConstraintsBuilder(rootConstraints)
                rootConstraints.applyTo(rootView)
            }

        // Data is bound only after the views exist and are constrained. With null data the no-data
        // template is left unbound.
        currentData?.let { currentContentFactory.bindData(it, viewFactory) }

        rootView.safeRequestLayout()
    }

    fun bindData(data: DATA?) {
        currentData = data
        // если убираем данные, а контент был завязан на данных, перестраиваем layout для отображения шаблонных view
        if (data == null && currentContentFactory != noDataContentFactory) {
            layoutUpdate()
            return
        }
        // Reached with non-null data, or with null data while the no-data content is already
        // shown. For example, the first non-null data after the template differs from the measured
        // factory and triggers a rebuild. Otherwise the new data is bound into the existing views,
        // and null data changes nothing.
        if (currentContentFactory != contentFactoryByMeasureSpec) {
            layoutUpdate()
        } else {
            data?.let { currentContentFactory.bindData(it, viewFactory) }
        }
    }

    fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        val newContentFactory = contentSelector.getContentFactoryByMeasureSpec(widthMeasureSpec, heightMeasureSpec)
        val isNewContentReconfigured =
            newContentFactory.configureContentByRealSizes(
                widthMeasureSpec = widthMeasureSpec,
                heightMeasureSpec = heightMeasureSpec
            )
        val isNoDataContentReconfigured =
            noDataContentFactory.configureContentByRealSizes(widthMeasureSpec, heightMeasureSpec)
        // Only the flag of the factory that will actually be displayed decides the rebuild. With
        // no data that is the no-data factory. Both factories are still called on every pass.
        val needToReconfigureByRealSizes =
            if (currentData == null) isNoDataContentReconfigured else isNewContentReconfigured

        // A measure pass that neither switches the factory nor reports a reconfiguration keeps the
        // current views untouched.
        if (contentFactoryByMeasureSpec == newContentFactory && !needToReconfigureByRealSizes) return

        contentFactoryByMeasureSpec = newContentFactory
        layoutUpdate()
    }
}
