/*
 * Validates outgoing call requests and turns them into `CallType` values for the call manager. The
 * requests can be phone or SIP calls, one-to-one or group calls, conversation or meeting calls, or
 * links opened from a preview. The public entry points check the network and whether the user is
 * calling themselves, showing an error popup and stopping when a check fails. Most paths then go
 * through the private `performOutgoingCall(CallType)`, which checks the network again before
 * `callManager.startOutgoingCall`. Link calls are parsed by the shared `linkParser`. Short links
 * are resolved on a background thread, and the result is fed back into the link entry point on the
 * main thread.
 */
package ru.gardetra.sbis.videocall.contract

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.communication_decl.videocall.ui.PersonCallData
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.link.VideoCallLink
import ru.gardetra.sbis.videocall.data.link.VideoCallLinkParser
import ru.gardetra.sbis.videocall.data.model.VideocallDocumentInfo
import ru.gardetra.sbis.videocall.data.utils.extentions.isWorkPhoneNumber
import ru.gardetra.sbis.videocall.toggles.VideoCallMultiTogglesState
import ru.gardetra.sbis.videocall.ui.VideocallActivity
import ru.gardetra.sbis.videocall.ui.callmethod.CallMethodSelectionFragment
import ru.gardetra.sbis.videocall.v2.ui.activity.CallActivity
import timber.log.Timber
import ru.gardetra.sbis.common.R as CommonRes

/**
 * Реализация фичи видеовызовов.
 * [CallActivityProvider] для исходящих звонков и [LinkOpenHandler.Provider] для [linkOpenHandler].
 *
 * @param linkOpenerHandlerCreatorProvider провайдер билдера для [linkOpenHandler].
 */
