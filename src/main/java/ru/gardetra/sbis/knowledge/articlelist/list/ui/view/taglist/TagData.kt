/*
 * Holds one tag's text and colours together with sizes measured with a TagListPaint. measure
 * stores the text width and the paint's line height. measureHighlights turns the highlight spans
 * of the text into horizontal pixel ranges from the start of the text, which the view draws behind
 * the characters.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.ui.view.taglist

import androidx.annotation.ColorInt
import ru.gardetra.sbis.knowledge.util.HighlightString

/**
 * Данные одного тега со списка.
 *
 * @property tagText текст тега.
 * @property tagTextColor цвет текста тега.
 * @property tagBackgroundColor цвет фона тега.
 * @property lineHeight высота строки текста.
 *
 * @property highlightSections данные выделения в тексте привязанные к физическим координатам текста тега на холсте.
 * @property textWidth ширина текста.
 */
class TagData(
    val tagText: HighlightString,
    @ColorInt val tagTextColor: Int,
    @ColorInt val tagBackgroundColor: Int,
    var lineHeight: Float
) {

    /**
     * Left out of Java serialization and out of equals and hashCode; only measureHighlights
     * assigns it.
     */
    @Transient
    var highlightSections: MutableList<TagHighlightSection>? = null
        private set

    var textWidth: Float = 0f
        private set

    /**
     * Equality covers the measured width and line height too, so equality and hash change once
     * measure runs with a paint giving other values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TagData

        if (tagText != other.tagText) return false
        if (tagTextColor != other.tagTextColor) return false
        if (tagBackgroundColor != other.tagBackgroundColor) return false
        if (textWidth != other.textWidth) return false
        if (lineHeight != other.lineHeight) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tagText.hashCode()
        result = 31 * result + tagTextColor
        result = 31 * result + tagBackgroundColor
        result = 31 * result + textWidth.hashCode()
        result = 31 * result + lineHeight.hashCode()
        return result
    }

    /**
     * Производит измерения тега.
     */
    fun measure(paint: TagListPaint) {
        textWidth = paint.measureText(tagText.toString())
        lineHeight = paint.lineHeight
    }

    /**
     * Производит измерения выделения.
     */
    fun measureHighlights(paint: TagListPaint) {
        // Earlier sections are cleared first, so text that no longer has highlights ends with an
        // empty list or null, and nothing from an earlier measurement is drawn.
        highlightSections?.clear()
        if (tagText.hasHighlight()) {
            val highlightSections = highlightSections ?: mutableListOf()
            var lastPos = 0
            var lastSectionFinish = 0f
            // Walks the text in pieces split at highlight transitions, summing piece widths so
            // each piece has an x start and end. Example: six characters 10 px wide with borders
            // returned at 2, 4 and 6 give pieces at 0–20, 20–40 and 40–60 px, and each highlight
            // span over 2–4 yields a section from 20 to 40.
            while (lastPos < tagText.length) {
                val sectionBorder = tagText.nextHighlightTransition(lastPos, tagText.length)
                val sectionLength = paint.measureText(tagText, lastPos, sectionBorder)
                val sectionFinish = lastSectionFinish + sectionLength

                tagText.getHighlightSpans(lastPos, sectionBorder).forEach {
                    highlightSections += TagHighlightSection(it, lastSectionFinish, sectionFinish)
                }

                lastPos = sectionBorder
                lastSectionFinish = sectionFinish
            }
            this.highlightSections = highlightSections
        }
    }
}
