/*
 * Runs each MobileTimeline call on the IO dispatcher and returns its result. The lazily provided
 * timeline is first fetched through mobileTimeline.value, which happens inside that IO context.
 * list and refresh log an SbisException and return an empty ListResult instead. The two subscribe
 * methods attach the given callback to the timeline's message or data refresh event and return the
 * resulting Subscription.
 */
package ru.gardetra.sbis.edo.timeline.domain

import javax.inject.Inject

import kotlin.Lazy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedMobileTimelineCallback
import ru.gardetra.sbis.mobile.docflow.generated.DocPhase
import ru.gardetra.sbis.mobile.docflow.generated.MessagesRefreshedCallback
import ru.gardetra.sbis.mobile.docflow.generated.MobileTimeline
import ru.gardetra.sbis.mobile.docflow.generated.TimelineFilter
import ru.gardetra.sbis.mobile.docflow.generated.TimelineMetadata
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

import timber.log.Timber

/**
 * Имплементация {@link TimelineInteractor}
 */
internal class TimelineInteractorImpl @Inject constructor(
    private val mobileTimeline: Lazy<MobileTimeline>,
) : BaseInteractor(), TimelineInteractor {

    /**
     * Only SbisException is caught; any other exception reaches the caller. On failure the caller
     * gets an empty ListResult, so an empty result can mean either no data or a failed call.
     */
    override suspend fun list(filter: TimelineFilter): ListResult<DocPhase, TimelineMetadata> {
        return withContext(Dispatchers.IO) {
            try {
                return@withContext mobileTimeline.value.list(filter)
            } catch (e: SbisException) {
                Timber.d(e.toString())
                ListResult()
            }
        }
    }

    /**
     * Handles errors the same way as list, but delegates to refresh on the timeline.
     */
    override suspend fun refresh(filter: TimelineFilter): ListResult<DocPhase, TimelineMetadata> {
        return withContext(Dispatchers.IO) {
            try {
                return@withContext mobileTimeline.value.refresh(filter)
            } catch (e: SbisException) {
                Timber.d(e.toString())
                ListResult()
            }
        }
    }

    /**
     * Unlike list and refresh, exceptions thrown while subscribing are not caught here.
     */
    override suspend fun subscribeToMessageRefreshedEvent(callback: MessagesRefreshedCallback): Subscription {
        return withContext(Dispatchers.IO) {
            mobileTimeline.value.messagesRefreshed()
                .subscribe(callback)
        }
    }

    /**
     * Same pattern as the message subscription, but for the timeline data refresh event.
     */
    override suspend fun subscribeToTimelineRefreshedEvent(callback: DataRefreshedMobileTimelineCallback): Subscription {
        return withContext(Dispatchers.IO) {
            mobileTimeline.value.dataRefreshed()
                .subscribe(callback)
        }
    }
}
