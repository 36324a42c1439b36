/*
 * Loads and creates CRM consultation conversations through ConsultationService and turns each raw
 * result into a CRMConversationDataResult. Both load entry points share one Rx pipeline: a
 * blocking service call, then an avatar-prefetch step that rewrites participant photo URLs in
 * place. A filter then drops still-syncing results that have no consultation, and a mapping step
 * also sets the availability flag. createConsultation picks a create call by case and then repeats
 * the filter and mapping.
 */
package ru.gardetra.sbis.communicator.crm.conversation.interactor

import androidx.tracing.Trace
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationCase
import ru.gardetra.sbis.communicator.common.util.PersonAvatarPrefetchHelper
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMConversationData
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMConversationDataMapper
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationDataInteractor
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationInteractor.CRMConversationDataResult
import ru.gardetra.sbis.communicator.crm.conversation.utils.CRMConversationLogger
import ru.gardetra.sbis.communicator.crm.conversation.utils.toChannelHeirarchyItemType
import ru.gardetra.sbis.communicator.generated.CheckStatus
import ru.gardetra.sbis.communicator.generated.ConsultationChatType
import ru.gardetra.sbis.consultations.generated.ConsultationService
import ru.gardetra.sbis.consultations.generated.ConversationResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

internal class CRMConversationDataInteractorImpl @Inject constructor(
    private val consultationService: DependencyProvider<ConsultationService>,
    private val conversationDataMapper: CRMConversationDataMapper,
    private var prefetchHelper: PersonAvatarPrefetchHelper
) : BaseInteractor(), CRMConversationDataInteractor {

    private fun getConversationDataObservable(
        viewId: UUID?,
        consultation: UUID,
        refresh: Boolean,
        chatType: ConsultationChatType
    ): Observable<CRMConversationDataResult> =
        Observable.fromCallable {
            // This section is closed in the doFinally step below. The end call must use the same name
            // and cookie 0 to match.
            Trace.beginAsyncSection("crmGetConversationData", 0)
            consultationService.get().getConversationData(viewId, consultation, refresh, chatType).also {
                // Runs before mapping, so the mapper already sees the resized photo URLs written
                // by prepareCollage.
                prepareCollage(it)
            }
        }.flatMap {
            // Results still being synced without a consultation are skipped
            if (it.status.errorCode == ErrorCode.SYNC_IN_PROGRESS && it.consultation == null) {
                // An empty observable completes without emitting. A subscriber therefore gets
                // onComplete and no result when the status is SYNC_IN_PROGRESS and no consultation
                // exists yet; any other combination is passed on.
                Observable.empty()
            } else {
                Observable.just(it)
            }
        }.map { result ->
            CRMConversationDataResultImpl(
                conversationData = conversationDataMapper.map(result.consultation, result.data, result.next),
                status = result.status,
                details = CheckStatus()
            ).also {
                CRMConversationLogger.logLoadingResult("${it.status}\n${it.conversationData}")
            }
        }.doFinally {
            // doFinally runs on completion, error or disposal, so the section opened in
            // fromCallable is closed on every path, including the empty one.
            Trace.endAsyncSection("crmGetConversationData", 0)
        }

    /**
     * Mutates the service result. Among participants with a non-empty photo URL, it takes up to
     * four in list order and replaces each photoUrl with what prepareUri builds for AVATAR_SIZE in
     * RESIZE mode. It then prefetches those avatars plus the conversation photo. Example: six
     * participants, five with URLs, yields the first four of those five. With null data, an empty
     * list and a null photo are passed.
     */
    private fun prepareCollage(result: ConversationResult) {
        Trace.beginAsyncSection("crmPrefetchCollage", 0)
        val participants = result.data?.participants
        val collageParticipants = participants?.filter { !it.photoUrl.isNullOrEmpty() }
            ?.take(4)

        // photoUrl is non-empty here because the filter kept only such participants; the
        // assignment changes the participant object that the mapper reads later.
        collageParticipants?.forEach { participant ->
            participant.photoUrl = prefetchHelper.prepareUri(
                participant.photoUrl!!,
                AVATAR_SIZE,
                PreviewerUrlUtil.ScaleMode.RESIZE
            )
        }

        val fullAvatar = result.data?.photoUrl
        prefetchHelper.prefetchBitmaps(collageParticipants ?: emptyList(), fullAvatar, AVATAR_SIZE)
        Trace.endAsyncSection("crmPrefetchCollage", 0)
    }

    /**
     * Only subscribeOn is applied, so the service call and every downstream step, including
     * delivery to the subscriber, stay on an IO thread.
     */
    override fun backgroundLoadConversationData(
        viewId: UUID?,
        consultation: UUID,
        refresh: Boolean,
        chatType: ConsultationChatType
    ): Observable<CRMConversationDataResult> =
        getConversationDataObservable(viewId, consultation, refresh, chatType)
            .subscribeOn(Schedulers.io())
            .also {
                // The also block runs when the observable is built, not when it is subscribed, so
                // this entry is logged even if the observable is never subscribed. The last flag
                // marks the background path.
                CRMConversationLogger.logLoadConversationData(viewId, consultation, refresh, chatType, true)
            }

    override fun createConsultation(crmConsultationCase: CRMConsultationCase): Observable<CRMConversationDataResult> {
        return Observable
            .fromCallable {
                // Each Operator branch dereferences contactId and channelType with !!. A null
                // there throws inside fromCallable, which delivers it as onError. Any case not
                // matched falls back to createByClient.
                when {
                    crmConsultationCase is CRMConsultationCase.Client ->
                        consultationService.get().createByClient(crmConsultationCase.originUuid)

                    crmConsultationCase is CRMConsultationCase.SalePoint ->
                        consultationService.get().createForSalePoint(crmConsultationCase.originUuid)

                    crmConsultationCase is CRMConsultationCase.Operator && !crmConsultationCase.isForReclamation ->
                        consultationService.get().createByOperator(
                            crmConsultationCase.originUuid,
                            crmConsultationCase.contactId!!,
                            crmConsultationCase.channelType!!.toChannelHeirarchyItemType()
                        )

                    // The reclamation call takes contact, channel type and origin in that order,
                    // unlike createByOperator, which puts the origin first.
                    crmConsultationCase is CRMConsultationCase.Operator && crmConsultationCase.isForReclamation ->
                        consultationService.get().createForReclamation(
                            crmConsultationCase.contactId!!,
                            crmConsultationCase.channelType!!.toChannelHeirarchyItemType(),
                            crmConsultationCase.originUuid
                        )

                    else -> consultationService.get().createByClient(crmConsultationCase.originUuid)
                }
            }.flatMap {
                // Same skip rule as the load pipeline: a syncing result without a consultation
                // completes the stream empty.
                if (it.status.errorCode == ErrorCode.SYNC_IN_PROGRESS && it.consultation == null) {
                    Observable.empty()
                } else {
                    Observable.just(it)
                }
            }.map { result ->
                CRMConversationDataResultImpl(
                    conversationData = conversationDataMapper.map(result.consultation, result.data, result.next),
                    status = result.status,
                    details = CheckStatus()
                ).also {
                    CRMConversationLogger.logLoadingResult("createConsultation: ${it.status}\n${it.conversationData}")
                }
            }.compose(getObservableBackgroundSchedulers())
    }

    override fun loadConversationData(
        viewId: UUID?,
        consultation: UUID,
        refresh: Boolean,
        chatType: ConsultationChatType
    ): Observable<CRMConversationDataResult> =
        getConversationDataObservable(viewId, consultation, refresh, chatType)
            .compose(getObservableBackgroundSchedulers())
            .also {
                // Logged at assembly time with the background flag false.
                CRMConversationLogger.logLoadConversationData(viewId, consultation, refresh, chatType, false)
            }

    internal data class CRMConversationDataResultImpl(
        override val conversationData: CRMConversationData,
        override val status: CommandStatus,
        override val details: CheckStatus
    ) : CRMConversationDataResult {

        init {
            // Writes into the mapped data: access is unavailable only when the status code is
            // NOT_AVAILABLE. For example, SYNC_IN_PROGRESS with a consultation still yields
            // isAvailable = true.
            conversationData.conversationAccess.isAvailable = ErrorCode.NOT_AVAILABLE != status.errorCode
        }
    }

    companion object {
        /**
         * The same size goes to both prepareUri and prefetchBitmaps, so the rewritten URLs and the
         * prefetched bitmaps match.
         */
        private const val AVATAR_SIZE = 55
    }
}
