/*
 * Declares the contract of an MVIKotlin store for creating an event: intents come in, a single
 * sealed State describes the screen, and Labels carry one-shot requests. The State subtypes form
 * stages, from Init and Started through Launch to ChooseEvent, ChooseRegulation, ChooseSubEvent
 * and ChooseEmployee, and each later stage holds more of the choices made so far. Every State
 * variant is Parcelable, so a whole stage with its selections can be saved and restored. Menus,
 * pickers, error informers and closing the screen are expressed only as Labels, because State has
 * no flags for them.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.calendar.events.create_event_common.CreateEventContainerHoodParams
import ru.gardetra.sbis.calendar.events.create_event_common.EventChildFragmentDataItem
import ru.gardetra.sbis.calendar.generated.EventRegulations
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOrgTypeFilter
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.calendar_decl.calendar.events.CreateEventParams
import ru.gardetra.sbis.calendar_decl.calendar.events.EventCreationPersonType
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.regulation.generated.Regulation
import java.util.Date
import java.util.UUID

/**
 * MVI-store компонента создания события по дню из календаря
 */
interface CalendarCreateEventMviStore : Store<CalendarCreateEventMviStore.Intent, CalendarCreateEventMviStore.State, CalendarCreateEventMviStore.Label> {
	/**
	 *  Intent - намерения, которые являются результатом действий пользователя или бизнес-логики, и изменяют состояние
	 */
	sealed interface Intent {
		/**
		 * Holds the same department, org type, person type and params fields that the Launch and
		 * Choose states declare; callers may omit analyticsContextKey because it has a default.
		 */
		data class Start(
			val departmentUuid: UUID,
			val departmentOrgType: CalendarOrgTypeFilter?,
			val eventCreationPersonType: EventCreationPersonType,
			val params: CreateEventParams,
			val analyticsContextKey: String = ""
		) : Intent

		/**
		 * Unlike Start, it has no analyticsContextKey, so that value has to come from the current
		 * state rather than from this intent.
		 */
		data class Launch(
			val eventCreationPersonType: EventCreationPersonType,
			val departmentUuid: UUID,
			val departmentOrgType: CalendarOrgTypeFilter?,
			val params: CreateEventParams
		) : Intent

		object CloseEmployee : Intent

		/**
		 * msg is nullable, while ShowErrorInformer requires a PlatformSbisString, so a message
		 * must be converted, or replaced when it is null, before it can be shown.
		 */
		data class Failure(
			val msg: String?,
		) : Intent

		data class EventTypesLoaded(
			val options: List<EventRegulations>
		) : Intent

		data class EventTypeSelected(
			val option: EventChildFragmentDataItem.Event,
		) : Intent

		data class EventRegulationSelected(
			val option: EventChildFragmentDataItem.EventRegulation,
		) : Intent

		data class EventSubtypesLoaded(
			val eventSubtypes: List<EventChildFragmentDataItem.SubEvent>
		) : Intent

		data class EventSubtypeSelected(
			val option: EventChildFragmentDataItem.SubEvent,
		) : Intent

		data class EmployeeSelected(
			val employeeUuid: UUID
		) : Intent

		data class EmployeeSuccess(val employeeUuid: UUID) : Intent

		/**
		 * A null profileUuid is allowed here; in that case the state's profileUuidNonNull falls
		 * back to ownerUuid.
		 */
		data class UpdateProfile(val profileUuid: UUID?) : Intent

		object EmployeeRightsError : Intent

		/**
		 * Start and end arrive as a pair, and nothing here checks that start comes before end.
		 */
		data class WorkTimeSelected(val startWorkTime: LocalDateTime, val endWorkTime: LocalDateTime) : Intent
	}

	/**
	 * State - состояние компонента, целая вьюшка, которую строит UI на основании того, что пришло из Store
	 *
	 * Единственный State для всех этапов создания события
	 */
	sealed interface State : Parcelable {
		/**
		 * Nullable; profileUuidNonNull falls back to ownerUuid, so in Init with a null profile it
		 * yields UUIDUtils.NIL_UUID.
		 */
		val profileUuid: UUID?
		val profileUuidNonNull: UUID
			get() = profileUuid ?: ownerUuid
		val ownerUuid: UUID
		/**
		 * Init, Started and Launch always return null through getters. Only ChooseEvent and the
		 * later stages take it as a constructor value, as do the regulation, sub-event and
		 * employee labels.
		 */
		val hoodParams: CreateEventContainerHoodParams?
		val analyticsContextKey: String

		@Parcelize
		data class Init(override val profileUuid: UUID?) : State {
			override val ownerUuid: UUID
				get() = UUIDUtils.NIL_UUID
			override val hoodParams: CreateEventContainerHoodParams?
				get() = null
			override val analyticsContextKey: String
				get() = ""
		}

