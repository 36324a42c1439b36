/*
 * Defines a header cell drawn as COUNTABLE_HEADER. It passes BaseCardCell the class name joined to
 * the section type, and it takes count visibility from CountableHeader, where the count shows only
 * above zero.
 */
package ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.header

import androidx.annotation.ColorInt
import ru.gardetra.sbis.meeting.data.vm.base.BaseCardCell
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType

/**
 * ViewModel секционного заголовка с числовым показателем
 *
 */
internal data class CountableSectionHeader(
    private val type: CardSectionType,
    override val countValue: Int,
    @ColorInt override val countTextColor: Int,
    override var name: String?,
    override var nameTextColor: Int?
): BaseCardCell(type, CountableSectionHeader::class.java.name + "-" + type), CountableHeader {

    override fun getViewType(): Int =
        ContentViewType.COUNTABLE_HEADER.value

    /**
     * Declared in the body, so it is left out of data class equality. A null value leaves the
     * title without a handler.
     */
    override var clickTitleAction: (() -> Unit)? = null

}
