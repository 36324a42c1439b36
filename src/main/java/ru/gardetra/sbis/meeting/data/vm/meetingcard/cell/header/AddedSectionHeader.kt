/*
 * Defines a header cell with an optional add button. The string passed to BaseCardCell joins the
 * class name and section type with a hyphen, so headers of different sections get different
 * strings.
 */
package ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.header

import ru.gardetra.sbis.meeting.data.vm.base.BaseCardCell
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType

/**
 * Секция заголовка с кнопкой "Добавить"
 *
 */
internal data class AddedSectionHeader(
    private val type: CardSectionType,
    override var name: String?,
    override var nameTextColor: Int?,
    val isShowButton: Boolean
): BaseCardCell(type, AddedSectionHeader::class.java.name + "-" + type), SectionHeader {

    override fun getViewType(): Int =
        ContentViewType.ADDED_HEADER.value

    override var clickTitleAction: (() -> Unit)? = null

    /**
     * Declared in the body, so it is left out of the generated equals and copy. It stays null
     * until assigned.
     */
    var clickAddButtonAction: (() -> Unit)? = null

}
