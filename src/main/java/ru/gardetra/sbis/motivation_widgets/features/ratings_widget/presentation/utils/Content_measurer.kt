/*
 * Computes, in pixels, how much space each rating widget content layout needs and indexes the
 * layouts by that size. Local helpers turn theme offsets, font sizes, inline heights and photo
 * sizes into pixels, the derived sizes are summed from them, and two TreeMaps are filled: one
 * keyed by width, one by height. A caller takes floorEntry of the available size to get the
 * largest layout that fits. If two layouts compute the same key, the later put replaces the
 * earlier layout.
 */
package ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.utils

import ru.gardetra.sbis.design.theme.res.SbisDimen
import android.content.Context
import java.util.TreeMap
import kotlin.math.max
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.motivation_widgets.features.common.widget.TextMeasureHelper
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements.largeWinnerPhotoSize
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements.mediumWinnerPhotoSize
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.content_factory.OneWinnerContentFactory
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.content_factory.OneWinnerWithRatingListContentFactory
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.content_factory.RatingListContentFactory
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.content_factory.RatingWidgetContentFactory
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.content_factory.WinnersWithRatingListHorizontal
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.content_factory.WinnersWithRatingListVertical

/**
 * Измеряет способ отображения контента для разной макет сетки.
 * Возвращает пару TreeMap, ключами которых является размер, который требуется для способа отображения контента.
 *
 * Первый - контейнер для горизонтального layout,
 * используется для поиска нужной ширины (ключей TreeMap) через получение максимального ключа, меньшего или равного доступной ширине.
 * Второй - контейнер для вертикального layout,
 * используется для поиска нужной высоты (ключей TreeMap) через получение максимального ключа, меньшего или равного доступной высоте.
 *
 * Пример поиска контента для горизонтальной сетки:
 *      val horizontalMap = measureAvailableContentForRatingWidget(context, textMeasureHelper).first
 *      horizontalMap.floorEntry(availableWidth).value == contentFactory -
 *      значит что, подходящим контентом является contentFactory
 */
internal fun measureAvailableContentForRatingWidget(
    context: Context,
    textMeasureHelper: TextMeasureHelper
): Pair<TreeMap<Int, RatingWidgetContentFactory>, TreeMap<Int, RatingWidgetContentFactory>> {
    fun margin(offset: Offset): Int = offset.getDimenPx(context)
    // Text height comes from textMeasureHelper for the given font size, not from a dimension
    // resource.
    fun size(fontSize: FontSize): Int = textMeasureHelper.getTextHeight(context, fontSize)
    fun height(inlineHeight: InlineHeight): Int = inlineHeight.getDimenPx(context)
    // A null photo size throws NullPointerException here because of the non-null assertion.
    fun photoSize(widgetSize: SbisDimen?): Int = widgetSize!!.getDimenPx(context)

    // Despite its name, horizontalMargin is also added into height sums, such as
    // widgetAndRatingTitleHeight below.
    val horizontalMargin = margin(Offset.L)
    val verticalMargin = margin(Offset.M)
    val fromFieldsMargin = margin(Offset.X2S)
    val ratingTitleHeight = size(RATING_DEFAULT_TEXT_SIZE)
    val bigPhotoSize = photoSize(largeWinnerPhotoSize.photoImageSize)
    val smallPhotoSize = photoSize(mediumWinnerPhotoSize.photoImageSize)
    val verticalCalculationHeight = height(InlineHeight.S)
    val widgetAndRatingTitleHeight = size(FontSize.X2L) + horizontalMargin
    // The big photo plus two text rows of rating title height, each preceded by a vertical margin.
    val photoWithTextSize =  bigPhotoSize + verticalMargin + ratingTitleHeight + (verticalMargin + ratingTitleHeight)
    val verticalGridContentHeight = photoWithTextSize + horizontalMargin + ratingTitleHeight
    val participantHeight = height(InlineHeight.S)
    // One and a half big photos, e.g. a 100 px photo gives 150.
    val onePersonWidth = bigPhotoSize / 2 + bigPhotoSize
    // The widget and rating title block is counted twice in this height.
    val verticalGridContentHeightNew = widgetAndRatingTitleHeight * 2 +
        verticalMargin + ratingTitleHeight + horizontalMargin + photoWithTextSize + verticalCalculationHeight
    // Two person widths; with the example above, 300.
    val ratingListWidth = onePersonWidth * 2
    val ratingListHeaderHeight = widgetAndRatingTitleHeight + verticalMargin + ratingTitleHeight + horizontalMargin
    // Five participant rows, each with its own X2S gap.
    val participantsListHeight = participantHeight * 5 + fromFieldsMargin * 5
    val ratingListHeight = ratingListHeaderHeight + participantsListHeight + verticalCalculationHeight
    // Computed in Double, then truncated by toInt; 150 gives 150 + 375 = 525.
    val onePersonWithListWidth = onePersonWidth.toDouble().let { it + 2.5 * it }.toInt()
    val widgetTitleWithMarginHeight = widgetAndRatingTitleHeight + horizontalMargin
    // Same as ratingListHeight, but the header leaves out the rating title row and its margins.
    val ratingListHeightNew = widgetTitleWithMarginHeight + participantsListHeight + verticalCalculationHeight
    // A small photo on each side of one person column, with a margin at both edges; with 100 px
    // big, 60 px small and 16 px margin: 16 + 60 + 150 + 60 + 16 = 302.
    val verticalWinnersListWidth = horizontalMargin + smallPhotoSize + onePersonWidth + smallPhotoSize + horizontalMargin
    val verticalWinnersListHeight = ratingListHeaderHeight + verticalGridContentHeight + verticalMargin + participantsListHeight + verticalCalculationHeight
    // Adds two big photos and another margin: 302 + 200 + 16 = 518, which in this example sorts
    // below the 525 of onePersonWithListWidth.
    val horizontalWinnersListWidth = verticalWinnersListWidth + bigPhotoSize * 2 + horizontalMargin
    // Winners block and list share one row here, so only the taller of the two counts.
    val horizontalWinnersListHeight = widgetTitleWithMarginHeight + max(verticalGridContentHeight, participantsListHeight) + verticalCalculationHeight
    // Entries are ordered by their computed widths, not by the order of these put calls.
    fun createLandscapeVariantsMap() = TreeMap<Int, RatingWidgetContentFactory>().apply {
        put(onePersonWidth, OneWinnerContentFactory)
        put(ratingListWidth, RatingListContentFactory)
        put(onePersonWithListWidth, OneWinnerWithRatingListContentFactory)
        put(verticalWinnersListWidth, WinnersWithRatingListVertical)
        put(horizontalWinnersListWidth, WinnersWithRatingListHorizontal)
    }

    // Same layouts as the width map, but keyed by the heights they need.
    fun createPortraitVariantsMap() = TreeMap<Int, RatingWidgetContentFactory>().apply {
        put(verticalGridContentHeightNew, OneWinnerContentFactory)
        put(ratingListHeight, RatingListContentFactory)
        put(ratingListHeightNew, OneWinnerWithRatingListContentFactory)
        put(verticalWinnersListHeight, WinnersWithRatingListVertical)
        put(horizontalWinnersListHeight, WinnersWithRatingListHorizontal)
    }
    // A new pair of maps is built on every call.
    return createLandscapeVariantsMap() to createPortraitVariantsMap()
}
