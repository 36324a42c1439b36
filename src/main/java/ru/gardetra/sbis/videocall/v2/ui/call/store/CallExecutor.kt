/*
 * Routes call-screen intents and controller UI commands for a video call. Intents become reducer
 * messages, view labels, or controller events sent through the current CallScreenSession, while
 * audio and camera commands go directly to that session. CallAction.Initialize starts a collector
 * on session.uiCommands in commandScope, and each collected command may dispatch messages, publish
 * labels, switch the wake lock, or answer permission queries. Every helper that needs the session
 * reads callRuntime.callScreenSession again, and it logs and skips the work when that session is
 * null. dispose cancels the collector before the base executor is released.
 */
package ru.gardetra.sbis.videocall.v2.ui.call.store

import androidx.annotation.CallSuper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.gardetra.sbis.mvi_extension.SimpleExecutor
import ru.gardetra.sbis.videocall.v2.data.services.PermissionService
import ru.gardetra.sbis.videocall.v2.data.services.WakeLockService
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenAction
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenParticipantsLog
import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRoute
import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRouteCommand
import ru.gardetra.sbis.videocall.v2.domain.ports.camera.CameraCommand
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallPermission
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerCommand
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerEvent
import ru.gardetra.sbis.videocall.v2.domain.session.CallRuntime
import ru.gardetra.sbis.videocall.v2.domain.session.CallScreenSession
import ru.gardetra.sbis.videocall.v2.ui.call.store.CallStore.Intent
import ru.gardetra.sbis.videocall.v2.ui.call.store.CallStore.State
import timber.log.Timber
import java.util.UUID

/**
 * Исполнитель команд MVI экрана звонка.
 *
 * Раздаёт intent по портам [CallRuntime] (шина пользовательских событий, аудио, камера) и в лейблы вью.
 * Подписывается на поток [ControllerCommand.Ui] из [CallScreenSession.uiCommands], а [CallAction.UpdateView]
 * передаётся вверх как [CallMessage.UpdateScreen].
 */
