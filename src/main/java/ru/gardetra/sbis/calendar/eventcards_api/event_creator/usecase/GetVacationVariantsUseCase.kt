/*
 * Turns a person's vacation settings from VacationController into a flow of VacationTypeInfo
 * lists. invoke subscribes to the controller's completion callback, then requests the settings.
 * Each settings object received is mapped through mapSettings, and the flow ends after the first
 * completion event. Controller work runs on Dispatchers.IO.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.calendar.events.vacation_new.data.toUiModel
import ru.gardetra.sbis.calendar_decl.calendar.events.CallingScreenType
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.SettingsDto
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode
import ru.gardetra.sbis.wtm_doc.generated.VacationController
import ru.gardetra.sbis.wtm_doc.generated.VacationTypeInfoDto

import timber.log.Timber

/**
 * UseCase, который позволяет узнать доступные типы отсутствия
 */
class GetVacationVariantsUseCase @Inject constructor() {

    /**
     * Built on first access; controller.get() is then called again for every request.
     */
    private val controller: DependencyProvider<VacationController> by lazy { DependencyProvider.create { VacationController.instance() } }

    private fun mapSettings(settingsList: List<VacationTypeInfoDto>, forceFact: Boolean) = settingsList.map {
        // A null planOnly counts as false. Plan-only types open VSCH, others open DOC when
        // forceFact is set and CALENDAR otherwise. distinct() then drops equal entries.
        VacationTypeInfo(it.type.toUiModel(), it.vacationName.orEmpty(), if (it.planOnly == true) CallingScreenType.VSCH else if (forceFact) CallingScreenType.DOC else CallingScreenType.CALENDAR, it.extReason, it.orgId)
    }.distinct()

    operator fun invoke(personUuid: UUID, includePlanOnly: Boolean, forceFact: Boolean): Flow<List<VacationTypeInfo>> =
        callbackFlow {
            val subscription = controller.get().getSettingsComplete().subscribe(object : VacationController.GetSettingsCompleteCallback() {
                override fun onEvent(result: ReadResult<SettingsDto>) {
                    // The error is only logged when no type settings arrived. A result that has
                    // settings and an error code is still emitted, and a null model with NONE
                    // emits nothing.
                    if (result.model?.settingsOnType.isNullOrEmpty() && result.errorCode != SyncErrorCode.NONE) {
                        Timber.w("GetVacationVariantsUseCase: code: ${result.errorCode} msg: ${result.errorMessage}")
                    } else {
                        result.model?.run { trySendBlocking(this) }
                    }
                    // Any completion event, successful or not, ends the flow.
                    close()
                }
            })

            // Settings already available are emitted at once, so the flow can emit twice: this
            // value, then the completed one. If the completion already came and closed the flow
            // during the call, this value is dropped.
            controller.get().getSettings(personUuid, includePlanOnly)?.run { trySend(this) }

            // Runs when the flow closes or the collector cancels, so no further callbacks arrive.
            awaitClose { subscription.disable() }
        }.map { mapSettings(it.settingsOnType, forceFact) }.flowOn(Dispatchers.IO)

    /**
     * Requests the settings on IO and discards the returned value.
     */
    suspend fun invokeWithoutCallback(personUuid: UUID) {
        withContext(Dispatchers.IO) {
            controller.get().getSettings(personUuid)
        }
    }
}
