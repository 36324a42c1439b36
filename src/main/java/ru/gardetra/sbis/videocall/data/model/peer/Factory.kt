/*
 * Owns one WebRTC PeerConnectionFactory together with the local audio and video tracks, and
 * creates, stores and tears down the per-peer connections built from it. SIP connections are keyed
 * by the caller's id, and at most one Jitsi connection is kept under JITSI_PEER_ID. createFactory
 * must run first, and applyMediaSettings must have stored settings before any connection is
 * created. Later changes to local media, settings and mute are then pushed to every stored peer
 * and announced through two PublishSubjects to whoever subscribed. disposeFactory releases the
 * peers first, then the tracks, the audio source, the subscriptions and finally the native
 * factory, after which createFactory may run again.
 */
package ru.gardetra.sbis.videocall.data.model.peer

import android.content.Context
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.videocall.data.CallSettings
import ru.gardetra.sbis.videocall.data.RtcIceConfig
import ru.gardetra.sbis.videocall.data.contract.CallErrorHandler
import ru.gardetra.sbis.videocall.data.model.ChangeMediaOption
import ru.gardetra.sbis.videocall.data.model.TrackHolder
import ru.gardetra.sbis.videocall.data.model.VideoCallTrackInfo
import ru.gardetra.sbis.videocall.data.model.media.MediaSettings
import ru.gardetra.sbis.videocall.data.model.media.MediaStateManager
import ru.gardetra.sbis.videocall.data.model.media.camera.CameraVideoTrack
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.peer.connector.PlaybackSessionController
import ru.gardetra.sbis.videocall.data.network.RtcServer
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType
import ru.gardetra.sbis.videocall.data.utils.extentions.getTrackInfo
import timber.log.Timber
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.MediaConstraints
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SoftwareVideoDecoderFactory
import org.webrtc.SoftwareVideoEncoderFactory
import org.webrtc.VideoDecoderFactory
import org.webrtc.VideoEncoderFactory
import org.webrtc.audio.AudioDeviceModule
import org.webrtc.audio.JavaAudioDeviceModule

/**
 * Фабрика для создания PeerConnection по запросу в нужных конфигурациях.
 *
 * @param appContext контекст приложения для задач с Context.
 * @param mediaManager интерфейс менеджера хранения состояния всех медиа параметров.
 * @param callbacksListenerWeakRef коллбэки функционала.
 * @param errorConsumer обработчик ошибок.
 */
