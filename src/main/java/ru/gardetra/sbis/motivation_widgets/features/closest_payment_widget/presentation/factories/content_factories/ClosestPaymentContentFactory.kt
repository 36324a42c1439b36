package ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget.presentation.factories.content_factories

import ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget.ClosestPaymentModel
import ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget.presentation.factories.ClosestPaymentViewFactory
import ru.gardetra.sbis.motivation_widgets.features.common.widget.WidgetContentFactory

/**
 * Набор конструкций, связанных с полезным содержимым виджета ближайшей выплаты.
 */
internal interface ClosestPaymentContentFactory :
    WidgetContentFactory<ClosestPaymentViewFactory, ClosestPaymentModel>
