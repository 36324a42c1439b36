package ru.gardetra.sbis.videocall.data

import io.reactivex.Observable
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asObservable
import org.webrtc.Logging
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.data.contract.CallErrorHandler
import ru.gardetra.sbis.videocall.data.contract.OnPhoneCallEventConsumer
import ru.gardetra.sbis.videocall.data.model.VideoCallTrackInfo
import ru.gardetra.sbis.videocall.data.model.media.MediaStateManager
import ru.gardetra.sbis.videocall.data.model.peer.Factory
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.model.rooms.RoomsCallbacks
import ru.gardetra.sbis.videocall.data.model.rooms.RoomsImpl
import ru.gardetra.sbis.videocall.data.network.CallInfoResponse
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.RtcClientContract
import ru.gardetra.sbis.videocall.data.network.report.CallReport
import ru.gardetra.sbis.videocall.data.ringtone.RingtoneManager
import ru.gardetra.sbis.videocall.ui.UserActionsListener
import timber.log.Timber
import java.util.UUID

class WebRtcClient(
    private val loginInterface: LoginInterface,
    private val errorConsumer: CallErrorHandler
) : IRtcClientInternal, OnPhoneCallEventConsumer,
                      RtcClientContract, UserActionsListener,
                      RoomsCallbacks {


    private var factory: Factory? = null
    private var ringtoneManager: RingtoneManager? = null
    private var mediaStateManager: MediaStateManager
    private var selfUuid: String = ""
    private val rooms = RoomsImpl(this)
    private val requestDisposables = CompositeDisposable()
    private val mediaStateChangesDisposable = CompositeDisposable()

    init {
        // Created at construction, so the media-state subscriptions run for the whole life of the
        // client.
        mediaStateManager = createMediaChangeListener()
    }

    companion object

    /**
     * Runs every setup step for a new call and completes the emitter exactly once. A missing
     * account or person id fails with VideoCallException, and any failure releases resources
     * before the error is emitted.
     */
    private fun createConversation(client: WebRtcClient, type: CallType, emitter: SingleEmitter<CallRoom>) {
        try {
            val account = client.loginInterface.getCurrentAccount()
            val personId = account?.getPersonId() ?: throw VideoCallException("Failed To Load Current Account")

            client.selfUuid = personId
            // Existing rooms are dropped first, so after this the client holds only the room
            // created for this call.
            client.rooms.clear()
            val room = client.rooms.createRoom(type, client.selfUuid)
            client.errorConsumer.conversationId = room.uuid
            val report = room.server?.report
            // The report is null when the new room has no server.
            client.mediaStateManager.report = report
            client.addPreloadedOutgoingMembers(type, room)
            emitter.onSuccess(room)
        } catch (t: Throwable) {
            client.cleanupResources()
            emitter.onError(t)
        }
    }

    private fun createLocalMediaStreamTracks() {
        log("createLocalMediaStreamTracks")
        streamingController.tryEnableVideo()
        getFactory()?.createLocalAudioIfAbsence()
    }

    private fun createMediaChangeListener(videoEnabled: Boolean = false): MediaStateManager {
        log("createMediaChangeListener videoEnabled $videoEnabled")
        val manager = MediaStateManager(appContext)
        manager.setAudioEnabled(true)

        // errors of the media state streams are ignored
        mediaStateChangesDisposable.addAll(
            streamingController.changeStreamingFlow
                .asObservable()
                .filter { it.isStreaming != null }
                .map { it.isStreaming!! }
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { isStreaming ->
                        Timber.d("newEvent isStreaming: $isStreaming")
                        // Only non-null streaming flags get here, and a repeated value is skipped,
                        // so each real on/off change is handled once on the main thread.
                        onVideoEnableChanged(isStreaming)
                    },
                    { }),

            streamingController.changeStreamingFlow
                .asObservable()
                .map { it.usedCamera }
                .distinctUntilChanged()
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ::onSwitchCamera,
                    { }),

            streamingController.changeStreamingFlow
                .asObservable()
                .map { it.mediaSettings }
                .distinctUntilChanged()
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { setting ->
                        getFactory()?.applyMediaSettings(setting)
                    }, { })
        )

        // Unlike the streaming subscriptions above, audio and speaker changes are handled on an io
        // thread, not the main thread.
        mediaStateChangesDisposable.addAll(
            manager.audioEnabledSubject
                .observeOn(Schedulers.io())
                .subscribe({
                    (isAudioEnabled, hasError) ->
                    onChangeMediaAudio(isAudioEnabled, hasError)
                }, { }),


            manager.speakerOnSubject
                .observeOn(Schedulers.io())
                .subscribe(
                    { isSpeakerOn ->
                        onSpeakerStateChanged(isSpeakerOn)
                    },
                    { })
        )

        // Starts from a foreground, not-near-the-ear state, with video set by the argument, which
        // defaults to off.
        streamingController.changeAppInBackground(false)
        streamingController.changeStateNearTheEar(false)
        streamingController.enableVideo(videoEnabled)
        return manager
    }

    private fun createPeerConnectionFactory() {
        log("createPeerConnectionFactory")
        val activeRoom = getActiveRoom()
        // Without an active room or an EGL context, neither the factory nor its media and track
        // subscriptions are set up.
        if (activeRoom == null) {
            log("createPeerConnectionFactory skipped: activeRoom is null")
            return
        }
        if (VideoCallPlugin.eglContext == null) {
            Timber.e("Create Peer Connection Factory impossible EGL Context is null")
            return
        }

        getFactory()?.createFactory(VideoCallPlugin.eglContext!!)

        // A media change is sent only while the active room is joined and a local track of that
        // media type exists. Otherwise it is dropped.
        getFactory()?.subscribeOnChangeMedia { changeOption ->
            val activeRoom2 = getActiveRoom() ?: return@subscribeOnChangeMedia
            if (activeRoom2.isJoined() != true) {
                return@subscribeOnChangeMedia
            }
            when (changeOption.mediaType) {
                VideoCallTrackInfo.MediaType.VIDEO -> if (getFactory()?.getVideoTrackInfo() == null) return@subscribeOnChangeMedia
                VideoCallTrackInfo.MediaType.AUDIO -> if (getFactory()?.getAudioTrackInfo() == null) return@subscribeOnChangeMedia
            }

            activeRoom2.server?.changeMediaRequest(changeOption)
                ?.subscribeOn(Schedulers.io())
                ?.subscribe()
                ?.storeIn(requestDisposables)

        }

        getFactory()?.subscribeOnTrackCreation { info ->
            val activeRoom3 = getActiveRoom() ?: return@subscribeOnTrackCreation
            // Local tracks created before the room is joined are not reported to the server.
            if (activeRoom3.isJoined() == true) {
                getActiveRoom()?.server?.sendCreateLocalTrack("00000000-0000-0000-0000-000000000001", info)
                    ?.subscribe()
                    ?.storeIn(requestDisposables)
            }
        }

        // Media settings depend on the member count of the room at the time the factory is
        // created.
        val countMembers = activeRoom.countMembers()
        streamingController.makeMediaSettings(countMembers)

        Logging.enableLogToDebugOutput(Logging.Severity.LS_INFO)
    }

    private fun createRingtoneManagerIfNeeded() {
        log("createRingtoneManagerIfNeeded")

        // Created at most once and then reused for later calls.
        if (ringtoneManager == null) {
            ringtoneManager = RingtoneManager(
                appContext,
                VideoCallPlugin.ringtoneUpdateOrchestrator
            )
        }
    }

    private fun createRoomFromCallInfo(response: CallInfoResponse, roomId: UUID?): Observable<CallRoom> {
        log("createRoomFromCallInfo: $response")
        val error = response.getError()
        // An error in the response ends the stream before any room data is read.
        if (error != null) {
            return Observable.error(VideoCallException(error.toString()))
        }
        val roomData = response.getRoom()!!
        // A null or unknown roomId produces an error instead of a room.
        val clientRoom = getRoom(roomId) ?: return Observable.error(VideoCallException(String.format("room %s not found", roomId)))

        // The existing room object is updated in place and emitted, so anyone already holding it
        // sees the merged data.
        clientRoom.combine(roomData)
        return Observable.just(clientRoom)
    }

    /**
     * Null when there is no active room or the room has no server.
     */
    private fun currentReport(): CallReport? = getActiveRoom()?.server?.report

}
