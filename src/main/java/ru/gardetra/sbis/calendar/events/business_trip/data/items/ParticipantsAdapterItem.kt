package ru.gardetra.sbis.calendar.events.business_trip.data.items

import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi

/**
 * Модель отображения базового участника
 *
 * @property participant базовый участник
 * @property isEditable признак редактируемости
 */
internal sealed interface ParticipantsAdapterItem : BusinessTripAdapterItem {
    /**
     * Both variants expose the participant and the flag, so shared binding code can read them
     * without matching on the variant.
     */
    val participant: BtParticipantDtoUi
    /**
     * Restated from the parent interface; each variant supplies it as a constructor property.
     */
    override val isEditable: Boolean

    /**
     * Модель множества участников бизнес-поездки
     *
     * @property showPhotoAndName признак видимости фотографии и имени
     * @property isSummaryIndividual признак индивидуальной сводки
     * @property canChangePosition признак редактируемости должности
     */
    data class DifferentParticipants(
        override val participant: BtParticipantDtoUi,
        val showPhotoAndName: Boolean,
        override val isEditable: Boolean,
        val isDraftDoc: Boolean,
        val isSummaryIndividual: Boolean,
        val canChangePosition: Boolean = false
    ) : ParticipantsAdapterItem

    /**
     * Модель единственного участника (инициатор командировки)
     *
     * @property isPredefinedPurpose признак предопределенной цели
     */
    data class OnlyOwner(
        override val participant: BtParticipantDtoUi,
        val isPredefinedPurpose: Boolean,
        override val isEditable: Boolean
    ) : ParticipantsAdapterItem
}
