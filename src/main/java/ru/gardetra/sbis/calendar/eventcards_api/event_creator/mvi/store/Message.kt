/*
 * Defines a closed set of immutable message values that carry creation data, from component setup
 * through event type, regulation, subtype and employee selection. The selection messages narrow
 * the data step by step: ChooseEvent holds a map from every offered event type to its regulations,
 * ChooseRegulation holds one event type with its regulation list, ChooseSubEvent holds one
 * nullable regulation, and ChooseEmployee adds a nullable subtype. Department UUID and creation
 * params appear in every selection message, with hood params optional in each.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store

import java.util.UUID
import ru.gardetra.sbis.calendar.events.create_event_common.CreateEventContainerHoodParams
import ru.gardetra.sbis.calendar.events.create_event_common.EventChildFragmentDataItem
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOrgTypeFilter
import ru.gardetra.sbis.calendar_decl.calendar.events.CreateEventParams
import ru.gardetra.sbis.calendar_decl.calendar.events.EventCreationPersonType
import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Because the interface is sealed, a Kotlin when over Message can be exhaustive without an else
 * branch, so adding a subtype makes such handlers fail to compile until they cover it. Being data
 * classes, two messages with equal fields compare equal and share a hashCode. ChooseEmployee
 * carries neither org type nor creation person type, so code that handles it cannot read those
 * values from the message.
 */
sealed interface Message {
    /**
     * Сообщение об инициализации компонента
     */
    data class InitComponent(val ownerUuid: UUID) : Message

    /**
     * Сообщение об обновлении профиля
     */
    data class UpdateProfile(val profileUuid: UUID?) : Message

    /**
     * Сообщение о запуске создания мероприятия
     */
    data class Launch(
        val departmentUUID: UUID,
        val departmentOrgType: CalendarOrgTypeFilter?,
        val eventCreationPersonType: EventCreationPersonType,
        val params: CreateEventParams
    ) : Message

    /**
     * Сообщение о старте с ключом контекста аналитики
     */
    data class Started(val analyticsContextKey: String = "") : Message

    /**
     * Сообщение о том, что выбрано мероприятие для создания
     */
    data class ChooseEvent(
        val departmentUUID: UUID,
        val departmentOrgType: CalendarOrgTypeFilter?,
        val eventTypesWithRegulations: Map<EventType, List<Regulation>>,
        val eventCreationPersonType: EventCreationPersonType,
        val params: CreateEventParams,
        val hoodParams: CreateEventContainerHoodParams?
    ) : Message

    /**
     * Сообщение о том, что выбран ПИ для создания
     */
    data class ChooseRegulation(
        val eventType: EventType,
        val eventRegulations: List<Regulation>,
        val departmentUuid: UUID,
        val departmentOrgType: CalendarOrgTypeFilter?,
        val eventCreationPersonType: EventCreationPersonType,
        val params: CreateEventParams,
        val hoodParams: CreateEventContainerHoodParams?
    ) : Message

    /**
     * Сообщение о том, что выбран подтип события для создания
     */
    data class ChooseSubEvent(
        val eventType: EventType,
        val eventRegulation: Regulation?,
        val departmentUuid: UUID,
        val departmentOrgType: CalendarOrgTypeFilter?,
        val eventCreationPersonType: EventCreationPersonType,
        val params: CreateEventParams,
        val hoodParams: CreateEventContainerHoodParams?
    ) : Message

    /**
     * Сообщение о том, что выбран сотрудник для создания мероприятия
     */
    data class ChooseEmployee(
        val eventType: EventType,
        val eventRegulation: Regulation?,
        val eventSubtype: EventChildFragmentDataItem.SubEvent?,
        val departmentUuid: UUID,
        val params: CreateEventParams,
        val hoodParams: CreateEventContainerHoodParams?
    ) : Message
}
