/*
 * Turns each executor Message into the next store State. Every branch except UpdateProfile builds
 * a fresh state of the matching subtype. It takes the step's own data from the message and carries
 * profileUuid, ownerUuid and analyticsContextKey over from the current state, so these survive
 * every transition. UpdateProfile instead copies the current subtype and changes only profileUuid.
 * The reducer holds no fields, so the single object serves every store the factory creates.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Редьюсер событий для [CalendarCreateEventMviStore].
 */
object CalendarCreateEventReducer :
    Reducer<CalendarCreateEventMviStore.State, Message> {
    /**
     * The current state is the receiver, so profileUuid, ownerUuid and analyticsContextKey without
     * a msg prefix are read from it, not from the message.
     */
    override fun CalendarCreateEventMviStore.State.reduce(msg: Message): CalendarCreateEventMviStore.State =
        when (msg) {
            is Message.InitComponent -> {
                // The analytics key is not supplied here; only Message.Started supplies it, so
                // the current one is kept.
                CalendarCreateEventMviStore.State.Started(
                    profileUuid = profileUuid,
                    ownerUuid = msg.ownerUuid,
                    analyticsContextKey = analyticsContextKey
                )
            }
            is Message.Started -> {
                // Only the analytics key changes here. Profile and owner stay as they were, so an
                // owner set by InitComponent survives a later Started.
                CalendarCreateEventMviStore.State.Started(
                    profileUuid = profileUuid,
                    ownerUuid = ownerUuid,
                    analyticsContextKey = msg.analyticsContextKey
                )
            }
            is Message.Launch -> {
                // The department, organization type, person type and params come from the message,
                // and data from any earlier step is dropped.
                CalendarCreateEventMviStore.State.Launch(
                    msg.departmentUUID,
                    msg.departmentOrgType,
                    msg.eventCreationPersonType,
                    msg.params,
                    profileUuid,
                    ownerUuid,
                    analyticsContextKey
                )
            }
            is Message.ChooseEvent -> {
                // The arguments are positional, so their order must match the ChooseEvent
                // constructor. That constructor puts profile and owner first, unlike Launch.
                CalendarCreateEventMviStore.State.ChooseEvent(
                    profileUuid,
                    ownerUuid,
                    msg.departmentUUID,
                    msg.departmentOrgType,
                    msg.eventCreationPersonType,
                    msg.eventTypesWithRegulations,
                    msg.params,
                    msg.hoodParams,
                    analyticsContextKey
                )
            }
            is Message.ChooseRegulation -> {
                // The event type and its regulation list come from the message, as do the
                // department and hood params, which are replaced at each step.
                CalendarCreateEventMviStore.State.ChooseRegulation(
                    msg.eventType,
                    msg.eventRegulations,
                    profileUuid,
                    ownerUuid,
                    msg.departmentUuid,
                    msg.departmentOrgType,
                    msg.eventCreationPersonType,
                    msg.params,
                    msg.hoodParams,
                    analyticsContextKey
                )
            }
            is Message.ChooseSubEvent -> {
                // This has the same shape as ChooseRegulation but holds the single chosen
                // regulation instead of the list.
                CalendarCreateEventMviStore.State.ChooseSubEvent(
                    msg.eventType,
                    msg.eventRegulation,
                    profileUuid,
                    ownerUuid,
                    msg.departmentUuid,
                    msg.departmentOrgType,
                    msg.eventCreationPersonType,
                    msg.params,
                    msg.hoodParams,
                    analyticsContextKey
                )
            }
            is Message.ChooseEmployee -> {
                // This carries the chosen type, regulation and subtype. It keeps no department
                // organization type or person type.
                CalendarCreateEventMviStore.State.ChooseEmployee(
                    msg.eventType,
                    msg.eventRegulation,
                    msg.eventSubtype,
                    profileUuid,
                    ownerUuid,
                    msg.departmentUuid,
                    msg.params,
                    hoodParams,
                    analyticsContextKey
                )
            }
            is Message.UpdateProfile -> {
                // The current step and all its data are kept. The when is used as a value, so it
                // must list every State subtype, and a new subtype needs a branch here.
                when (this) {
                    is CalendarCreateEventMviStore.State.Init -> this.copy(profileUuid = msg.profileUuid)
                    is CalendarCreateEventMviStore.State.ChooseEmployee -> this.copy(profileUuid = msg.profileUuid)
                    is CalendarCreateEventMviStore.State.ChooseEvent -> this.copy(profileUuid = msg.profileUuid)
                    is CalendarCreateEventMviStore.State.ChooseRegulation -> this.copy(profileUuid = msg.profileUuid)
                    is CalendarCreateEventMviStore.State.ChooseSubEvent -> this.copy(profileUuid = msg.profileUuid)
                    is CalendarCreateEventMviStore.State.Launch -> this.copy(profileUuid = msg.profileUuid)
                    is CalendarCreateEventMviStore.State.Started -> this.copy(profileUuid = msg.profileUuid)
                }
            }
        }
}
