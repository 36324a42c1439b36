/*
 * Turns time-off repository calls into coroutine Flows and suspend functions, moving blocking work
 * onto Dispatchers.IO. read and getTimeOffSettings follow one pattern. They subscribe to a core
 * event first and only then make the initial request, so the event raised by that request already
 * has a listener. The subscription is disabled when the flow closes or when the initial request
 * throws. generate emits one created document, and save reports its result through a callback
 * instead of throwing.
 */
package ru.gardetra.sbis.crud.timeoff_controller

import io.reactivex.Observable

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wtm_doc.generated.ReadFilter
import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.TimeOffController
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDelta
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDocumentCreationProps
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDto
import ru.gardetra.sbis.wtm_doc.generated.TimeOffSettings
import ru.gardetra.sbis.wtm_doc.generated.TimeOffSettingsFacade
import ru.gardetra.sbis.wtm_doc.generated.TimeOffType
import ru.gardetra.sbis.wtm_doc.generated.WTRulesFacade
import timber.log.Timber

/**
 * Имплементация [TimeOffCommandWrapper].
 */
class TimeOffCommandWrapperImpl(
        private val repository: TimeOffRepository
) : TimeOffCommandWrapper {

    override fun getDelta(
            personUuid: UUID,
            personId: Long?,
            timeStart: Date,
            timeEnd: Date,
            type: TimeOffType,
            allDayLong: Boolean,
            chainId: Long?,
            documentId: Long?
    ): Observable<TimeOffDelta> {
        // The Rx Observable is returned unchanged, with no dispatcher switch, unlike the
        // Flow-based methods.
        return repository.getDelta(
                personUuid,
                personId,
                timeStart,
                timeEnd,
                type,
                allDayLong,
                chainId,
                documentId
        )
    }

    override fun read(uuid: UUID): Flow<TimeOffDto> = callbackFlow {
        val completeEvent = repository.readComplete().subscribe(object : TimeOffController.ReadCompleteCallback() {
            // The flow is closed with SbisException when the event has a non-blank error message
            // or a null model. A null message becomes an empty one. Otherwise the model is pushed
            // with trySendBlocking, because onEvent cannot suspend.
            override fun onEvent(timeOff: ReadResult<TimeOffDto?>) {
                if (!timeOff.errorMessage.isNullOrBlank() || timeOff.model == null) {
                    close(SbisException(timeOff.errorMessage ?: ""))
                } else {
                    timeOff.model?.let { trySendBlocking(it) }
                }
            }
        })
        try {
            // A non-null direct read result is sent as the first value. A null result sends
            // nothing, and the flow then waits for the complete event.
            repository.read(ReadFilter(uuid))?.let { send(it) }
        } catch (e: Throwable) {
            // awaitClose is not reached on this path, so the subscription must be disabled here
            // before rethrowing.
            completeEvent.disable()
            throw e
        }
        // Suspends until the callback closes the flow or the collector cancels; in both cases the
        // event subscription is disabled.
        awaitClose { completeEvent.disable() }
    }.flowOn(Dispatchers.IO)

    override fun readComplete(): TimeOffController.ReadCompleteEvent {
        return repository.readComplete()
    }

    override suspend fun wTRulesFacade(): WTRulesFacade {
        return repository.wTRulesFacade()
    }

    override fun getMaxDuration(personUuid: UUID, date: Date): Long {
        return repository.getMaxDuration(personUuid, date)
    }

    override fun getTimeOffSettings(profileUuid: UUID): Flow<TimeOffSettings> = callbackFlow {
        // Starts loading rules settings for the profile before subscribing to refreshes; the
        // second argument is passed as null.
        repository.wTRulesFacade().loadRulesSettings(profileUuid, null)
        val event = repository.timeOffSettingsFacade().dataRefreshed()
            .subscribe(object : TimeOffSettingsFacade.DataRefreshedCallback() {
                // The received personUuid is ignored, and every refresh re-reads settings for
                // profileUuid.
                override fun onEvent(personUuid: UUID) {
                    trySendBlocking(repository.timeOffSettingsFacade().get(profileUuid))
                }
            })
        try {
            // Sends the current settings at once, so a collector gets a value without waiting for
            // a refresh.
            trySendBlocking(repository.timeOffSettingsFacade().get(profileUuid))
        } catch (e: Throwable) {
            event.disable()
            throw e
        }
        awaitClose { event.disable() }
    }.flowOn(Dispatchers.IO)


    override suspend fun newStartTime(personUuid: UUID, date: Date): Long = withContext(Dispatchers.IO) {
        repository.newStartTime(personUuid, date)
    }

    override fun generate(timeStart: Date, timeEnd: Date, personUuid: UUID, chainId: Long?, regulation: Regulation?): Flow<TimeOffDto> = flow {
        // Each collection creates a new document through the facade and emits exactly one value.
        emit(repository.timeOffDocumentFacade().create(TimeOffDocumentCreationProps(timeStart, timeEnd, personUuid, chainId, regulation)))
    }.flowOn(Dispatchers.IO)

    override suspend fun save(timeOff: TimeOffDto, onSaved: (TimeOffDto?) -> Unit) {
        val saved = withContext(Dispatchers.IO) {
            // Any exception from update is logged and turned into null, so onSaved receives null
            // on failure. onSaved is then called on the caller's context, after withContext
            // returns.
            runCatching { repository.update(timeOff) }.onFailure { Timber.e(it) }.getOrNull()
        }
        onSaved(saved)
    }
}