		/**
		 * First stage with a real owner and an analytics key, but still without a department or
		 * params.
		 */
		@Parcelize
		data class Started(override val profileUuid: UUID?, override val ownerUuid: UUID,
			override val analyticsContextKey: String
		) : State {
			override val hoodParams: CreateEventContainerHoodParams?
				get() = null
		}

		@Parcelize
		data class Launch(
			val departmentUuid: UUID,
			val departmentOrgType: CalendarOrgTypeFilter?,
			val eventCreationPersonType: EventCreationPersonType,
			val params: CreateEventParams,
			override val profileUuid: UUID?,
			override val ownerUuid: UUID,
			override val analyticsContextKey: String,
		) : State {
			override val hoodParams: CreateEventContainerHoodParams?
				get() = null
		}

		@Parcelize
		data class ChooseEvent(
			override val profileUuid: UUID?,
			override val ownerUuid: UUID,
			val departmentUuid: UUID,
			val departmentOrgType: CalendarOrgTypeFilter?,
			val eventCreationPersonType: EventCreationPersonType,
			val eventTypesWithRegulations: Map<EventType, List<Regulation>>,
			val params: CreateEventParams,
			override val hoodParams: CreateEventContainerHoodParams?,
			override val analyticsContextKey: String,
		) : State

		/**
		 * Keeps the chosen eventType together with only that type's regulation list.
		 */
		@Parcelize
		data class ChooseRegulation(
			val eventType: EventType,
			val eventRegulations: List<Regulation>,
			override val profileUuid: UUID?,
			override val ownerUuid: UUID,
			val departmentUuid: UUID,
			val departmentOrgType: CalendarOrgTypeFilter?,
			val eventCreationPersonType: EventCreationPersonType,
			val params: CreateEventParams,
			override val hoodParams: CreateEventContainerHoodParams?,
			override val analyticsContextKey: String,
		) : State

		/**
		 * eventRegulation is nullable, so this stage can hold no chosen regulation.
		 */
		@Parcelize
		data class ChooseSubEvent(
			val eventType: EventType,
			val eventRegulation: Regulation?,
			override val profileUuid: UUID?,
			override val ownerUuid: UUID,
			val departmentUuid: UUID,
			val departmentOrgType: CalendarOrgTypeFilter?,
			val eventCreationPersonType: EventCreationPersonType,
			val params: CreateEventParams,
			override val hoodParams: CreateEventContainerHoodParams?,
			override val analyticsContextKey: String,
		) : State

		/**
		 * Unlike the earlier Choose stages, it has no departmentOrgType or
		 * eventCreationPersonType, and both the regulation and the subtype may be null.
		 */
		@Parcelize
		data class ChooseEmployee(
			val eventType: EventType,
			val eventRegulation: Regulation?,
			val eventSubtype: EventChildFragmentDataItem.SubEvent?,
			override val profileUuid: UUID?,
			override val ownerUuid: UUID,
			val departmentUuid: UUID,
			val params: CreateEventParams,
			override val hoodParams: CreateEventContainerHoodParams?,
			override val analyticsContextKey: String,
		) : State
	}

	/**
	 *  Label - эфемерное состояние, подходящее для событий навигации, диалогов, покашей и т.д.
	 */
	sealed interface Label {
		object CloseCreateEventScreen : Label
		object CreateReport : Label
		/**
		 * Carries a ready CalendarDayEventCardArg.CreateEvent argument instead of separate store
		 * fields.
		 */
		data class CreateEvent(val createEventCase: CalendarDayEventCardArg.CreateEvent) : Label
		/**
		 * markedEventType is nullable, so the menu can be shown with no type marked.
		 */
		data class ShowAddEventMenu(
			val options: List<EventChildFragmentDataItem>,
			val markedEventType: EventType?,
		) : Label
		data class ShowErrorInformer(
			val message: PlatformSbisString
		) : Label
		data class ShowAddRegulation(
			val regulations: List<EventChildFragmentDataItem>,
			val hoodParams: CreateEventContainerHoodParams?
		) : Label
		data class ShowAddSubEvent(
			val subEvents: List<EventChildFragmentDataItem>,
			val hoodParams: CreateEventContainerHoodParams?
		) : Label
		/**
		 * fromDate and toDate are nullable java.util.Date values, unlike the joda LocalDateTime
		 * pair used by WorkTimeSelected and ShowPeriodPicker.
		 */
		data class ShowEmployeeSelectionScreen(
			val departmentUUID: UUID,
			val departmentOrgType: CalendarOrgTypeFilter?,
			val fromDate: Date?,
			val toDate: Date?,
			val ownerUUID: UUID,
			val hoodParams: CreateEventContainerHoodParams?
		) : Label
		object ShowEmployeeRightsError : Label

		/**
		 * Uses the same pair of LocalDateTime values that WorkTimeSelected carries back into the
		 * store.
		 */
		data class ShowPeriodPicker(val timeStart: LocalDateTime, val timeEnd: LocalDateTime) : Label
	}
}
