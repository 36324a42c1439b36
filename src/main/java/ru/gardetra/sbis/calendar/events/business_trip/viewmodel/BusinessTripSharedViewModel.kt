/*
 * Holds the channels that pass values from the business trip dialog screens to whoever listens.
 * Each flow uses the default MutableSharedFlow settings, with no replay and no buffer, so emit
 * waits until current collectors take the value, and a value sent with no collector is lost. The
 * PublishSubjects likewise deliver only to subscribers present at emission.
 */
package ru.gardetra.sbis.calendar.events.business_trip.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi

/** @SelfDocumented */
internal class BusinessTripSharedViewModel: ViewModel() {

    val acceptExpense =  MutableSharedFlow<Pair<BtExpenseDtoUi, Boolean>>()

    val acceptDestination = MutableSharedFlow<BtDestinationDtoUi>()

    val acceptParticipant = MutableSharedFlow<BtParticipantDtoUi>()

    val closeWindow = MutableSharedFlow<Unit>()

    val acceptResult = MutableSharedFlow<String>()

    val acceptDocumentPurpose = MutableSharedFlow<String?>()

    val createCorrection = PublishSubject.create<Pair<String, Boolean>>()

    val editCorrectionReason = PublishSubject.create<String>()
}
