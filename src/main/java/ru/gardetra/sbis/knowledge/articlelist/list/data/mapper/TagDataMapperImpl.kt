/*
 * Turns article tag strings into drawable tag items. Each tag is cut to a length limit, wrapped
 * with search highlighting, given the shared text color, background color and line height, and
 * then measured with one shared paint. The colors, highlight factory and paint are resolved from
 * the context once per mapper instance, not on every call.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.data.mapper

import android.content.Context

import androidx.annotation.ColorInt

import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.knowledge.articlelist.list.ui.view.taglist.TagData
import ru.gardetra.sbis.knowledge.articlelist.list.ui.view.taglist.TagListPaint
import ru.gardetra.sbis.knowledge.util.HighlightString

/**
 * Реализация маппера для тэгов в списке статей.
 */
internal class TagDataMapperImpl(
    context: Context,
    private val maxTagLength: Int = 18
): TagDataMapper {

    private val highlightFactory = HighlightString.getThemedFactory(context)

    @ColorInt
    private val tagTextColorRes: Int = TextColor.DEFAULT.getValue(context)

    @ColorInt
    private val tagBackgroundColorRes: Int = StyleColor.UNACCENTED.getAdaptiveBackgroundColor(context)

    private val textPaint: TagListPaint = TagListPaint(context)

    override fun apply(tags: List<String>, highlightList: List<String>?): List<TagData> {
        return tags.mapIndexed { index, tagText ->
                val ellipsizeTagText = if (tagText.length > maxTagLength) {
                    // Example with the default limit of 18: a 20-character tag keeps its first 15
                    // characters plus three dots, giving exactly 18, while a tag of 18 characters
                    // or fewer is kept whole.
                    tagText.substring(0, maxTagLength - 3) + "..." // не пропустить лимит тега макс/ширины
                } else {
                    tagText
                }
                TagData(
                    highlightFactory.newInstance(ellipsizeTagText, highlightList),
                    tagTextColorRes,
                    tagBackgroundColorRes,
                    textPaint.lineHeight
                ).apply {
                    // Indices 0 through 4, so at most five tags get a full measure, while
                    // highlights below are measured for every tag.
                    if (index <= 4) {  // полностью измеряются только первые теги
                        measure(textPaint)
                    }
                    measureHighlights(textPaint)
                }
            }
    }
}
