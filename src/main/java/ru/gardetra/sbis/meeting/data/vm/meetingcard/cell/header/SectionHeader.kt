package ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.header

/**
 * Интерфейс для всех типов заголовков секций в карточке события
 */
interface SectionHeader {

    /**
     * A null nameTextColor keeps the default header color.
     */
    val name: String?
    val nameTextColor: Int?
    val clickTitleAction: (() -> Unit)?
}
