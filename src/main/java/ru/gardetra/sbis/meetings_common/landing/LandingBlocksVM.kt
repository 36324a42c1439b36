package ru.gardetra.sbis.meetings_common.landing

/**
 * Модель видимости блоков совещания на лендинге
 *
 * @property visibleParticipants Флаг отображения блока участников
 * @property visibleLocation Флаг отображения блока места проведения
 * @property visibleOrganizers Флаг отображения блока организаторов
 * @property visibleContacts Флаг отображения блока контактов организаторов
 * @property visibleSpeakers Флаг отображения блока спикеров
 * @constructor Создает экземпляр класса.
 */
data class LandingBlocksVM(
    val visibleParticipants: Boolean,
    val visibleLocation: Boolean,
    val visibleOrganizers: Boolean,
    val visibleContacts: Boolean,
    val visibleSpeakers: Boolean
)
