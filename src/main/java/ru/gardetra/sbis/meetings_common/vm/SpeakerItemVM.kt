package ru.gardetra.sbis.meetings_common.vm

import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.meetings_common.landing.PersonColors
import ru.gardetra.sbis.meetings_common.landing.PersonColorsModel

/**
 * Модель данных участника, которому можно задать тему выступления.
 * @property speechTopic Тема выступления.
 * @property additionalDescription Дополнительное описание.
 * @property textColors Модель с цветами текста.
 * @property personItemVM Модель элемента участника.
 **/
data class SpeakerItemVM(
    val personItemVM: PersonItemVM,
    override val additionalDescription: String,
    override val speechTopic: String?,
    override val textColors: PersonColorsModel
) : SpeakerItem, PersonItem by personItemVM, PersonColors by textColors {

    /**
     * A topic counts only when it has a non-whitespace character, so null, an empty string or a
     * string of spaces all give false and hide the topic.
     */
    override val isSpeechTopic: Boolean
        get() = !speechTopic.isNullOrBlank()

    // Вторая строка описания показывает дополнительное описание спикера
    override fun lineDescriptionTwo(): String = additionalDescription
}
