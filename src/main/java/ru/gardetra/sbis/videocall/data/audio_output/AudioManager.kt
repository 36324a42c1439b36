/*
 * Manages audio for a video call: it keeps a list of available output devices, picks one by a
 * fixed priority or by the user's choice, and routes sound to it through the telecom Connection on
 * Android O and later when a provider is given, or directly through the system AudioManager
 * otherwise. Bluetooth changes arrive through a listener handed to BluetoothDeviceManager, which
 * also holds the currently selected device. A proximity sensor switches between earpiece and
 * speaker and holds a screen-off wake lock. init() must run first: it snapshots the system audio
 * state so pause() and close() can return to it, and close() completes the RxJava subjects that
 * publish device and proximity changes.
 */
package ru.gardetra.sbis.videocall.data.audio_output

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioFocusRequest
import android.os.Build
import android.os.PowerManager
import android.telecom.CallAudioState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.runOnUi
import ru.gardetra.sbis.videocall.data.ProximitySensor
import ru.gardetra.sbis.videocall.data.model.media.MediaStateManager
import ru.gardetra.sbis.videocall.data.telecom.contract.TelecomCallConnectionProvider
import ru.gardetra.sbis.videocall.data.utils.AppRTCUtils
import timber.log.Timber

/**
 * Выполняет роль менеджера аудио ввода/вывода, используемого для видеозвонков.
 */
