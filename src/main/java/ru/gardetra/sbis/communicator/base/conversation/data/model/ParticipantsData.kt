package ru.gardetra.sbis.communicator.base.conversation.data.model

import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.persons.ContactVM
import ru.gardetra.sbis.persons.util.formatName

/**
 * Модель данных участников диалога.
 *
 * @property participants        коллекция участников диалога
 * @property participantCount    количество участников диалога. Включая скрытых.
 * @property hasHiddenInfoPersons    признак наличия скрытых персон.
 */
data class ParticipantsData @JvmOverloads constructor(
    val participants: List<ContactVM> = emptyList(),
    val participantCount: Int = 0,
    val hasHiddenInfoPersons: Boolean = false
) {

    /**
     * @return Признак сущестования данных.
     */
    val hasData: Boolean
        get() = participants.isNotEmpty()

    /**
     * @return Признак разговора  1-1
     */
    private val isPersonalDialog: Boolean
        get() = participantCount == 1 || participants.size == 1

    /**
     * @return количество скрытых участников
     */
    val hiddenParticipantCount: Int
        get() = if (participantCount > 2) participantCount - participants.size else 0

    /**
     * @return имена участников
     */
    val names: List<String>
        get() {
            // Branch order matters: hidden persons take precedence, so even a one-to-one dialog
            // uses the name-and-patronymic form when hasHiddenInfoPersons is set.
            val template = when {
                hasHiddenInfoPersons -> {
                    PersonNameTemplate.NAME_PATRONYMIC_S
                }
                // A personal dialog is recognised by either the total count or the loaded list
                // having exactly one participant.
                isPersonalDialog -> {
                    PersonNameTemplate.SURNAME_NAME
                }
                else -> {
                    PersonNameTemplate.SURNAME_N
                }
            }
            // An empty participant list yields an empty list here, so namesString becomes an empty
            // string.
            return participants.map { it.name.formatName(template) }
        }

    /**
     * @return имена участников, разделенные запятой
     */
    val namesString: String
        get() = names.joinToString()
}
