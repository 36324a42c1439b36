/*
 * Turns theme dimensions into pixel sizes that decide which content fits the achievements widget.
 * The measuring function builds one badges-only factory and registers it in two height-keyed
 * TreeMaps, one keyed with inner margins and one with outer margins. It returns both maps and the
 * factory as a Triple. A separate helper gives a quarter of the medium text height.
 */
package ru.gardetra.sbis.motivation_widgets.features.achievements_widget.presentation.utils

import android.content.Context
import java.util.TreeMap
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.AchievementsWidgetModel
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.presentation.ViewFactory
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.presentation.factories.BadgesContentFactory
import ru.gardetra.sbis.motivation_widgets.features.common.widget.TextMeasureHelper
import ru.gardetra.sbis.motivation_widgets.features.common.widget.WidgetContentFactory

/**
 * Функция нахождения максимально допустимого размера [TextView], на который можно вырасти  без нарушения вертикальных отступов
 * [here] контекст
 * [return] компонент высоты
 */
internal fun getBadgeCountViewOverflow(here: Context): Int {
    val fontSize = FontSize.M.getScaleOffDimenPx(here)
    // The allowance is a quarter of the measured line height, for example a 40 px line gives 10
    // px, and integer division drops any remainder.
    return TextMeasureHelper().getTextHeight(fontSize) / 4
}

/**
 * Функция нахождения доступного для отображения контента для мотивационного виджета
 * [here] контекст
 * [return] фабрики контента
 */
internal fun measureAvailableContentForAchievementsWidget(
    here: Context
): Triple<TreeMap<Int, WidgetContentFactory<ViewFactory, AchievementsWidgetModel>>,
        TreeMap<Int, WidgetContentFactory<ViewFactory, AchievementsWidgetModel>>,
        WidgetContentFactory<ViewFactory, AchievementsWidgetModel>> {
    // Badge size and both margins come from theme dimensions in pixels, so the map keys below vary
    // with the device.
    val badgeSize = ImageSize.L.getDimenPx(here)
    val innerMargin = Offset.M.getDimenPx(here)
    val outerMargin = Offset.L.getDimenPx(here)

    // One factory serves both maps, with the outer margin as horizontal padding and the inner
    // margin as vertical padding.
    val onlyBadgesFactory =
        BadgesContentFactory(badgeSize = badgeSize, horizontalPadding = outerMargin, verticalPadding = innerMargin)

    val onlyBadgesOverflown = TreeMap<Int, WidgetContentFactory<ViewFactory, AchievementsWidgetModel>>()
    // The key is the badge plus an inner margin above and below, for example 8 * 2 + 40 = 56.
    onlyBadgesOverflown[innerMargin * 2 + badgeSize] = onlyBadgesFactory

    val strictBadgesOverflown = TreeMap<Int, WidgetContentFactory<ViewFactory, AchievementsWidgetModel>>()
    // The same factory goes under a larger key that uses the outer margin on both sides, for
    // example 12 + 40 + 12 = 64.
    strictBadgesOverflown[outerMargin + badgeSize + outerMargin] = onlyBadgesFactory

    // Callers read the result by position: the inner-margin map, then the outer-margin map, then
    // the factory itself.
    return Triple(onlyBadgesOverflown, strictBadgesOverflown, onlyBadgesFactory)
}