@Suppress("DEPRECATION")
internal class AudioManager(
    context: Context,
    private var mediaAudioState: MediaStateManager?,
    private var telecomConnectionProvider: TelecomCallConnectionProvider?
) {

    companion object {
        /**
         * Used both as the wake lock tag and as the log tag.
         */
        private const val TAG = "ru.gardetra.sbis:AudioProximityManager"
    }

    private val appContext = context.applicationContext

    /**
     * A proximity screen-off wake lock turns the display off while something is near the sensor;
     * it is created only on first use.
     */
    private val wakeLock: PowerManager.WakeLock by lazy {
        (appContext.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, TAG)
    }

    /**
     * The sensor callback goes to onProximitySensorChangedState, which ignores readings unless
     * isSensorEnabled is set.
     */
    private var proximitySensor: ProximitySensor? =
        ProximitySensor.create(appContext) { onProximitySensorChangedState() }

    private val audioManager by lazy { appContext.getSystemService(Context.AUDIO_SERVICE) as android.media.AudioManager }

    /**
     * Список доступных аудио устройств
     */
    private val audioDevices = arrayListOf<AudioDeviceConfig>()

    /**
     * The listener keeps audioDevices in step with Bluetooth events, so the manager can add,
     * remove and re-route devices without knowing about this list directly.
     */
    private val bluetoothDeviceManager: BluetoothDeviceManager by lazy {
        BluetoothDeviceManager(appContext, audioManager,
            object : AudioDevicesListener {
                override fun hasDevice(deviceType: AudioDeviceConfig): Boolean {
                    // Matches by device type only, so two configs with the same type count as the
                    // same device.
                    return hasDeviceType(audioDevices, deviceType.deviceType)
                }

                override fun onAddAndSetDevice(deviceType: AudioDeviceConfig) {
                    // A second add of a type already in the list is ignored and does not re-apply
                    // routing.
                    if (!hasDeviceType(audioDevices, deviceType.deviceType)) {
                        audioDevices.add(deviceType)
                        applyAudioDevice(deviceType)
                    }
                }

                override fun onRemoveDevice(deviceType: AudioDeviceConfig) {
                    // The user-selection flag is cleared before removal so a stale choice cannot
                    // block automatic selection later; this callback itself changes no route.
                    audioDevices.find { it.deviceType == deviceType.deviceType }?.let {
                        it.selectedByUser = false
                        audioDevices.remove(it)
                    }
                }

                override fun onUpdateAudioDeviceState() {
                    updateAudioDeviceState()
                }
            })
    }

    private var audioFocusRequest: AudioFocusRequest? = null

    /**
     * Captured once in init() and restored by pause() and close().
     */
    private var initialState: AudioManagerState? = null
    /**
     * Filled by pause() and consumed, then cleared, by resume().
     */
    private var savedWorkingState: AudioManagerState? = null

    internal var isInitialized = false
    //состояние флага сенсора (показывает закрыта ли рабочая поверхность устройства от пользователя)
    internal var isSensorEnabled = false

    /**
     * Each read of this getter builds a new chain; replay(1) with refCount shares the last value
     * only among subscribers of that one chain.
     */
    val proximityState: Observable<Boolean>
        get() {
            return proximityStateBehaviorSubject
                .distinctUntilChanged()
                .doOnSubscribe {
                    // On subscribe, the current sensor reading is pushed on the UI thread, so a
                    // new subscriber gets a value even before the sensor fires;
                    // distinctUntilChanged drops it if it repeats the last one.
                    runOnUi {
                        proximityStateBehaviorSubject.onNext(
                            proximitySensor?.sensorReportsNearState() == true
                        )
                    }
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .replay(1)
                .refCount()
        }
    private val proximityStateBehaviorSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    private val changeOutputDeviceBehaviorSubject: BehaviorSubject<AudioDeviceConfig> = BehaviorSubject.create()

    /**
     * Показывает, является ли устройство планшетом.
     * В случае планшета динамик является основным и единственно возможным
     * для использования трансляцией аудио.
     */
    private var isTablet = DeviceConfigurationUtils.isTablet(appContext)

    val outputDeviceChanged: Observable<AudioDeviceConfig>
        get() = changeOutputDeviceBehaviorSubject.subscribeOn(AndroidSchedulers.mainThread())

    /**
     * The current selection is stored in bluetoothDeviceManager, not in this class;
     * applyAudioDevice writes it there.
     */
    internal val selectedAudioDevice: AudioDeviceConfig?
        get() = bluetoothDeviceManager.selectedAudioDevice

    private val audioFocusChangeListener by lazy {
        android.media.AudioManager.OnAudioFocusChangeListener { }
    }

    private var proximityEffectsEnabled = true

    init {
        AppRTCUtils.logDeviceInfo(TAG)
    }

    /**
     * On O and later focus is released through the stored request, and only if one exists; older
     * versions release it through the listener. Any failure is only logged.
     */
    private fun abandonAudioFocus() {
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioFocusRequest?.let {
                    audioManager.abandonAudioFocusRequest(it)
                    audioFocusRequest = null
                }
            } else {
                audioManager.abandonAudioFocus(audioFocusChangeListener)
            }
            Timber.d("Audio focus abandoned")
        }.onFailure { e ->
            Timber.e(e, "Error abandoning audio focus")
        }
    }

    /**
     * After onComplete both subjects ignore further onNext calls, so no proximity or device change
     * is published after this runs.
     */
    private fun cleanupAudioResources() {
        runCatching {
            bluetoothDeviceManager.stopBluetoothSco()
            //Освобождаем wakelock на главном потоке
            runOnUi { releaseProximityWakeLock() }

            proximityStateBehaviorSubject.onComplete()
            changeOutputDeviceBehaviorSubject.onComplete()

            Timber.d("Audio resources cleaned up")
        }.onFailure { e ->
            Timber.e(e, "Error during audio resources cleanup")
        }
    }

    /**
     * Takes a snapshot of mode, speaker, microphone mute and the sensor flag that restoreSate can
     * apply back later.
     */
    private fun getAudioManagerCurrentState(): AudioManagerState {
        return AudioManagerState().apply {
            audioMode = audioManager.mode
            isSpeakerPhoneOn = audioManager.isSpeakerphoneOn
            isMicrophoneMute = audioManager.isMicrophoneMute
            sensorEnabled = isSensorEnabled
        }
    }

    private fun hasDeviceType(devices: ArrayList<AudioDeviceConfig>, deviceType: AudioDeviceType): Boolean {
        return devices.any { it.deviceType == deviceType }
    }

    /**
     * An earpiece is assumed only on devices with telephony that are not tablets.
     */
    private fun hasEarpiece() = appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
            && !isTablet

    /**
     * A Bluetooth headset counts only when the Bluetooth permission is granted, while a wired
     * headset counts either from the list or from the system device scan.
     */
    private fun hasExternalHeadsetConnected() =
        hasDeviceType(audioDevices, AudioDeviceType.WIRED_HEADSET) || hasWiredHeadset() ||
                (hasDeviceType(audioDevices, AudioDeviceType.BLUETOOTH_HEADSET) &&
                        bluetoothDeviceManager.hasBluetoothPermission)

    @SuppressLint("InlinedApi")
    private fun hasWiredHeadset(): Boolean {
        val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as android.media.AudioManager
        // Asks the system for current output devices rather than relying on audioDevices, so a
        // headset plugged in before init() is found.
        val devices = audioManager.getDevices(android.media.AudioManager.GET_DEVICES_OUTPUTS)
        // Типы устройств, считающихся проводной гарнитурой
        val wiredTypes = setOf(
            AudioDeviceInfo.TYPE_WIRED_HEADSET,
            AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
            AudioDeviceInfo.TYPE_USB_HEADSET,
            AudioDeviceInfo.TYPE_USB_DEVICE,
            AudioDeviceInfo.TYPE_LINE_ANALOG
        )
        for (device in devices) {
            if (wiredTypes.contains(device.type)) {
                return true
            }
        }
        return false
    }

    private fun onProximitySensorChangedState() {
        // Readings still reach subscribers when proximity effects are off; only the route change
        // depends on proximityEffectsEnabled.
        if (isSensorEnabled) {
            proximitySensor?.let { sensor ->
                val isNear = sensor.sensorReportsNearState()
                if (proximityEffectsEnabled) {
                    applyProximityAudioRoute(isNear)
                }
                proximityStateBehaviorSubject.onNext(isNear)
            }
        }
    }

    private fun requestAudioFocus(volumeAudioStreams: Int, temporaryGain: Int) {
        // On O and later volumeAudioStreams is not used; the focus type comes from temporaryGain,
        // and the request is kept so abandonAudioFocus can release the same object.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttrib = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
            val request = AudioFocusRequest.Builder(temporaryGain)
                .setOnAudioFocusChangeListener(audioFocusChangeListener)
                .setAcceptsDelayedFocusGain(false)
                .setWillPauseWhenDucked(true)
                .setAudioAttributes(audioAttrib)
                .build()
            audioManager.requestAudioFocus(request)
            audioFocusRequest = request
        } else {
            audioManager.requestAudioFocus(
                audioFocusChangeListener,
                volumeAudioStreams,
                temporaryGain
            )
        }
    }

    /**
     * Each step is applied in turn, and an exception stops the remaining steps and is only logged.
     */
    private fun resetAudioToNormalMode() {
        runCatching {
            Timber.d("Resetting audio to normal mode")

            audioManager.mode = android.media.AudioManager.MODE_NORMAL
            audioManager.isSpeakerphoneOn = false
            audioManager.isBluetoothScoOn = false
            audioManager.stopBluetoothSco()
            audioManager.isMicrophoneMute = false
            setMusicStreamMute(false)
            // Without permission the volume change throws SecurityException, which is only logged.
            try {
                // Writes the voice-call volume back at its current level, so the value itself does
                // not change.
                audioManager.setStreamVolume(
                    android.media.AudioManager.STREAM_VOICE_CALL,
                    audioManager.getStreamVolume(android.media.AudioManager.STREAM_VOICE_CALL),
                    0
                )
            } catch (e: SecurityException) {
                Timber.e(e, "No permission to adjust call volume")
            }

            Timber.d("Audio mode successfully reset to NORMAL")
        }.onFailure { e ->
            Timber.e(e, "Failed to reset audio mode")
        }
    }

    /**
     * A null state does nothing. The mode is forced to NORMAL first so that the checks in
     * setAudioManagerMode compare against NORMAL; for example, restoring MODE_RINGTONE while the
     * system is in MODE_IN_CALL is then not skipped.
     */
    private fun restoreSate(state: AudioManagerState?) {
        runCatching {
            state?.let {
                audioManager.mode = android.media.AudioManager.MODE_NORMAL
                setAudioManagerMode(state.audioMode)
                setSpeakerphoneOn(state.isSpeakerPhoneOn)
                setMicrophoneMute(state.isMicrophoneMute)
                isSensorEnabled = state.sensorEnabled
                // The sensor is started or stopped only while the sensor object still exists.
                proximitySensor?.let {
                    if (state.sensorEnabled) startProximitySensor() else stopProximitySensor()
                }
            }
        }.onFailure { e ->
            Timber.e(e, "Error restoring audio state")
        }
    }

    private fun setAudioManagerMode(mode: Int) {
        runCatching {
            // The returns inside runCatching leave setAudioManagerMode itself, because runCatching
            // is inline.
            if (audioManager.mode == mode) return

            // Call modes are refused until init() has finished, so restoring an in-call state on
            // an uninitialized manager leaves the mode at NORMAL.
            if (listOf(
                    android.media.AudioManager.MODE_IN_CALL,
                    android.media.AudioManager.MODE_IN_COMMUNICATION
                ).contains(mode) && !isInitialized
            ) {
                Timber.w("Attempt to set call mode on uninitialized AudioManager")
                return
            }

            // A ringtone mode never replaces an active in-call mode.
            if (audioManager.mode == android.media.AudioManager.MODE_IN_CALL
                && mode == android.media.AudioManager.MODE_RINGTONE
            ) {
                return
            }

            audioManager.mode = mode
            Timber.d("Audio mode set to: $mode")
        }.onFailure { e ->
            Timber.e(e, "Error setting audio mode to: $mode")
        }
    }

    /**
     * Отключает или включает звук музыкального потока.
     * @param state - состояние отключения музыки
     */
    private fun setMusicStreamMute(state: Boolean) {
        // true mutes the music stream and false unmutes it, using the system's mute and unmute
        // adjustment directions with no UI flag.
        val doMute = if (state) -100 else 100
        audioManager.adjustStreamVolume(android.media.AudioManager.STREAM_MUSIC, doMute, 0)
    }

    //Управление контролом микрофона и динамика
    private fun setMicrophoneMute(on: Boolean) {
        // Writes to the system only when the value actually changes.
        if (audioManager.isMicrophoneMute == on) return
        audioManager.isMicrophoneMute = on
    }

    private fun setSpeakerphoneOn(on: Boolean) {
        if (audioManager.isSpeakerphoneOn == on) return
        audioManager.isSpeakerphoneOn = on
    }

    // Методы для управления блокировками
    @SuppressLint("WakelockTimeout")
    private fun startProximitySensor() = runOnUi {
        proximitySensor?.start()
        if (proximityEffectsEnabled) {
            acquireProximityWakeLock()
        }
    }

    /**
     * The wake lock is released whether or not effects are enabled, so stopping never leaves the
     * screen held off.
     */
    private fun stopProximitySensor() = runOnUi {
        proximitySensor?.stop()
        releaseProximityWakeLock()
    }

    // метод который определяет каким будет аудио источником по умолчанию
    // при выставленной в true, и subject-ом является форсированный вывод звука на основной динамик оконечного устройства
    private fun updateAudioDeviceState(isSpeakerOnMandatoryParam: Boolean? = null) {
        // Only a forced speaker overrides a manual choice; for example, with a user-picked wired
        // headset, a call with false or null returns here, while true still switches to the
        // speaker.
        val isAnyAudioSourceSelectedByMandatoryUser = isSpeakerOnMandatoryParam != true
                && bluetoothDeviceManager.selectedAudioDevice?.selectedByUser == true
        if (isAnyAudioSourceSelectedByMandatoryUser) return
        Timber.d("mAudioDevices: $audioDevices")
        // Example: with Bluetooth listed but no permission and a wired headset present,
        // isBlGranted is false and the wired headset is chosen.
        val isBlGranted = hasDeviceType(audioDevices, AudioDeviceType.BLUETOOTH_HEADSET) &&
                bluetoothDeviceManager.hasBluetoothPermission
        // Priority: explicit speaker request, then Bluetooth (only with permission), then wired
        // headset, then explicit earpiece request on phones, then speaker mode from the media
        // state, then earpiece on phones, and finally the speaker.
        when {
            isSpeakerOnMandatoryParam == true -> {
                applyAudioDevice(AudioDeviceConfig.SPEAKER_PHONE)
            }
            isBlGranted -> {
                audioDevices.find { it.deviceType == AudioDeviceType.BLUETOOTH_HEADSET }?.let {
                    applyAudioDevice(it)
                }
            }
            hasDeviceType(audioDevices, AudioDeviceType.WIRED_HEADSET) -> {
                applyAudioDevice(AudioDeviceConfig.WIRED_HEADSET)
            }
            // On a tablet an explicit earpiece request falls through to the media speaker flag and
            // then to the speaker.
            isSpeakerOnMandatoryParam == false && hasEarpiece() -> applyAudioDevice(AudioDeviceConfig.EARPIECE)
            mediaAudioState?.isSpeakerOn == true -> {
                applyAudioDevice(AudioDeviceConfig.SPEAKER_PHONE)
            }
            hasEarpiece() -> applyAudioDevice(AudioDeviceConfig.EARPIECE)
            else -> {
                applyAudioDevice(AudioDeviceConfig.SPEAKER_PHONE)
            }
        }
    }

    /**
     * Обновляет состояние аудиоустройств при выборе пользователем конкретного устройства вручную.
     * @param deviceType - тип устройства
     */
    private fun applyAudioDevice(deviceType: AudioDeviceConfig) {
        // Re-applying the selected device is a no-op, so no route change or event is emitted.
        if (bluetoothDeviceManager.selectedAudioDevice == deviceType) return
        Timber.d("setAudioDevice(device=$deviceType)")
        // Set before the checks below, so isSelectedDevice already sees the new device.
        bluetoothDeviceManager.selectedAudioDevice = deviceType

        if (bluetoothDeviceManager.isSelectedDevice(AudioDeviceType.BLUETOOTH_HEADSET)
            || bluetoothDeviceManager.isSelectedDevice(AudioDeviceType.WIRED_HEADSET)
        ) {
            // Moving to a headset turns off the media speaker mode so later automatic selection
            // does not pull sound back to the speaker.
            mediaAudioState?.setSpeakerModeOn(false, false)
        }
        // SCO is stopped for every non-Bluetooth target, so a Bluetooth link does not keep
        // capturing audio.
        if (deviceType.deviceType != AudioDeviceType.BLUETOOTH_HEADSET) {
            bluetoothDeviceManager.stopBluetoothSco()
        }

        when {
            // With a telecom provider on O and later the Connection owns routing; if its
            // callConnection is null no route is set, yet the event below is still emitted.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && telecomConnectionProvider != null -> {
                when (deviceType.deviceType) {
                    AudioDeviceType.EARPIECE -> telecomConnectionProvider?.callConnection?.setAudioRoute(
                        CallAudioState.ROUTE_EARPIECE
                    )
                    AudioDeviceType.WIRED_HEADSET -> telecomConnectionProvider?.callConnection?.setAudioRoute(
                        CallAudioState.ROUTE_WIRED_HEADSET
                    )
                    AudioDeviceType.BLUETOOTH_HEADSET -> telecomConnectionProvider?.callConnection?.setAudioRoute(
                        CallAudioState.ROUTE_BLUETOOTH
                    )
                    AudioDeviceType.SPEAKER_PHONE -> telecomConnectionProvider?.callConnection?.setAudioRoute(
                        CallAudioState.ROUTE_SPEAKER
                    )
                }
            }
            else -> {
                when (deviceType.deviceType) {
                    AudioDeviceType.EARPIECE -> setSpeakerphoneOn(false)
                    AudioDeviceType.WIRED_HEADSET -> setSpeakerphoneOn(false)
                    // Without telecom, Bluetooth routing goes through an SCO link started by
                    // BluetoothDeviceManager.
                    AudioDeviceType.BLUETOOTH_HEADSET -> bluetoothDeviceManager.startBluetoothSco()
                    AudioDeviceType.SPEAKER_PHONE -> setSpeakerphoneOn(true)
                }
            }
        }
        // Every real change of selection is published to outputDeviceChanged subscribers.
        changeOutputDeviceBehaviorSubject.onNext(deviceType)
    }

    /**
     * Применяет аудиомаршрут согласно состоянию proximity-сенсора: при нахождении устройства
     * возле лица звук уходит в EARPIECE, иначе - в динамик телефона, если включена громкая связь.
     */
    private fun applyProximityAudioRoute(isNear: Boolean) {
        // Headset selections are left alone; with no selected device both comparisons are true and
        // the method returns.
        if (bluetoothDeviceManager.selectedAudioDevice?.deviceType != AudioDeviceType.SPEAKER_PHONE
            && bluetoothDeviceManager.selectedAudioDevice?.deviceType != AudioDeviceType.EARPIECE
        ) {
            return
        }
        // Both entries exist only on phones with an earpiece, so tablets never switch here.
        val hasSpeakerAndEarpiece = hasDeviceType(audioDevices, AudioDeviceType.SPEAKER_PHONE)
                && hasDeviceType(audioDevices, AudioDeviceType.EARPIECE)
        if (!hasSpeakerAndEarpiece) return
        // Example: near the face gives EARPIECE even in speaker mode; moving away with isSpeakerOn
        // true gives SPEAKER_PHONE, and with it false stays on EARPIECE.
        val nextDevice: AudioDeviceConfig = if (!isNear && mediaAudioState?.isSpeakerOn == true) {
            AudioDeviceConfig.SPEAKER_PHONE
        } else {
            AudioDeviceConfig.EARPIECE
        }
        // A manual choice is carried over to the new device, so updateAudioDeviceState keeps
        // honoring it after the proximity switch.
        if (bluetoothDeviceManager.selectedAudioDevice?.selectedByUser == true) {
            nextDevice.selectedByUser = true
            bluetoothDeviceManager.selectedAudioDevice?.selectedByUser = false
        }
        applyAudioDevice(nextDevice)
    }

    /**
     * Применяет единую audio-policy для принятия входящего вызова:
     * громкая связь включается только при включённом видео и отсутствии подключённой
     * внешней гарнитуры (проводной или Bluetooth).
     */
    fun applyIncomingAcceptAudioPolicy(videoEnabled: Boolean) {
        // Example: video on with a wired headset plugged in gives speaker mode false; video on
        // with no headset gives true.
        mediaAudioState?.setSpeakerModeOn(videoEnabled && !hasExternalHeadsetConnected())
    }

    fun getSupportedAudioDevices(): List<AudioDeviceConfig> {
        // toList copies the list, but the elements are the same objects held in audioDevices, so
        // the Bluetooth name set below stays on them.
        val devices = audioDevices.toList()
        devices.forEach {
            if (it.deviceType == AudioDeviceType.BLUETOOTH_HEADSET) {
                // An unknown Bluetooth name becomes an empty string.
                it.name = bluetoothDeviceManager.currentBluetoothDeviceName ?: ""
            }
        }
        return devices
    }

    fun init(): AudioManager {
        Timber.d("init")

        // A repeated call returns at once; only close() resets isInitialized.
        if (isInitialized) return this

        // Формирует список доступных аудиоустройств
        audioDevices.clear()
        // The speaker is always listed, the earpiece only on phones and the wired headset only if
        // one is present now; Bluetooth is added later through the listener.
        audioDevices += AudioDeviceConfig.SPEAKER_PHONE
        if (hasEarpiece()) audioDevices += AudioDeviceConfig.EARPIECE
        if (hasWiredHeadset()) audioDevices += AudioDeviceConfig.WIRED_HEADSET

        // Captured before routing, focus and mode are changed below. pause() and close() return
        // to this state.
        initialState = getAudioManagerCurrentState()
        // Registered before selection so Bluetooth devices reported through the listener can take
        // part in it.
        bluetoothDeviceManager.register()
        updateAudioDeviceState()

        // Focus, muting and the ringtone mode are handled here only when no telecom Connection
        // routes the call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
            || telecomConnectionProvider == null
        ) {
            requestAudioFocus(
                android.media.AudioManager.STREAM_VOICE_CALL,
                android.media.AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE
            )
            setMusicStreamMute(true)
            setMicrophoneMute(false)
            // Allowed even though isInitialized is still false, because ringtone is not a call
            // mode.
            setAudioManagerMode(android.media.AudioManager.MODE_RINGTONE)
        }

        isInitialized = true
        return this
    }

    @SuppressLint("WakelockTimeout")
    private fun acquireProximityWakeLock() {
        // The guards keep at most one hold, because a wake lock is reference counted by default
        // and two acquires would need two releases.
        if (!wakeLock.isHeld) {
            wakeLock.acquire()
        }
    }

    private fun releaseProximityWakeLock() {
        if (wakeLock.isHeld) {
            wakeLock.release()
        }
    }

    /**
     * Включает/выключает эффекты proximity-сенсора: удержание wake-lock
     * и переключение аудиомаршрута по его состоянию.
     */
    fun setProximityEffectsEnabled(enabled: Boolean){
        // When the sensor is disabled only the flag is stored; startProximitySensor reads it
        // later.
        if (proximityEffectsEnabled == enabled) return
        proximityEffectsEnabled = enabled
        if (!isSensorEnabled) return
        runOnUi {
            if (enabled) acquireProximityWakeLock() else releaseProximityWakeLock()
            // Disabling passes false as the near state, so the route goes to the speaker if the
            // media speaker mode is on and to the earpiece otherwise.
            applyProximityAudioRoute(enabled && proximitySensor?.sensorReportsNearState() == true)
        }
    }

    internal fun setAudioDevice(deviceType: AudioDeviceConfig) {
        // The new device is flagged before the old one is cleared; if both are the same object the
        // flag ends up false, and applyAudioDevice then returns early.
        deviceType.selectedByUser = true
        bluetoothDeviceManager.selectedAudioDevice?.selectedByUser = false
        applyAudioDevice(deviceType)

        // Earpiece and speaker choices are mirrored into the media speaker mode; headset choices
        // leave it as it is.
        if (deviceType == AudioDeviceConfig.EARPIECE) {
            mediaAudioState?.setSpeakerModeOn(false)
        }else if(deviceType == AudioDeviceConfig.SPEAKER_PHONE){
            mediaAudioState?.setSpeakerModeOn(true)
        }
    }

    fun onBluetoothPermissionGranted() {
        bluetoothDeviceManager.onBluetoothPermissionGranted()
        // Re-runs selection so a Bluetooth headset can win once the permission makes isBlGranted
        // true.
        updateAudioDeviceState()
    }

    /*
     * Приостанавливает работу аудио менеджера вместе с отпусканием аудио фокуса
     */
    fun pause() {
        if (!isInitialized) return
        // The working state is saved before the initial one is applied, so resume() can return to
        // the call setup.
        savedWorkingState = getAudioManagerCurrentState()
        restoreSate(initialState)
        setMusicStreamMute(false)
        abandonAudioFocus()
    }

    fun resume() {
        if (!isInitialized) return
        // Focus is requested on every resume after init, whether or not a telecom provider exists.
        requestAudioFocus(
            android.media.AudioManager.STREAM_VOICE_CALL,
            android.media.AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE
        )
        setMusicStreamMute(false)

        // Восстанавливаем сохранённое рабочее состояние.
        val savedState = savedWorkingState
        // Without a preceding pause() nothing is restored; a second resume() skips this because
        // the state was cleared.
        if (savedState != null) {
            restoreSate(savedState)
            // Selection is recomputed because restoreSate changes only speaker, microphone, mode
            // and sensor state, not the chosen device.
            updateAudioDeviceState()
            savedWorkingState = null
        }
    }

    /**
     * Экстренный сброс аудио в нормальный режим
     */
    fun emergencyAudioReset() {
        Timber.w("Emergency audio reset called")
        // close() already resets audio and releases resources when initialized; otherwise it would
        // return at once, so the reset is done directly.
        if (isInitialized) {
            // Сначала корректно закрываем через close()
            close()
        } else {
            // Если не инициализированы, выполняем прямой сброс
            resetAudioToNormalMode()
            cleanupAudioResources()
        }
    }

    fun close() {
        Timber.d("close")
        if (!isInitialized) return

        // Отключаем компоненты Bluetooth и аудио
        bluetoothDeviceManager.unregister()
        // Восстанавливаем нормальный режим звука
        resetAudioToNormalMode()
        // Снимаем фокус аудио
        abandonAudioFocus()
        // Восстанавливаем исходное состояние
        restoreSate(initialState)
        setMusicStreamMute(false)
        // Освобождаем прочие ресурсы
        cleanupAudioResources()

        stopProximitySensor()

        // After this a new init() rebuilds the device list, but the proximity sensor reference and
        // the completed subjects are not created again.
        telecomConnectionProvider = null
        mediaAudioState = null
        initialState = null
        proximitySensor = null
        audioFocusRequest = null
        savedWorkingState = null
        isInitialized = false
        Timber.d("AudioManager fully closed")
    }

    fun setSensorsEnabled(enabled: Boolean){
        // The flag is set before starting the sensor so readings arriving right away are not
        // ignored.
        isSensorEnabled = enabled
        if (enabled) {
            startProximitySensor()
        } else {
            stopProximitySensor()
        }
        // Selection is re-run after the sensor change; it returns early while a user-chosen device
        // is active.
        updateAudioDeviceState()
    }

    fun switchToInCommunicationMode() {
        // Refused by setAudioManagerMode if init() has not finished.
        setAudioManagerMode(android.media.AudioManager.MODE_IN_COMMUNICATION)
    }

    fun updateOutputAudioDevice(isSpeakerRequired: Boolean) {
        // true forces the speaker even over a manual choice; false prefers the earpiece on phones;
        // both still rank below Bluetooth and wired headsets unless true.
        updateAudioDeviceState(isSpeakerRequired)
    }

    /**
     * Текущее состояние аудиоменеджера на момент принудительного вызова смены аудиоустройства вывода
     * @param isMicrophoneMute - активность микрофона
     * @param isSpeakerPhoneOn - активность динамика
     * @param audioMode - аудио режим системы
     */
    inner class AudioManagerState{
        /**
         * These defaults last only until getAudioManagerCurrentState sets every field.
         */
        var isMicrophoneMute: Boolean = false
        var isSpeakerPhoneOn: Boolean = false
        var sensorEnabled = false
        var audioMode: Int = android.media.AudioManager.MODE_INVALID
    }
}