class Factory(
    private val appContext: Context,
    private val mediaManager: MediaStateManager,
    private val callbacksListenerWeakRef: WeakReference<ConnectionCallbacks>,
    private val errorConsumer: CallErrorHandler,
    private var serverChanel: RtcServer?
) {
    companion object {
        /** Видеодорожка. */
        private const val videoTrackId = "ARDAMSv0-"

        /** Аудиодорожка. */
        private const val audioTrackId = "ARDAMSa0-"

        /**
         * Passed through setFieldTrials into the process-wide PeerConnectionFactory.initialize
         * call in createFactory.
         */
        private const val FIELD_TRIALS = "WebRTC-Video-DiscardPacketsWithUnknownSsrc/Enabled/"

        /** UUID пиров(собеседников) для Jitsi.  */
        const val JITSI_PEER_ID = "00000000-0000-0000-0000-000000000001"
    }

    /** Основной аудио/видео контекст. */
    private var baseEGLContext: EglBase.Context? = null

    /** Нативная фабрика для работы с WebRTC. */
    var nativeFactory: PeerConnectionFactory? = null
        /**
         * Non-null only between a successful createFactory and disposeFactory, and isInitialized
         * reads exactly this.
         */
        private set

    /** Локальная видео дорожка. */
    var localVideoTrack: CameraVideoTrack? = null
        /**
         * Set only by updateLocalVideoTrackWithPeers while initialized, and cleared by
         * disposeFactory.
         */
        private set

    /** Логика работы с видео потоком видеосвязи. */
    val localVideoSession = LocalVideoSession()

    /** Локальная аудио дорожка. */
    private var localAudioTrack: AudioTrack? = null

    /**
     * Created lazily with the first permitted audio track and reused for every later track, so
     * re-creating a track does not open a second source. disposeFactory disposes and clears it.
     */
    private var audioSource: AudioSource? = null

    /** Текущие состояния медиа настроек. */
    private var mediaSettings: MediaSettings? = null

    /** Список участников. */
    private val peers: MutableMap<String, PeerConnectionBase> =
        Collections.synchronizedMap(ConcurrentHashMap())

    /** Прочие подписки. */
    private var otherActionsDisposable = CompositeDisposable()

    /** Входящие из вне изменения по МЕДИА. */
    private val changeMediaSubject = PublishSubject.create<ChangeMediaOption>()

    /** Подписка на входящие из вне изменения по Медиа. */
    private val changeMediaDisposable = SerialDisposable()

    /** Subject создания дорожки. */
    private val createTrackInfoSubject = PublishSubject.create<VideoCallTrackInfo>()

    /** Подписка на создание дорожек. */
    private val createTrackInfoDisposable = SerialDisposable()

    /** Приглушен ли входящий звук. */
    private var remoteAudioMute = false

    /** Флаг в процессе разрушения [PeerConnectionFactory]. */
    private val isDisposingFactory = AtomicBoolean(false)

    /**
     * Создать фабрику [PeerConnectionFactory].
     */
    fun createFactory(renderEGLContext: EglBase.Context) {
        // A second call throws IllegalStateException until disposeFactory has reset nativeFactory
        // to null.
        if (nativeFactory != null) {
            error("Factory already created")
        }

        // Kept so getBaseEGLContext hands renderers the same context the hardware codecs use.
        // disposeFactory clears it.
        baseEGLContext = renderEGLContext
        val initializationOptions =
            PeerConnectionFactory.InitializationOptions.builder(appContext)
                .setFieldTrials(FIELD_TRIALS)
                .createInitializationOptions()
        // Runs on every createFactory, including one made after disposeFactory.
        PeerConnectionFactory.initialize(initializationOptions)
        val encoderFactory: VideoEncoderFactory
        val decoderFactory: VideoDecoderFactory
        // Hardware codecs share the render EGL context. In DefaultVideoEncoderFactory the two true
        // flags enable the Intel VP8 encoder and H.264 High Profile.
        if (CallSettings.getVideoCodecHwAcceleration()) {
            encoderFactory = DefaultVideoEncoderFactory(renderEGLContext, true, true)
            decoderFactory = DefaultVideoDecoderFactory(renderEGLContext)
        } else {
            // The software codecs need no EGL context.
            encoderFactory = SoftwareVideoEncoderFactory()
            decoderFactory = SoftwareVideoDecoderFactory()
        }
        val audioDevice = createAudioDevice(appContext)
        val options = PeerConnectionFactory.Options()
        nativeFactory = PeerConnectionFactory.builder()
            .setOptions(options)
            .setAudioDeviceModule(audioDevice)
            .setVideoEncoderFactory(encoderFactory)
            .setVideoDecoderFactory(decoderFactory)
            .createPeerConnectionFactory()

        // The module is not kept in any field. Once the factory has been built with it, the local
        // handle is released.
        audioDevice.release()
    }

    /**
     * Builds the audio module with the platform echo canceler and noise suppressor turned off and
     * with no samples callback. Record and playback errors go to mediaManager, which must
     * implement both error callback interfaces.
     */
    private fun createAudioDevice(context: Context): AudioDeviceModule {
        return JavaAudioDeviceModule.builder(context)
                .setSamplesReadyCallback(null)
                .setUseHardwareAcousticEchoCanceler(false)
                .setUseHardwareNoiseSuppressor(false)
            .setAudioRecordErrorCallback(mediaManager)
            .setAudioTrackErrorCallback(mediaManager)
            .createAudioDeviceModule()
    }

    /**
     * Returns null when mic permission is missing, which leaves localAudioTrack null so that a
     * later call can try again. With permission it needs nativeFactory to be set, or the !!
     * throws.
     */
    private fun createAudioTrackIfPossible(): AudioTrack? {
        if (mediaManager.isMicPermissionsGranted) {
            if (audioSource == null) {
                audioSource = nativeFactory!!.createAudioSource(MediaConstraints())
            }
            // The id is the prefix plus a random UUID, so every created track gets a distinct id.
            return nativeFactory!!.createAudioTrack(
                audioTrackId + UUID.randomUUID(),
                audioSource
            ).also {
                // The track starts enabled or disabled to match mediaManager, and its info goes to
                // subscribeOnTrackCreation listeners.
                it.setEnabled(mediaManager.isAudioEnabled)
                createTrackInfoSubject.onNext(it.getTrackInfo())
            }
        } else {
            return null
        }
    }

    /**
     * Pushes the new track, even null, to every peer that already exists. Peers created later
     * receive localAudioTrack through their constructors.
     */
    private fun setLocalAudioTrack(aTrack: AudioTrack?) {
        localAudioTrack = aTrack
        peers.values.forEach { peer ->
            peer.setAudioTrack(localAudioTrack)
        }
    }

    /**
     * Debug log line under a fixed tag for this class.
     */
    private fun writeLog(message: String) {
        Timber.d("RTC-PEERS-COLLECTION: %s", message)
    }

    /**
     * Returns null for an unknown id. The Jitsi connection sits under JITSI_PEER_ID, and SIP ones
     * sit under the id given to createSIPPeerConnection.
     */
    fun get(id: String): PeerConnectionBase? {
        return peers[id]
    }

    /**
     * Remote tracks are looked up only on the Jitsi connection: video through its controller,
     * audio through the connection itself. Returns null when no entry exists under JITSI_PEER_ID
     * or the entry there is not a JitsiPeerConnection.
     */
    fun getTrackById(trackId: String?, mediaType: VideoCallTrackInfo.MediaType): MediaStreamTrack? {
        val jitsiPeer = get(JITSI_PEER_ID) as? JitsiPeerConnection?
        return jitsiPeer?.let { conn ->
            when (mediaType) {
                VideoCallTrackInfo.MediaType.VIDEO -> {
                    conn.controller.getTrack(trackId)
                }
                VideoCallTrackInfo.MediaType.AUDIO -> {
                    conn.getAudioTrack(trackId)
                }
            }
        }
    }

    /**
     * Builds one holder per member whose video or desktop track id is non-empty, and every holder
     * shares the Jitsi controller. Members with a null or empty id are dropped, and so is every
     * member when there is no Jitsi connection. For example, with three members of whom one has an
     * empty id, at most two holders are returned.
     */
    fun getTracks(members: List<Member>): List<TrackHolder> {
        return members.mapNotNull { member ->
            if (member.actualVideoOrDesktopTrackId?.isNotEmpty() == true) {
                val jitsiPeer = get(JITSI_PEER_ID) as? JitsiPeerConnection?
                jitsiPeer?.let { conn ->
                    TrackHolder(
                        id = member.uuid,
                        memberUUID = member.uuid,
                        playbackSessionController = conn.controller,
                        trackId = member.actualVideoOrDesktopTrackId!!,
                        isScreenCast = member.isDesktopEnabled,
                        isOwnLocalVideo = false
                    )
                }
            } else {
                null
            }
        }
    }

    /** Получить контексты - основной аудио/видео. */
    fun getBaseEGLContext(): EglBase.Context? {
        return baseEGLContext
    }

    /** Инициализирована ли фабрика. */
    fun isInitialized(): Boolean = nativeFactory != null

    /** Применить настройки для медиа. */
    fun applyMediaSettings(settings: MediaSettings) {
        // Identical settings are ignored. Settings are stored even before createFactory, which
        // satisfies the check in the create*PeerConnection methods. The report and the push to
        // peers happen only once initialized. Because disposeFactory resets mediaSettings to null,
        // the same settings are applied again after a restart.
        if (settings != mediaSettings) {
            mediaSettings = settings
            if (isInitialized()) {
                serverChanel?.report?.newEvent(
                    ReportEventType.MEDIA_EVENT,
                    content = mapOf("media_settings" to "$settings")
                )

                peers.values.forEach { peer ->
                    peer.applyMediaSettings(settings)
                }
            }
        }
    }

    /** Обновить локальную видео дорожку. */
    fun updateLocalVideoTrack(track: CameraVideoTrack) {
        // Always pushes the track to every peer, then publishes its info if the track has any.
        updateLocalVideoTrackWithPeers(track, true)
        track.getTrackInfo()?.let {
            createTrackInfoSubject.onNext(it)
        }
    }

    /** Обновить локальное видео и видео на всех участниках. */
    fun updatePeersWithCurrentTrack() {
        // Rebinds the current track to the local session without touching peers, then re-announces
        // its enabled state once per peer.
        updateLocalVideoTrackWithPeers(localVideoTrack, false)
        localVideoTrack?.run {
            changeVideoOptions(isEnabled())
        }
    }

    /**
     * Emits one VIDEO ChangeMediaOption per stored peer, so nothing is emitted when there are no
     * peers.
     */
    fun changeVideoOptions(isMediaEnabled: Boolean) {
        peers.values.forEach { peer ->
            changeMediaSubject.onNext(
                ChangeMediaOption(
                    VideoCallTrackInfo.MediaType.VIDEO,
                    peer.id,
                    isMediaEnabled
                )
            )
        }
    }

    /** Обновить видео дорожку на всех участниках собеседника. */
    fun updateLocalVideoTrackWithPeers(vTrack: CameraVideoTrack?, withPeers: Boolean = true) {
        Timber.d("Factory: updateLocalVideoTrackWithPeers: $vTrack withPeers: $withPeers")
        // Before createFactory the whole call is skipped, and the track is not even stored.
        if (isInitialized()) {
            localVideoTrack = vTrack
            localVideoSession.bindTrack(vTrack)
            // With withPeers false only the local preview session is rebound.
            if (withPeers) {
                peers.values.forEach { peer ->
                    Timber.d("Peer: ${peer.id} setVideoTrack $localVideoTrack")
                    peer.setVideoTrack(localVideoTrack)
                }
            }
        }
    }

    /** Отключен ли входящий звук. */
    fun setRemoteAudioMute(isMute: Boolean) {
        // Ignored before initialization. Otherwise the flag is stored and applied to every current
        // peer.
        if (isInitialized()) {
            remoteAudioMute = isMute
            peers.values.forEach { conn ->
                conn.setMute(remoteAudioMute)
            }
        }
    }

    /** Подписка на изменения по медиа. */
    fun subscribeOnChangeMedia(callback: (ChangeMediaOption) -> Unit) {
        // Errors from the callback go to errorConsumer. Because this is a PublishSubject, events
        // emitted before subscribing are not replayed. disposeFactory disposes
        // changeMediaDisposable.
        changeMediaSubject
            .subscribe(callback, errorConsumer)
            .storeIn(changeMediaDisposable)
    }

    /** Подписка на изменения по созданию треков. */
    fun subscribeOnTrackCreation(callback: (VideoCallTrackInfo) -> Unit) {
        // Same pattern as subscribeOnChangeMedia. Track info emitted before subscribing is lost.
        createTrackInfoSubject
            .subscribe(callback, errorConsumer)
            .storeIn(createTrackInfoDisposable)
    }

    /**
     * Создать peer соединение
     *
     * @param id ИД
     * @param iceServers список стунов
     * @param connectionId ИД соединения
     * @param conversationId ИД конверсации
     * @param phoneNumber телефон для соединения
     *
     * @return созданное соединение
     */
    fun createSIPPeerConnection(
        id: String,
        iceServers: List<PeerConnection.IceServer>,
        connectionId: String?,
        conversationId: UUID,
        phoneNumber: String,
        server: RtcServer,
        sessionId: String
    ): PeerConnectionBase {
        // Requires applyMediaSettings first, and createFactory too, since nativeFactory!! throws
        // otherwise.
        if (mediaSettings == null) error("MediaSettings not initialized")

        // A null connectionId is replaced by a random UUID. The peer starts with whatever
        // localAudioTrack exists at this moment and gets no video track.
        return SipPeerConnection(
            nativeFactory!!,
            id,
            RtcIceConfig.createIceConfigForSipPeer(iceServers),
            conversationId,
            phoneNumber,
            connectionId ?: UUID.randomUUID().toString(),
            server,
            sessionId,
            errorConsumer,
            localAudioTrack,
            mediaSettings!!,
            callbacksListenerWeakRef,
        ).also {
            // Registering the peer lets media updates, hold, remove and processAnswer reach it.
            peers[id] = it
        }
    }

    /**
     * Создать peer соединение Jitsi
     *
     * @param conversationId ИД конверсации
     * @param iceServers список стунов
     *
     * @return созданное соединение
     */
    fun createJitsiPeerConnection(
        conversationId: UUID,
        iceServers: List<PeerConnection.IceServer>,
        server: RtcServer,
        sessionId: String
    ): PeerConnectionBase = createJitsiPeerConnection(
        conversationId,
        RtcIceConfig.createIceConfigForJitsiPeer(iceServers),
        server,
        sessionId
    )

    /** Создать соединение Jitsi или вернуть уже существующее. */
    fun createJitsiPeerConnection(
        conversationId: UUID,
        rtcIceConfig: RtcIceConfig?,
        server: RtcServer,
        sessionId: String
    ): PeerConnectionBase {
        if (mediaSettings == null) error("MediaSettings not initialized")
        // Keeps a single Jitsi connection per factory.
        val jitsi = peers[JITSI_PEER_ID]
        if (jitsi != null) {
            // соединение уже есть: при новой конфигурации пересоздаём RTC соединение
            if (rtcIceConfig != null) {
                // A non-null config rebuilds the RTC connection inside the existing peer, while a
                // null one returns it unchanged. The conversationId and server arguments are not
                // applied to an existing peer.
                jitsi.createRtcPC(rtcIceConfig)
            }
            return jitsi
        }

        // A new connection gets a random connection id, a fresh PlaybackSessionController and the
        // local tracks current at this moment. rtcIceConfig may be null here.
        return JitsiPeerConnection(
            nativeFactory!!,
            rtcIceConfig,
            conversationId,
            UUID.randomUUID().toString(),
            PlaybackSessionController(),
            server,
            sessionId,
            errorConsumer,
            localVideoTrack,
            localAudioTrack,
            mediaSettings!!,
            callbacksListenerWeakRef,
        ).also {
            peers[JITSI_PEER_ID] = it
        }
    }

    /** Поставить на холд соединение с пользователем. */
    fun holdConnection(peerId: String) {
        // An unknown id is ignored. SIP peers stay in the map while on hold.
        val peer = peers[peerId] ?: return
        // Не SIP соединение на холд не ставится, а разрушается
        when (peer) {
            is SipPeerConnection -> peer.holdPhone()
            else -> {
                // Other peers are taken out of the map before disposal, so no later fan-out
                // reaches them, and connection-state callbacks are processed.
                peers.remove(peerId)
                peer.dispose(closedCallback = null, needProcessConnectionStateCallbacks = true)
            }
        }
    }

    /** Вызвать с холда пользователя. */
    fun phoneUnhold(peerId: String) {
        val peer = peers[peerId] ?: return
        // Only SIP peers can be taken off hold. Any other peer type, and an unknown id, are
        // silently ignored.
        when (peer) {
            is SipPeerConnection -> peer.phoneUnhold()
        }
    }

    /** Убрать соединение с пользователем. */
    fun remove(id: String, needProcessConnectionStateCallbacks: Boolean = true) {
        // A missing id is only logged, not thrown.
        if (!peers.containsKey(id)) {
            writeLog(
                String.format(
                    "ERROR: Unable to remove Peer because of Peer with mId=%s does not exists in peers collection.",
                    id
                )
            )
            return
        }
        val peer = peers[id]
        // The entry may already be gone if another thread removed it between the two lookups, and
        // let then skips disposal.
        peer?.let {
            peers.remove(id)
            // closedCallback is null, and the caller decides whether connection-state callbacks
            // run.
            peer.dispose(closedCallback = null, needProcessConnectionStateCallbacks = needProcessConnectionStateCallbacks)
        }
    }

    /** Изменение состояния локального аудио. */
    fun localAudioEnabledChanged(audioEnabled: Boolean) {
        if (isInitialized()) {
            // Enabling with no track creates one, which may stay null without mic permission. In
            // that branch no ChangeMediaOption is emitted, because the new track's state already
            // comes from mediaManager.
            if (audioEnabled && localAudioTrack == null) {
                setLocalAudioTrack(createAudioTrackIfPossible())
            } else {
                // Otherwise an existing track is toggled and one AUDIO option per peer is emitted
                // with the track's actual state. Disabling with no track does nothing.
                localAudioTrack?.run {
                    setEnabled(audioEnabled)
                    peers.values.forEach { peer ->
                        changeMediaSubject.onNext(
                            ChangeMediaOption(
                                VideoCallTrackInfo.MediaType.AUDIO,
                                peer.id,
                                localAudioTrack?.enabled() ?: false
                            )
                        )
                    }
                }
            }
        }
    }

    /** Добавить Holder для рендера. */
    fun makeTrackHolder(id: String): TrackHolder? {
        // Holder for the user's own preview: it renders through localVideoSession, so it needs no
        // trackId. Returns null before createFactory.
        return if (isInitialized()) TrackHolder(
            id = id,
            memberUUID = id,
            playbackSessionController = localVideoSession,
            trackId = null,
            isScreenCast = false,
            isOwnLocalVideo = true
        ) else null
    }

    /** Создать локальный аудио трек если не создан. */
    fun createLocalAudioIfAbsence() {
        // There is no isInitialized check here. With mic permission granted, calling before
        // createFactory throws through nativeFactory!!.
        if (localAudioTrack == null) {
            setLocalAudioTrack(createAudioTrackIfPossible())
        }
    }

    /** Обработать ответ по SDP от пира. */
    fun processAnswer(peerId: String, remoteSDP: String, answerSessionId: String?) {
        val peer = get(peerId)
        // The answer is accepted when either session id is blank or the two match ignoring case.
        // For example, answer "ABC" with peer "abc" is processed, while "x" with "y" is dropped.
        if (peer != null &&
            (answerSessionId.isNullOrBlank() ||
                    peer.sessionId.isNullOrBlank() ||
                    answerSessionId.equals(peer.sessionId, true))
        ) {
            // Only SIP peers consume the SDP answer here, and other types ignore it.
            when (peer) {
                is SipPeerConnection -> peer.processAnswer(remoteSDP)
            }
        }
    }

    /**
     * Null when no local audio track exists.
     */
    fun getAudioTrackInfo(): VideoCallTrackInfo? {
        return localAudioTrack?.getTrackInfo()
    }

    /**
     * Null when no local video track exists or the track yields no info.
     */
    fun getVideoTrackInfo(): VideoCallTrackInfo? {
        return localVideoTrack?.getTrackInfo()
    }

    /**
     * Returns some stored peer, not necessarily the oldest, since the map iterates in hash order.
     * Returns null when there are no peers.
     */
    fun getLiveConnection(): PeerConnectionBase? {
        return peers.values.firstOrNull()
    }

    /** Очистка ресурсов. */
    fun disposeFactory() {
        // A concurrent second call returns at once. The finally block resets the flag, so a
        // factory recreated later can be disposed again.
        if (!isDisposingFactory.compareAndSet(false, true)) {
            writeLog("Dispose skipped: already in progress")
            return
        }

        // Objects made by nativeFactory, meaning the peers, tracks and source, are released before
        // the factory itself is disposed in step 6.
        try {
            // 1) Разрушаем все PeerConnection'ы и очищаем коллекцию
            peers.values.forEach { peerConnection ->
                peerConnection.dispose(closedCallback = null, needProcessConnectionStateCallbacks = false)
            }
            // Peers are disposed with state callbacks suppressed, then the map is emptied so no
            // fan-out finds a disposed peer.
            peers.clear()

            // 2) EGL/видео-сессия
            localVideoSession.release()
            // Cleared so getVideoTrackInfo returns null and later updates start fresh.
            localVideoTrack = null

            // 3) Локальный аудио-трек
            runCatching { localAudioTrack?.setEnabled(false) }
            runCatching { localAudioTrack?.dispose() }
                .onFailure { Timber.w(it, "localAudioTrack.dispose failed") }
            // Cleared so createLocalAudioIfAbsence and localAudioEnabledChanged build a new track
            // after a restart.
            localAudioTrack = null

            // 4) AudioSource
            runCatching { audioSource?.dispose() }
                .onFailure { Timber.w(it, "audioSource.dispose failed") }
            // Cleared so the next audio track creates a new source.
            audioSource = null

            writeLog("Dispose Peers")

            // 5) Отписываем RxJava
            otherActionsDisposable.dispose()
            // Disposing the SerialDisposables also disposes the subscriptions they currently hold.
            changeMediaDisposable.dispose()
            createTrackInfoDisposable.dispose()

            // 6) Нативная фабрика
            runCatching { nativeFactory?.dispose() }
                .onFailure { Timber.w(it, "PeerConnectionFactory.dispose failed") }
            // With nativeFactory null, isInitialized turns false and createFactory may run again.
            nativeFactory = null
            baseEGLContext = null
            // Forces applyMediaSettings before any new connection can be created.
            mediaSettings = null

            writeLog("Dispose PeerConnectionFactory")
        } catch (e: Exception) {
            // An unexpected exception is only logged, and the steps after it are skipped.
            Timber.w(e)
        } finally {
            isDisposingFactory.set(false)
        }
    }

    /**
     * Also passes the channel's report to mediaManager and its conversation id to errorConsumer. A
     * null channel clears both and stops the report in applyMediaSettings.
     */
    fun updateServerChanel(serverChanel: RtcServer?) {
        this.serverChanel = serverChanel
        mediaManager.report = serverChanel?.report
        errorConsumer.conversationId = serverChanel?.report?.conversationId
    }


}

/** True when the factory exists and its native peer connection factory is made. */
fun Factory?.isNotNullAndInitialized(): Boolean = this != null && isInitialized()
