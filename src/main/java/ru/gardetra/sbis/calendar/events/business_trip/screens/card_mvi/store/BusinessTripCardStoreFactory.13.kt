package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.calendar.events.business_trip.data.BtPlusItemUi

class BusinessTripCardStoreFactory {

	/**
	 * Формирует новое состояние карточки командировки по сообщению стора.
	 */
	class ReducerImpl : Reducer<BusinessTripCardStore.State, Message> {
		/**
		 * Each message replaces only its own fields; copy keeps the rest. BusinessTripLoaded sets
		 * businessTripModel and btHelperEntity to the same model, and later transaction and edit
		 * messages change only btHelperEntity, so businessTripModel keeps the loaded value.
		 */
		override fun BusinessTripCardStore.State.reduce(msg: Message): BusinessTripCardStore.State = when (msg) {
			is Message.BusinessTripLoaded -> copy(
				isLoading = false,
				businessTripModel = msg.businessTripModel,
				btHelperEntity = msg.businessTripModel,
			)
			is Message.TransactionUpdate -> copy(btHelperEntity = msg.businessTripModel)
			is Message.NewTransactionStarted -> copy(
				btHelperEntity = msg.businessTripModel,
				isLoading = false,
				isEditBusinessTrip = true
			)
			is Message.EditEntitySuccess -> copy(btHelperEntity = msg.businessTripModel)
			Message.EditBusinessTripStarted -> copy(isEditBusinessTrip = true)
			// Пункты меню создания пересобираются с отформатированным названием
			is Message.CreationVariantsLoaded -> copy(
				creationVariants = msg.creationVariants
					.map {
						// The arguments are positional, so their order must match the BtPlusItemUi
						// constructor.
						BtPlusItemUi(
							it.type,
							it.nameFormatted,
							it.icon,
							it.expenseItemId,
							it.dailyAllowance,
							it.accountId
						)
					}
			)

			is Message.AdditionalFieldsChanged -> copy(additionalFields = msg.additionalFields)
			is Message.LinkedDocsChanged -> copy(linkedDocs = msg.linkedDocs)
			// Only the flag is reset; btHelperEntity keeps any edits.
			Message.EditBusinessTripCancelled -> copy(isEditBusinessTrip = false)

			is Message.StartDateHolidayLoaded -> copy(isStartDateHoliday = msg.isHoliday)
			is Message.EndDateHolidayLoaded -> copy(isEndDateHoliday = msg.isHoliday)
			is Message.ScrollToMonth -> copy(scrollToMonth = msg.month)
			is Message.CorrectionRegulationsLoaded -> copy(correctionRegulations = msg.correctionRegulations)
			is Message.CorrectionParamChanged -> copy(correctionParam = msg.correctionParam)
			Message.CreatingPeriodCorrectionStarted -> copy(isCreatingPeriodCorrection = true)
			Message.CreatingPeriodCorrectionCancelled -> copy(isCreatingPeriodCorrection = false)
			is Message.MonthPickerDataLoaded -> copy(monthPickerData = msg.data)
			is Message.EmployeePositionsLoaded -> copy(employeePositions = msg.positions)
			is Message.ParticipantPositionsLoaded -> {
				// Adding the pair replaces any earlier list for the same person and keeps the
				// others: {A→[p1]} plus (A→[p2]) gives {A→[p2]}.
				val updatedPositionsMap = this.positionsByPersonUuid + (msg.personUuid to msg.positions)
				copy(positionsByPersonUuid = updatedPositionsMap)
			}
			is Message.ClickedParticipantChanged -> copy(clickedParticipant = msg.participant)
			is Message.BusinessTripChanged -> copy(isBusinessTripChanged = msg.isChanged)
			is Message.SwitchToolbarProgressVisibility -> copy(isToolbarProgressLoading = msg.isVisible)
			is Message.DestinationsGroupedLoaded ->  copy(destinationsGrouped = msg.destinationsGrouped)
			// isLoading is cleared here too, as on a successful load.
			Message.ShowStubView -> copy(isLoading = false, isShowStubView = true)
			is Message.SetExpenseGrouped -> copy(expenseGrouped = msg.expenseGrouped)
			is Message.SetListParticipant -> copy(participants = msg.listParticipant)
			is Message.AdditionalFieldsValuesChanged -> copy(isAdditionalFieldChanged = msg.changed)
		}
	}

}
