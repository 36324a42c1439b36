/*
 * Fixes the generic widget content-factory contract to the rating widget's view factory and model,
 * so both layout variants are used through one type.
 */
package ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.content_factory

import ru.gardetra.sbis.motivation_widgets.features.common.widget.WidgetContentFactory
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.data.RatingWidgetModel
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.RatingWidgetViewFactory

internal interface RatingWidgetContentFactory : WidgetContentFactory<RatingWidgetViewFactory, RatingWidgetModel>
