package ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.header

import ru.gardetra.sbis.meeting.data.vm.base.BaseCardCell
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType

/**
 * Дефолтный тэг для заголовка секции
 *
 * @property type Тип секции
 * @property name Название заголовка
 * @property nameTextColor цвет заголовка, если отличный от дефолтного
 */
data class DefaultSectionHeader(val type: CardSectionType, override val name: String?, override val nameTextColor: Int?, ) :
    BaseCardCell(type, DefaultSectionHeader::class.java.name + "-" + name), SectionHeader {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it and copy() drops it. A null
     * name gives the id suffix "-null".
     */
    override var clickTitleAction: (() -> Unit)? = null
    override fun getViewType(): Int =
        ContentViewType.SECTION_HEADER.value
}
