package ru.gardetra.sbis.meeting.data.vm.meetingcard.cell

import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * Данные для визуализации спикера повестки собрания.
 * @property personData данные для отображения аватарки пользователя.
 * @property name ФИО докладчика.
 * @property position должность докладчика.
 * @property clickListener обработчик нажатия на блок.
 */
data class IntervieweeModel(
    val personData: PersonData = PersonData(),
    val name: String = "",
    val position: String = "",
    val clickListener: () -> Unit = {}
) {
    /**
     * Определяет видно ли поле с спикером повестки собрания. Видно в том случае если спикер повестки имеет указано ФИО докладчика.
     */
    val hasInterviewee: Boolean
        get() = name.isNotEmpty()
}
