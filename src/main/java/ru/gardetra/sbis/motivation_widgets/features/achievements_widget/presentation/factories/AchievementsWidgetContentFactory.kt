/*
 * Fixes the achievements widget's content-factory contract to its view factory and model types, so
 * implementations such as BadgesContentFactory share one signature.
 */
package ru.gardetra.sbis.motivation_widgets.features.achievements_widget.presentation.factories

import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.AchievementsWidgetModel
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.presentation.ViewFactory
import ru.gardetra.sbis.motivation_widgets.features.common.widget.WidgetContentFactory

internal typealias AchievementsWidgetContentFactory = WidgetContentFactory<ViewFactory, AchievementsWidgetModel>