class VideoCallFeatureImpl(
    private val linkOpenerHandlerCreatorProvider: LinkOpenHandlerCreator.Provider,
) : CallActivityProvider, LinkOpenHandler.Provider {
    /** Парсер ссылок видеозвонков. */
    private val linkParser = VideoCallLinkParser()

    /**
     * Проверка звонка самому себе. Вызывающие методы продолжают работу только если возвращаемое значение `false`, то есть
     * звонок выполняется НЕ самому себе. При звонке самому себе выводится информационное окно.
     * @param memberToCallId идентификатор вызываемого участника.
     */
    private fun checkIsCallToMyself(memberToCallId: String?): Boolean {
        // Falls back to `UUIDUtils.NIL_UUID` when there is no current account, so the comparison
        // below never has to handle a null id.
        val personId = getComponent()
            .dependency
            .loginInterface
            .currentAccount
            ?.personId ?: UUIDUtils.NIL_UUID

        // The comparison ignores case, so upper-case and lower-case UUID text match. A null
        // `memberToCallId` never matches, so the method returns `false` and callers go on.
        if (personId.toString().equals(memberToCallId, ignoreCase = true)) {
            // The popup uses the component's context, not the caller's context, so it can be shown
            // even when callers pass no context.
            showPopupNotification(getComponent().context, R.string.video_call_try_to_call_oneself)
            return true
        }

        return false
    }

    /**
     * Each use reads the singleton component again from `VideoCallPlugin` rather than keeping it
     * in a field.
     */
    private fun getComponent() = VideoCallPlugin.videocallSingletonComponent

    /**
     * Проверяет, является ли текущий аккаунт демо-аккаунтом.
     * @return `true` если аккаунт демо, `false` в противном случае.
     */
    private fun isDemoAccount(): Boolean =
        getComponent()
            .dependency
            .loginInterface
            .currentAccount
            ?.isDemo ?: false

    /**
     * A new handler is built on every call. Its single rule runs `LinkOpenPreviewAction`, which
     * picks `href` (or `fullUrl` when `href` is blank) and passes it to
     * `performOutgoingCall(context, callHref)`.
     */
    override fun getLinkOpenHandler(): LinkOpenHandler =
        linkOpenerHandlerCreatorProvider.linkOpenerHandlerCreator.create {
            // The qualified `this` makes the action hold this feature instance, not the receiver
            // of the builder lambda.
            on { accomplish(LinkOpenPreviewAction(this@VideoCallFeatureImpl)) }
        }

    /* CallActivityProvider */

    /**
     * Выполняет звонок по номеру телефона: сразу через SIP, напрямую через телефон или через диалог выбора способа звонка.
     * Если FragmentManager в сохраненном состоянии или уничтожен, это пишется в лог и диалог не показывается.
     *
     * @param context                 контекст вызова
     * @param fragmentManager         для отображения диалога выбора
     * @param memberToCallId          идентификатор вызываемого абонента
     * @param isSIPTelephonyCanBeUsed признак разрешения исходящего SIP звонка
     * @param phoneNumber             телефон абонента
     * @param isCompany               признак звонка в компанию
     * @param calledName              имя абонента
     * @param calledPhotoUrl          ссылка на фото абонента
     */
    @SuppressLint("CheckResult")
    override fun performSipOrPhoneCall(
        context: Context,
        fragmentManager: FragmentManager,
        memberToCallId: String?,
        isSIPTelephonyCanBeUsed: Boolean,
        phoneNumber: String?,
        isCompany: Boolean,
        calledName: String?,
        calledPhotoUrl: String?,
    ) {
        // SIP availability is read once, so the work-number check and the direct-dial check below
        // see the same value.
        val isSipAvailable = VideoCallPlugin.sipAllowedMonitor.value
        // A null number gives `false` here; blank numbers are rejected by the first check below.
        val isWorkNumber = phoneNumber?.let { phoneIsWork(it) } == true
        // Logs every input and the FragmentManager state before branching, so the warnings below
        // can be matched to the call that caused them.
        Timber.tag("VideoCallFeature").d(
            "performSipOrPhoneCall: memberToCallId=%s, isSIPTelephonyCanBeUsed=%s, phoneNumber=%s, " +
            "isCompany=%s, calledName=%s, calledPhotoUrl=%s, isSipAvailable=%s, isWorkNumber=%s, " +
            "networkConnected=%s, fmStateSaved=%s, fmDestroyed=%s",
            memberToCallId,
            isSIPTelephonyCanBeUsed,
            phoneNumber,
            isCompany,
            calledName,
            calledPhotoUrl,
            isSipAvailable,
            isWorkNumber,
            NetworkUtils.isConnected(context),
            fragmentManager.isStateSaved,
            fragmentManager.isDestroyed,
        )

        // The checks run in a fixed order: empty number, network, self-call, then the SIP rules. A
        // blank number stops here even if the network is down.
        if (phoneNumber.isNullOrBlank()) {
            Timber.tag("VideoCallFeature")
                .w("диалог выбора не показан: номер телефона пустой")
            showPopupNotification(
                context,
                CommonRes.string.common_profile_has_no_phone_number,
            )
            return
        }

        if (!NetworkUtils.isConnected(context)) {
            Timber.tag("VideoCallFeature")
                .w("диалог выбора не показан: нет сети")
            showPopupNotification(
                context,
                CommonRes.string.common_video_call_no_internet,
            )
            return
        }

        // No popup is needed here because `checkIsCallToMyself` has already shown one.
        if (checkIsCallToMyself(memberToCallId)) {
            Timber.tag("VideoCallFeature")
                .w("диалог выбора не показан: звонок самому себе, memberToCallId=%s", memberToCallId)
            return
        }

        // A work number can only be reached over SIP, so without SIP it gets an error instead of
        // the direct dial that the branches below use. For example, a work number with SIP off
        // shows a popup, while a non-work number with SIP off is dialled directly.
        if (isWorkNumber && !isSipAvailable) {
            Timber.tag("VideoCallFeature")
                .w("диалог выбора не показан: рабочий номер %s, SIP недоступен", phoneNumber)
            showPopupNotification(context, R.string.video_call_sip_is_not_allowed)
            return
        }

        // This check comes after the work-number check. A work number with SIP available but
        // forbidden by the caller is therefore dialled as an ordinary phone call here.
        if (!isSIPTelephonyCanBeUsed) {
            Timber.tag("VideoCallFeature")
                .w("диалог выбора не показан: SIP запрещён вызывающим кодом, прямой звонок на %s", phoneNumber)
            CommonUtils.callPhone(context, phoneNumber)
            return
        }

        if (!isSipAvailable) {
            Timber.tag("VideoCallFeature")
                .w("диалог выбора не показан: SIP недоступен для аккаунта, прямой звонок на %s", phoneNumber)
            CommonUtils.callPhone(context, phoneNumber)
            return
        }

        // A work number with SIP available skips the selection dialog and starts a SIP call at
        // once, unless the call manager reports that a call is already running.
        if (isWorkNumber) {
            if (getComponent().callManager.isCallRunning()) {
                Timber.tag("VideoCallFeature")
                    .w("диалог выбора не показан: рабочий номер %s, уже идёт звонок", phoneNumber)
                showPopupNotification(context, R.string.video_call_device_busy_our)
                return
            }
            Timber.tag("VideoCallFeature")
                .d("диалог выбора не показан: рабочий номер %s, сразу исходящий SIP", phoneNumber)
            // A null `calledName` becomes an empty string because `OutgoingSIP` takes a non-null
            // name.
            val callType = CallType.OutgoingSIP(memberToCallId, phoneNumber, isCompany, calledName.orEmpty())
            this.performOutgoingCall(callType)
            return
        }

        // Only non-work numbers with SIP allowed reach this point. For them, the user chooses
        // between SIP and phone in `CallMethodSelectionFragment`.
        val callType = CallType.OutgoingSIP(memberToCallId, phoneNumber, isCompany, calledName.orEmpty())

        // An existing sheet is looked up by tag so that repeated taps reuse it. If the fragment
        // under that tag is not a `DialogFragment`, the safe cast gives null and a new sheet is
        // built.
        val existingSheet = fragmentManager.findFragmentByTag(VIDEO_CALL_OPTIONS_SHEET_FRAGMENT_TAG) as? DialogFragment
        val sheet = existingSheet ?: CallMethodSelectionFragment.createInContainer(
            phoneNumber,
            callType.toInvite,
            callType,
        )
        Timber.tag("VideoCallFeature").d(
            "ветка диалога выбора: existing=%s, isAdded=%s, tag=%s, toInvite=%s",
            existingSheet != null,
            sheet.isAdded,
            VIDEO_CALL_OPTIONS_SHEET_FRAGMENT_TAG,
            callType.toInvite,
        )

        // A sheet that is already added is not shown again; that case is only logged in the else
        // branch.
        if (!sheet.isAdded) {
            // This check logs and skips show() when the FragmentManager cannot commit.
            if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) {
                Timber.tag("VideoCallFeature").w(
                    "FragmentManager недоступен перед show(), isStateSaved=%s, isDestroyed=%s",
                    fragmentManager.isStateSaved,
                    fragmentManager.isDestroyed,
                )
                return
            }
            // The sheet is shown under the same tag that `findFragmentByTag` uses above, so the
            // next call finds it.
            sheet.show(fragmentManager, VIDEO_CALL_OPTIONS_SHEET_FRAGMENT_TAG)
            Timber.tag("VideoCallFeature")
                .d("диалог выбора показан, tag=%s", VIDEO_CALL_OPTIONS_SHEET_FRAGMENT_TAG)
        } else {
            Timber.tag("VideoCallFeature").w(
                "диалог выбора не показан повторно: фрагмент уже добавлен, isVisible=%s, isHidden=%s",
                sheet.isVisible,
                sheet.isHidden,
            )
        }
    }

    /**
     * Выполняет исходящий звонок одному абоненту.
     * @param personId     идентификатор вызываемого абонента.
     * @param isVideoCall  признак, является ли звонок видеовызовом.
     * @param phoneNumbers телефоны абонента.
     */
    override fun performOutgoingCall(
        personId: String,
        isVideoCall: Boolean,
        phoneNumbers: List<String>?,
    ) {
        // One callee is wrapped in a one-item list, so a single call goes through the same checks
        // as a group call.
        val personToCall = PersonCallData(
            personId = personId,
            phoneNumbers = phoneNumbers
        )
        performOutgoingGroupCall(listOf(personToCall), isVideoCall)
    }

    /**
     * Выполняет исходящий звонок нескольким абонентам.
     * @param personsCallData информация о вызываемых участниках конференции.
     * @param isVideoCall     признак, является ли звонок видеовызовом.
     */
    override fun performOutgoingGroupCall(
        personsCallData: List<PersonCallData>,
        isVideoCall: Boolean,
    ) {
        // `singleOrNull` runs the self-call check only for exactly one callee. For `[me]` a popup
        // is shown and the call stops; for `[me, other]` `personId` is null, the check returns
        // `false` and the call starts.
        val personId = personsCallData.singleOrNull()?.personId
        if (checkIsCallToMyself(personId)) {
            return
        }
        // This path calls `callManager` directly, so the network check here is its only one.
        if (!NetworkUtils.isConnected(getComponent().context)) {
            showPopupNotification(getComponent().context, CommonRes.string.common_video_call_no_internet)
            return
        }
        // A plain group call has no conversation, bidden id or link URL, so those fields are null.
        val callType: CallType = CallType.OutgoingVideo(
            conversationId = null,
            toInvite = personsCallData,
            biddenId = null,
            videoEnabled = isVideoCall,
            callUrl = null,
        )
        getComponent().callManager.startOutgoingCall(callType)
    }

    /**
     * Выполняет исходящий звонок в совещание.
     * @param conversationId    идентификатор совещания.
     * @param isVideoEnabled    признак включенного видео.
     * @param meetingId         идентификатор встречи.
     * @param meetingName       название встречи.
     * @param participantsUuids идентификаторы участников.
     */
    override fun performMeetingOutgoingCall(
        context: Context,
        conversationId: String,
        isVideoEnabled: Boolean,
        meetingId: String?,
        meetingName: String?,
        participantsUuids: List<String>?,
    ) {
        // Calls from this public overload carry no link URL, so `callUrl` is null.
        performMeetingOutgoingCall(context, conversationId, isVideoEnabled, meetingId, meetingName, participantsUuids, null)
    }

    /**
     * Выполняет исходящий видеозвонок в переписке.
     * Текущий пользователь исключается из списка участников.
     * @param conversationId    идентификатор переписки.
     * @param participantsUuids идентификаторы участников.
     * @param isVideoCall       признак видеовызова.
     * @param docId             идентификатор документа.
     * @param docName           имя документа.
     */
    override fun performOutgoingCall(
        conversationId: String,
        participantsUuids: List<String>,
        isVideoCall: Boolean,
        docId: String?,
        docName: String?,
    ) {
        // The current account's id is read so that the current user can be removed from the invite
        // list.
        val personId = getComponent()
            .dependency
            .loginInterface
            .currentAccount
            ?.personId ?: UUIDUtils.NIL_UUID
        // The filter removes the current user, ignoring case, before `take(149)`, so only other
        // participants count toward the cap. For example, 151 ids that include the user become 150
        // after filtering, and 149 are invited.
        val personIdString = personId.toString()
        // В звонок приглашаются не более 149 участников
        val participantsIdFiltered = participantsUuids.filterNot {
            it.equals(personIdString, ignoreCase = true)
        }.take(149)

        val documentUuid = UUIDUtils.validateUuid(docId)
        val conversationUuid = UUIDUtils.fromString(conversationId)
        val toInvite = participantsIdFiltered.map { PersonCallData(it) }
        // Document info is attached only when the validated `docId` differs from `NIL_UUID`. It is
        // marked as a meeting even though this call is made from a conversation.
        val documentInfo = if (documentUuid != UUIDUtils.NIL_UUID) {
            VideocallDocumentInfo(
                docUUID = documentUuid,
                docName = docName.orEmpty(),
                isMeeting = true,
            )
        } else {
            null
        }

        // The call goes through the private `CallType` overload, which checks the network a second
        // time.
        performOutgoingCall(
            CallType.OutgoingVideo(conversationUuid, toInvite, null, isVideoCall, null, documentInfo),
        )
    }

    /**
     * Entry point for opening call links, called from `LinkOpenPreviewAction` and re-entered by
     * `resolveShortCallLink`. Demo accounts skip the parser and pass the raw href on as `callUrl`.
     */
    override fun performOutgoingCall(context: Context, callHref: String) {
        if (!NetworkUtils.isConnected(getComponent().context)) {
            showPopupNotification(getComponent().context, CommonRes.string.common_video_call_no_internet)
            return
        }
        if (isDemoAccount()) {
            startDemoLinkCall(callHref)
            return
        }
        // Only `User` links are checked for a self-call. `Video` links start straight away,
        // `Meeting` links keep their `callUrl` and go through the meeting path, and `Short` links
        // are resolved first.
        when (val link = linkParser.parse(callHref)) {
            is VideoCallLink.User ->
                if (!checkIsCallToMyself(link.personId)) {
                    startVideoCall(
                        conversationId = null,
                        inviteeId = link.personId,
                        biddenId = null,
                        videoEnabled = link.videoEnabled,
                        callUrl = link.callUrl,
                    )
                }

            is VideoCallLink.Video ->
                startVideoCall(
                    conversationId = link.conversationId,
                    inviteeId = link.inviteeId,
                    biddenId = link.biddenId,
                    videoEnabled = link.videoEnabled,
                    callUrl = link.callUrl,
                )

            is VideoCallLink.Meeting ->
                performMeetingOutgoingCall(
                    context = context,
                    conversationId = link.conversationId,
                    isVideoEnabled = link.videoEnabled,
                    meetingId = link.meetingId,
                    callUrl = link.callUrl,
                )

            is VideoCallLink.Short ->
                resolveShortCallLink(context, link.callUrl)
        }
    }

    /**
     * The redirect lookup runs on a new thread. `runCatching` turns any exception into a null
     * result, so a failed lookup ends in the error popup rather than a crash.
     */
    private fun resolveShortCallLink(context: Context, callHref: String) {
        Thread {
            val redirectHref = runCatching { linkParser.readRedirectLocation(callHref) }.getOrNull()
            // Handling is posted to the main looper so that the popup and the re-entered call run
            // on the main thread.
            Handler(Looper.getMainLooper()).post {
                // Only a redirect accepted by `isDirectCallLink` re-enters `performOutgoingCall`,
                // which repeats the network and demo checks for the resolved link.
                if (redirectHref == null || !linkParser.isDirectCallLink(redirectHref)) {
                    showPopupNotification(
                        getComponent().context,
                        R.string.video_call_service_connection_failed,
                    )
                    return@post
                }
                performOutgoingCall(context, redirectHref)
            }
        }.start()
    }

    /**
     * Every popup in this class uses the ERROR style and a message loaded from the given context's
     * resources.
     */
    private fun showPopupNotification(context: Context, @StringRes messageRes: Int) {
        val infoNotificationFactory = SbisInfoNotificationFactory(
            SbisPopupNotificationStyle.ERROR,
            context.getString(messageRes),
            null,
        )
        SbisPopupNotification.push(infoNotificationFactory)
    }

    /**
     * Builds a one-to-one video call from parsed link parts. A null `inviteeId` gives an empty
     * invite list, and a null `conversationId` stays null.
     */
    private fun startVideoCall(
        conversationId: String?,
        inviteeId: String?,
        biddenId: String?,
        videoEnabled: Boolean,
        callUrl: String?,
    ) {
        val videoCall = CallType.OutgoingVideo(
            conversationId = conversationId?.let { UUIDUtils.fromString(it) },
            toInvite = inviteeId?.let { listOf(PersonCallData(it)) }.orEmpty(),
            biddenId = biddenId,
            videoEnabled = videoEnabled,
            callUrl = callUrl,
        )
        performOutgoingCall(videoCall)
    }

    /**
     * A demo call has no invitees, always has video on and uses the unparsed href as `callUrl`.
     */
    private fun startDemoLinkCall(callHref: String) {
        performOutgoingCall(
            CallType.OutgoingVideo(
                conversationId = null,
                toInvite = emptyList(),
                biddenId = null,
                videoEnabled = true,
                callUrl = callHref,
            ),
        )
    }

    /**
     * `parseMeetingTarget` works out the call id, the video flag and the document id from
     * `conversationId` and `meetingId`. The values it returns replace the arguments from here on.
     */
    private fun performMeetingOutgoingCall(
        context: Context,
        conversationId: String,
        isVideoEnabled: Boolean,
        meetingId: String?,
        meetingName: String? = null,
        participantsUuids: List<String>? = null,
        callUrl: String?,
    ) {
        if (!NetworkUtils.isConnected(getComponent().context)) {
            showPopupNotification(getComponent().context, CommonRes.string.common_video_call_no_internet)
            return
        }
        val meetingTarget = linkParser.parseMeetingTarget(
            conversationId = conversationId,
            isVideoEnabled = isVideoEnabled,
            meetingId = meetingId,
        )

        val callId = meetingTarget.callId
        val video = meetingTarget.videoEnabled
        val documentId = meetingTarget.docId
        // Без документа и без названия встречи заголовок пустой
        val docName = if (!documentId.isNullOrBlank() || !meetingName.isNullOrBlank()) {
            // The `?:` operator replaces only a null name. For example, a document id with a null
            // `meetingName` gives the default conference title, while a document id with an empty
            // `meetingName` keeps the empty title.
            meetingName ?: context.getString(R.string.video_call_conference_title_text)
        } else {
            ""
        }

        // Document info is created only when `documentId` parses as a UUID; otherwise the meeting
        // has no document.
        val conversationUid = UUIDUtils.fromString(callId)
        val document = UUIDUtils.fromString(documentId)?.let { videocallDocumentId ->
            VideocallDocumentInfo(
                docUUID = videocallDocumentId,
                docName = docName,
                isMeeting = true,
            )
        }

        // Participant ids that fail to parse are dropped by `mapNotNull`, and a null list stays
        // null.
        performOutgoingCall(
            CallType.OutgoingMeeting(
                conversationId = conversationUid,
                videoEnabled = video,
                docInfo = document,
                participantsUuids = participantsUuids?.mapNotNull(UUIDUtils::fromString),
                callUrl = callUrl,
            ),
        )
    }

    /**
     * Запускает исходящий звонок, если есть сеть.
     * @param callType         тип звонка.
     */
    private fun performOutgoingCall(callType: CallType) {
        // Last network check before the call manager. Every path that builds a `CallType`, except
        // `performOutgoingGroupCall`, reaches the manager through here.
        if (!NetworkUtils.isConnected(getComponent().context)) {
            showPopupNotification(getComponent().context, CommonRes.string.common_video_call_no_internet)
            return
        }

        getComponent().callManager.startOutgoingCall(callType)
    }

    companion object {
        /** Тег диалога выбора способа звонка. */
        private const val VIDEO_CALL_OPTIONS_SHEET_FRAGMENT_TAG = "VIDEO_CALL_OPTIONS_SHEET_FRAGMENT_TAG"
        /**
         * Возвращает интент для запуска экрана звонка: [CallActivity] или [VideocallActivity] в зависимости от тоггла.
         * @param context контекст для создания интента.
         * @return интент для запуска экрана звонка.
         */
        internal fun getCallIntent(context: Context): Intent {
            // The toggle chooses which call activity the intent opens.
            val callIntent = if (VideoCallMultiTogglesState.isVideoCallToControllerEnabled()) {
                Intent(context, CallActivity::class.java)
            } else {
                Intent(context, VideocallActivity::class.java)
            }
            // With `CLEAR_TOP` and `SINGLE_TOP`, an existing call activity at the top is reused
            // instead of a new one being stacked. `NEW_TASK` lets a non-activity context start the
            // activity, and `EXCLUDE_FROM_RECENTS` keeps it out of the recents list.
            callIntent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            return callIntent
        }

        /**
         * Проверка, является ли переданный телефон рабочим.
         * @param phoneNumber - телефон для проверки
         */
        fun phoneIsWork(phoneNumber: String) = phoneNumber.isWorkPhoneNumber()
    }
}
