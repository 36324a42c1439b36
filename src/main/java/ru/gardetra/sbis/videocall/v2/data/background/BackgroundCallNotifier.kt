package ru.gardetra.sbis.videocall.v2.data.background

import javax.inject.Inject
import ru.gardetra.sbis.videocall.generated.CallScreenDisplayMode
import ru.gardetra.sbis.videocall.v2.data.cpp.ControllerEventSender
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenAction
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerEvent
import timber.log.Timber

/**
 * Adapter for sending user actions and hints into the C++ core.
 */
class BackgroundCallNotifier
/**
 * Each method logs, then forwards exactly one ControllerEvent through [sender]. Nothing is sent on
 * any other path.
 */
@Inject
constructor(private val sender: ControllerEventSender) {

  // ACCEPT is sent as the same action as a tap on the call screen.
  fun accept() {
    Timber.tag(TAG).i("ActionItemTapped ACCEPT")
    sender.send(ControllerEvent.ActionItemTapped(CallScreenAction.ACCEPT))
  }

  fun hangup() {
    Timber.tag(TAG).i("ActionItemTapped HANG_UP")
    sender.send(ControllerEvent.ActionItemTapped(CallScreenAction.HANG_UP))
  }

  /** Rejects an incoming call (reject from the notification). */
  fun reject() {
    Timber.tag(TAG).i("ActionItemTapped REJECT")
    sender.send(ControllerEvent.ActionItemTapped(CallScreenAction.REJECT))
  }

  /**
   * Reports the displayed call screen mode to the core.
   */
  fun displayModeChanged(mode: CallScreenDisplayMode) {
    Timber.tag(TAG).i("DisplayModeChanged %s", mode)
    sender.send(ControllerEvent.DisplayModeChanged(mode))
  }

  /**
   * Reports the logical app lifecycle to the core: [appIsActive] = true when the app
   * is active, false when it is in the background.
   */
  fun appStateChanged(appIsActive: Boolean) {
    // Logical app state only; PiP is reported separately through [pipStarted] and [pipStopped].
    Timber.tag(TAG).i("AppStateChanged appIsActive=%s", appIsActive)
    sender.send(ControllerEvent.AppStateChanged(appIsActive = appIsActive))
  }

  /** PiP has started. */
  fun pipStarted() {
    Timber.tag(PIP_TAG).i("PipStarted")
    sender.send(ControllerEvent.PipStarted)
  }

  /** PiP has stopped. */
  fun pipStopped() {
    Timber.tag(PIP_TAG).i("PipStopped")
    sender.send(ControllerEvent.PipStopped)
  }

  private companion object {
    /**
     * The same tag is used by BackgroundCallAdapter and BackgroundCallEpoch, so background logs
     * share one tag; PiP events use their own tag.
     */
    const val TAG = "Videocall.Background"
    const val PIP_TAG = "Videocall.Pip"
  }
}
