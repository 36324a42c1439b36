/*
 * Shows the closest payment widget as a ConstraintLayout. Binding and measuring go through a
 * WidgetLayoutController built from a view factory and a content selector. One content factory
 * serves every layout case. The factory's two buttons forward clicks to listeners that the caller
 * sets after construction.
 */
package ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget

import java.util.TreeMap
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget.presentation.factories.ClosestPaymentViewFactory
import ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget.presentation.factories.content_factories.ClosestPaymentContentFactory
import ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget.presentation.factories.content_factories.DefaultContentFactory
import ru.gardetra.sbis.motivation_widgets.features.common.widget.WidgetContentSelector
import ru.gardetra.sbis.motivation_widgets.features.common.widget.WidgetLayoutController

class ClosestPaymentWidgetView : ConstraintLayout {

    /**
     * Built while the view is constructed. Its initializer also wires the button clicks, so the
     * buttons respond before any listener is set.
     */
    private val layoutController: WidgetLayoutController<ClosestPaymentWidgetView, ClosestPaymentViewFactory, ClosestPaymentModel, ClosestPaymentContentFactory, WidgetContentSelector<ClosestPaymentContentFactory>> =
        ClosestPaymentViewFactory(this).let { viewFactory ->
            val contentFactory = DefaultContentFactory() as ClosestPaymentContentFactory
            this.initListeners(viewFactory)
            // Один и тот же набор контента для обоих вариантов раскладки
            val contents = TreeMap(mapOf(0 to contentFactory))
            // Both maps hold the single factory under key 0, and the same factory fills the two
            // remaining slots.
            val selector = WidgetContentSelector(
                contents,
                contents,
                contentFactory,
                contentFactory
            )
            WidgetLayoutController(this, viewFactory, selector)
        }

    private fun initListeners(viewFactory: ClosestPaymentViewFactory) {
        // The lambdas read the fields at click time. A listener set later still takes effect, and
        // a click before any setter does nothing.
        viewFactory.wantPaymentButton.setOnClickListener { wantPaymentClickListener?.invoke() }
        viewFactory.cancelPaymentButton.setOnClickListener { cancelClickListener?.invoke() }
    }

    constructor(context: Context) : super(context)
    fun bindData(model: ClosestPaymentModel?) = layoutController.bindData(model)
    /**
     * The controller sees the specs before super.onMeasure, so whatever it adjusts is in place
     * when ConstraintLayout measures.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        layoutController.onMeasure(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private var cancelClickListener: (() -> Unit)? = null
    fun setCancelClickListener(listener: () -> Unit) {
        cancelClickListener = listener
    }

    private var wantPaymentClickListener: (() -> Unit)? = null
    fun setWantPaymentClickListener(listener: () -> Unit) {
        wantPaymentClickListener = listener
    }

}