internal class CallExecutor(
	private val callRuntime: CallRuntime,
	private val permissionService: PermissionService,
	private val wakeLockService: WakeLockService,
) : SimpleExecutor<CallStore.Intent, CallAction, State, CallMessage, CallStore.Label>() {

	/** Отдельный scope для коллектора команд контроллера на время жизни исполнителя. */
	private val commandScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

	/**
	 * Initialize has to run before controller commands can reach the store. If there is no session
	 * at that moment, this call makes no subscription.
	 */
	override fun executeAction(action: CallAction, getState: () -> State) {
		when (action) {
			CallAction.Initialize -> subscribeToUiCommands(getState)
			is CallAction.UpdateView -> dispatch(CallMessage.UpdateScreen(action.screen))
		}
	}

	/**
	 * Unhandled intents fall through to the else branch and are only logged. Panel buttons are
	 * sent as ActionItemTapped events, which go through sendActionTap.
	 */
	override fun executeIntent(intent: Intent, getState: () -> State) {
		when (intent) {
			is Intent.EnterFullScreen -> {
				Timber.tag(TAG).i("CallExecutor enter fullscreen panelId=%s trackId=%s", intent.panelId, intent.trackId)
				dispatch(
					CallMessage.EnterFullScreen(
						panelId = intent.panelId,
						trackHolderId = intent.trackHolderId,
						memberUuid = intent.memberUuid,
						trackId = intent.trackId,
						isScreenCast = intent.isScreenCast,
					)
				)
			}

			is Intent.ExitFullScreen -> dispatch(CallMessage.ExitFullScreen(intent.panelId))

			// The camera type comes from the state at the moment of the tap, so the label carries
			// the camera that is active then.
			Intent.OpenVirtualBackgroundSelection -> {
				publish(CallStore.Label.OpenVirtualBackgroundSelection(getState().localVideo.cameraType))
			}

			Intent.SwitchCamera -> handleCamera(CameraCommand.Switch)

			is Intent.PermissionSettingsClosed -> sendPermissionStatus(intent.permission)
			is Intent.PermissionRequestResult -> sendUserEvent(
				ControllerEvent.PermissionStatusChanged(
					permissionService.toPermissionInfo(
						permission = intent.permission,
						granted = intent.granted,
						permanentlyDenied = intent.permanentlyDenied,
					)
				)
			)

			is Intent.ParticipantsSelectedForInvite -> sendUserEvent(ControllerEvent.ParticipantsSelectedForInvite(intent.participantIds))

			// For the toggles below, the first variant has priority when both are on the panel.
			// For example, ToggleMicrophone sends MIC_IS_OFF only when the panel shows MIC_IS_OFF
			// without MIC_IS_ON, and it sends MIC_IS_ON when neither is shown.
			CallStore.Intent.RejectIncomingCall -> sendActionTap(getState(), CallScreenAction.REJECT)
			CallStore.Intent.FinishCall -> sendActionTap(getState(), CallScreenAction.HANG_UP)
			CallStore.Intent.ToggleMicrophone -> sendActionTap(getState(), CallScreenAction.MIC_IS_ON, CallScreenAction.MIC_IS_OFF)
			CallStore.Intent.ToggleVideo -> sendActionTap(getState(), CallScreenAction.CAMERA_IS_ON, CallScreenAction.CAMERA_IS_OFF)
			CallStore.Intent.TogglePause -> sendActionTap(getState(), CallScreenAction.HOLD, CallScreenAction.UNHOLD)
			CallStore.Intent.ToggleAllVideos -> sendActionTap(getState(), CallScreenAction.HIDE_VIDEO_PARTICIPANTS, CallScreenAction.SHOW_VIDEO_PARTICIPANTS)
			CallStore.Intent.DialKeyboard -> sendActionTap(getState(), CallScreenAction.KEYBOARD)
			CallStore.Intent.OpenConversation -> sendActionTap(getState(), CallScreenAction.MESSAGE)

			// This either flips the route, opens a device menu, or does nothing, depending on the
			// available routes.
			Intent.ShowAudioDeviceSelectionMenu -> handleAudioOutputTap(getState())

			Intent.OpenCallTransfer -> sendActionTap(getState(), CallScreenAction.SIP_TRANSFER)

			// This intent carries no route, so it is ignored here. A concrete route arrives
			// through SelectAudioRoute instead.
			Intent.SetOutputAudioDevice -> {
				// полезной нагрузки не несёт
				Timber.tag(TAG).w("CallExecutor: SetOutputAudioDevice has no payload, skip")
			}

			is Intent.AcceptCall -> sendActionTap(
				getState(),
				if (intent.videoEnabled) CallScreenAction.ACCEPT_VIDEO else CallScreenAction.ACCEPT,
			)
			is Intent.MenuAssistant -> {
				// The title is only logged. The event sent to the controller is a bare
				// REJECT_MESSAGE tap.
				Timber.tag(TAG).i("CallExecutor reject with message: %s", intent.title)
				sendActionTap(getState(), CallScreenAction.REJECT_MESSAGE)
			}
			is CallStore.Intent.SelectAudioRoute -> handleAudio(AudioRouteCommand.SetRoute(intent.route))
			is CallStore.Intent.CallTransferAbonentSelected -> transferCall(intent.phone)
			else -> Timber.tag(TAG).w("CallExecutor: no handler for %s", intent::class.simpleName)
		}
	}

	/**
	 * Subclasses that override dispose must call super, so that the command collector is
	 * cancelled.
	 */
	@CallSuper
	override fun dispose() {
		// The scope is cancelled first, so the collector cannot dispatch or publish into an
		// executor that is being released.
		commandScope.cancel()
		super.dispose()
	}

	/** Подписка на UI-команды контроллера из сессии экрана звонка. */
	private fun subscribeToUiCommands(getState: () -> State) {
		// The session is captured once. The collector keeps reading this session's flow even if
		// callRuntime later holds another one.
		val session = callRuntime.callScreenSession
		if (session == null) {
			Timber.tag(TAG).w("CallExecutor: no CallScreenSession")
			return
		}
		// Collection runs on the main thread, so dispatch, publish, and wake lock calls happen
		// there. Using Dispatchers.Main instead of the scope's immediate dispatcher means the
		// collector starts on a later main-thread pass, not inside executeAction.
		commandScope.launch(Dispatchers.Main) {
			session.uiCommands.collect { command ->
				handleUiCommand(command, getState)
			}
		}
	}

	/** Обработка UI-команды контроллера. */
	private fun handleUiCommand(command: ControllerCommand.Ui, getState: () -> State) {
		when (command) {
			is ControllerCommand.Ui.ChangePipState -> {
				Timber.tag(TAG).i("CallExecutor ChangePipState shouldEnable=%s", command.shouldEnable)
				dispatch(CallMessage.ChangePipAllowed(command.shouldEnable))
			}
			is ControllerCommand.Ui.ChangeWakeLockState -> {
				Timber.tag(TAG).i("CallExecutor ChangeWakeLockState shouldEnable=%s", command.shouldEnable)
				// The wake lock service is driven only by controller commands and Terminate, never
				// by intents.
				wakeLockService.setScreenEnabled(command.shouldEnable)
			}
			ControllerCommand.Ui.OpenCallTransferSelection -> {
				publish(CallStore.Label.OpenCallTransferSelection)
			}
			is ControllerCommand.Ui.OpenConversation -> publish(CallStore.Label.OpenConversation(command.dialogUuid, command.participantIds, command.document))
			// PiP is turned off and setScreenEnabled(true) is called before the Terminate label is
			// published, so both changes are already requested when the view reacts.
			ControllerCommand.Ui.Terminate -> {
				dispatch(CallMessage.ChangePipAllowed(false))
				wakeLockService.setScreenEnabled(true)
				publish(CallStore.Label.Terminate)
			}
			is ControllerCommand.Ui.UpdateView -> {
				Timber.tag(TAG).i(
					"CallExecutor UpdateView: title=%s, subtitle=%s, rightButton=%s, mainActions=%s, additionalActions=%s, compactTitle=%s, %s",
					command.screen.title.title,
					command.screen.title.subtitle,
					command.screen.title.rightButton,
					command.screen.actionsPanel.mainItems,
					command.screen.actionsPanel.additionalItems,
					command.screen.compactView.title,
					CallScreenParticipantsLog.format(command.screen)
				)
				// This has the same effect as CallAction.UpdateView, but the screen comes from the
				// controller stream.
				dispatch(CallMessage.UpdateScreen(command.screen))
				// getState is read after the dispatch above.
				Timber.tag(TAG).i(
					"CallExecutor menuPanel buttons=%s options=%s",
					getState().menuPanel.buttons.map { it.type },
					getState().menuPanel.options.map { it.type },
				)
			}

			// эти команды исполнитель не обрабатывает
			is ControllerCommand.Ui.ShowCallScreen,
			is ControllerCommand.Ui.ShowParallelCall,
			is ControllerCommand.Ui.ShowPhoneCallMethodSelection,
			-> Unit

			is ControllerCommand.Ui.ShowAlert,
			is ControllerCommand.Ui.UpdateCall,
			-> Unit

			is ControllerCommand.Ui.CheckPermissionStatus -> sendPermissionStatus(command.permission)
			is ControllerCommand.Ui.RequestPermission -> requestPermission(command.permission)
		}
	}

	/**
	 * Запрос доступа: если он уже выдан, сообщаем статус; для OVERLAY открываем системные настройки,
	 * иначе просим у вью runtime-разрешение.
	 */
	private fun requestPermission(permission: CallPermission) {
		// A permission that is already granted is reported immediately, without any request to the
		// view.
		if (permissionService.isGranted(permission)) {
			sendPermissionStatus(permission)
			return
		}
		// OVERLAY is checked before the runtime mapping, so it always goes through the system
		// settings screen. Its status returns later through PermissionSettingsClosed.
		if (permission == CallPermission.OVERLAY) {
			publish(CallStore.Label.OpenSystemPermissionSettings(permission))
			return
		}
		// A null mapping means there is no runtime request for this permission, so the current
		// status is reported instead. The answer to the runtime request comes back as
		// PermissionRequestResult.
		val androidPermission = permissionService.androidPermission(permission)
		if (androidPermission == null) {
			// runtime-запроса нет, просто сообщаем статус
			Timber.tag(TAG).i("CallExecutor: %s has no runtime request, report status", permission)
			sendPermissionStatus(permission)
		} else {
			publish(CallStore.Label.RequestRuntimePermission(permission, androidPermission))
		}
	}

	/**
	 * Нажатие на кнопку вывода звука: если выбирать можно только между динамиком и наушником, маршрут
	 * переключается сразу, при большем числе маршрутов показывается меню выбора.
	 */
	private fun handleAudioOutputTap(state: State) {
		// While an incoming call is still unanswered, the audio button does nothing.
		if (isIncomingSetup(state)) return
		val session = callRuntime.callScreenSession
		if (session == null) {
			Timber.tag(TAG).w("CallExecutor: skip audio output tap, no session")
			return
		}
		val routes = session.availableAudioRoutes()
		// Examples: SPEAKER and EARPIECE flip the route directly. SPEAKER, EARPIECE and BLUETOOTH
		// open the menu. A single route is ignored. Two routes that are not exactly speaker and
		// earpiece also open the menu.
		val canSwitchHeadset = routes.size == 2 && (routes.contains(AudioRoute.SPEAKER) && routes.contains(AudioRoute.EARPIECE))
		when {
			routes.size <= 1 -> Unit
			canSwitchHeadset -> {
				// The tap is reported with whichever audio output action the panel shows, or with
				// SPEAKER_INTERNAL if none is shown. The route change is requested afterwards.
				sendActionTap(state, *AUDIO_OUTPUT_ACTIONS)
				val current = session.selectedAudioRoute()
				// Any current route other than SPEAKER, including null, leads to SPEAKER.
				val next = if (current == AudioRoute.SPEAKER) AudioRoute.EARPIECE else AudioRoute.SPEAKER
				handleAudio(AudioRouteCommand.SetRoute(next))
			}
			else -> publish(CallStore.Label.ShowAudioDeviceMenu(routes))
		}
	}

	/** Входящий звонок ещё не принят: на панели есть действия принятия или отклонения. */
	private fun isIncomingSetup(state: State): Boolean {
		// When there is no screen model or no action panel, the result is false, so taps are not
		// blocked before the first screen arrives.
		val actions =
			state.screenModel?.actionsPanel?.let { it.mainItems + it.additionalItems } ?: return false
		return (CallScreenAction.ACCEPT in actions) || (CallScreenAction.ACCEPT_VIDEO in actions) ||
			(CallScreenAction.REJECT in actions)
	}

	/**
	 * Нажатие кнопки панели звонка уходит в ядро тем действием, что сейчас выставлено на панели.
	 * Если ни одного из вариантов на панели нет, отправляется первый.
	 */
	private fun sendActionTap(state: State, vararg variants: CallScreenAction) {
		// A null result is only logged. The tap is still sent with the first variant, so the
		// controller always receives an event.
		val onPanel = displayedAction(state, *variants)
		if (onPanel == null) {
			Timber.tag(TAG).w("CallExecutor: %s is not on the panel, send as is", variants.first())
		}
		sendUserEvent(ControllerEvent.ActionItemTapped(onPanel ?: variants.first()))
	}

	/** Первое подходящее действие на видимых кнопках панели, порядок как в [variants]. */
	private fun displayedAction(state: State, vararg variants: CallScreenAction): CallScreenAction? {
		val panel = state.screenModel?.actionsPanel ?: return null
		// Priority follows the order of variants, not the panel order. Main and additional items
		// count equally.
		return variants.firstOrNull { it in panel.mainItems || it in panel.additionalItems }
	}

	private fun transferCall(selectedPhone: String?) {
		// A null, empty, or whitespace-only phone is sent as null.
		val phone = selectedPhone?.takeIf(String::isNotBlank)
		Timber.tag(TAG).i("CallExecutor: call transfer phone=%s", phone)
		// Each selection gets a fresh id.
		sendUserEvent(ControllerEvent.SipCallTransfer(callId = UUID.randomUUID(), phone = phone))
	}

	/**
	 * Audio route commands go directly to the session, not through a user event.
	 */
	private fun handleAudio(command: AudioRouteCommand) {
		val session = callRuntime.callScreenSession
		if (session == null) {
			Timber.tag(TAG).w("CallExecutor: skip handleAudio, no session: %s", command::class.simpleName)
			return
		}
		session.handleAudio(command)
	}

	/**
	 * The camera switch is forwarded to the session in the same way as the audio commands.
	 */
	private fun handleCamera(command: CameraCommand) {
		val session = callRuntime.callScreenSession
		if (session == null) {
			Timber.tag(TAG).w("CallExecutor: skip handleCamera, no session: %s", command::class.simpleName)
			return
		}
		session.handleCamera(command)
	}

	/**
	 * isGranted is queried at send time. This two-argument form passes no permanentlyDenied flag,
	 * unlike the request-result path.
	 */
	private fun sendPermissionStatus(permission: CallPermission) {
		sendUserEvent(
			ControllerEvent.PermissionStatusChanged(
				permissionService.toPermissionInfo(permission, permissionService.isGranted(permission))
			)
		)
	}

	/**
	 * This is the single exit for controller events. Without a session, the event is dropped and
	 * only its class name is logged.
	 */
	private fun sendUserEvent(event: ControllerEvent) {
		val session = callRuntime.callScreenSession
		if (session == null) {
			Timber.tag(TAG).w("CallExecutor: skip sendUserEvent, no session: %s", event::class.simpleName)
			return
		}
		Timber.tag(TAG).i("CallExecutor sendUserEvent: %s", event::class.simpleName)
		session.sendUserEvent(event)
	}

	private companion object {
		const val TAG = "Videocall.Ui"

		/**
		 * The order matters: sendActionTap picks the first match, and SPEAKER_INTERNAL is the
		 * fallback when none of these actions is shown.
		 */
		val AUDIO_OUTPUT_ACTIONS = arrayOf(
			CallScreenAction.SPEAKER_INTERNAL,
			CallScreenAction.SPEAKER_EXTERNAL,
			CallScreenAction.CAR_AUDIO,
			CallScreenAction.BLUETOOTH,
			CallScreenAction.HEADPHONES,
		)
	}
}
