/*
 * Runs a location-permission request as a state machine. Each Action passed to doAction becomes
 * the next RequestState, chosen from the flags in ActualParams and the SdkSwitch of the current
 * PermissionState, and is stored through set_state. set_state replaces the held PermissionState
 * and calls onStateChange only when the new value differs from the old one, so callers should
 * assign onStateChange before sending actions. Foreground permission is settled first. Background
 * prompts and dialogs are reached only once foreground is held and needBackgroundPermission is
 * set, and the flow ends in Finished carrying the foreground and background grant flags.
 */
package ru.gardetra.sbis.location_permission_request.impl

import ru.gardetra.sbis.location_permission_request.impl.PermissionState.SdkSwitch.BELOW_23
import ru.gardetra.sbis.location_permission_request.impl.PermissionState.SdkSwitch.BELOW_29
import ru.gardetra.sbis.location_permission_request.impl.PermissionState.SdkSwitch.BELOW_30
import ru.gardetra.sbis.location_permission_request.impl.PermissionState.SdkSwitch.UPPER

/**
 * Implementation of [PermissionStateHolder].
 *
 * Please refer to this interface documentation for details.
 */
internal class PermissionStateHolderImpl(actualParams: ActualParams) : PermissionStateHolder {

    /**
     * Receives every log message; this lambda discards them.
     */
    private val logFactory: (String) -> Unit = { }

    /**
     * Built once from actualParams; setting the field here bypasses set_state, so the initial
     * state is logged but never reported through onStateChange.
     */
    private var _state = PermissionState(actualParams = actualParams).also {
        logFactory("initialState = ${it.requestState}")
    }
    override val state: PermissionState get() = _state
    /**
     * Stores and logs the value every time, but calls onStateChange only when the value is unequal
     * (!=) to the stored one, so repeating the same state produces no callback.
     */
    private fun set_state(value: PermissionState) {
        val stateChanged = _state != value
        _state = value

        logFactory("state = ${if (stateChanged) "(changed)" else "(same)"} $value")

        if (stateChanged) {
            onStateChange(value)
        }
    }
    /**
     * Called synchronously from set_state with the new state after it has been stored, so reading
     * state inside the callback already returns the new value.
     */
    override var onStateChange: (value: PermissionState) -> Unit = { }

    /**
     * Picks how background location is asked for each SDK bucket: BELOW_23 and BELOW_29 finish at
     * once with both flags true, BELOW_30 shows a dialog, and UPPER goes to settings.
     */
    private fun askBackgroundStateType(sdkSwitch: PermissionState.SdkSwitch): RequestState {
        return when (sdkSwitch) {
            BELOW_23 -> RequestState.Finished(true, true)
            BELOW_29 -> RequestState.Finished(true, true)
            BELOW_30 -> RequestState.BackgroundRequestDialog
            UPPER -> RequestState.BackgroundRequestSettings
        }
    }

    /**
     * Checks run in order: an already held background permission finishes the flow, then the
     * rationale or disclosure prompt is shown if its flag is set, and otherwise askState is used.
     * Example: permission false, rationale true, needBackgroundRationalePrompt false, sdkSwitch
     * UPPER gives BackgroundRequestSettings.
     */
    private fun createBackgroundRequestState(
        state: PermissionState,
        hasBackgroundPermission: Boolean,
        isBackgroundRationale: Boolean
    ): RequestState {
        // Computed up front but returned only when neither a finish nor a prompt applies.
        val askState = askBackgroundStateType(state.sdkSwitch)

        if (hasBackgroundPermission) {
            return RequestState.Finished(true, true)
        } else if (isBackgroundRationale) {
            if (state.actualParams.needBackgroundRationalePrompt) {
                return RequestState.BackgroundRationalePrompt
            }
        } else {
            if (state.actualParams.needBackgroundProminentDisclosurePrompt) {
                return RequestState.BackgroundProminentDisclosurePrompt
            }
        }

        return askState
    }

    private fun createForegroundRequestState(state: PermissionState): RequestState {
        // The combined dialog is chosen only when both flags are set and sdkSwitch is BELOW_30;
        // every other case asks for foreground alone.
        return if (state.actualParams.needBackgroundPermission && state.actualParams.needToAskBackgroundPermissionWithForeground) {
            when(state.sdkSwitch) {
                BELOW_23 -> RequestState.ForegroundRequestDialog
                BELOW_29 -> RequestState.ForegroundRequestDialog
                BELOW_30 -> RequestState.ForegroundWithBackgroundRequestDialog // Can ask for both background and foreground permission
                UPPER -> RequestState.ForegroundRequestDialog // Can't ask background permission along with foreground one
            }
        } else {
            RequestState.ForegroundRequestDialog
        }
    }

    override fun doAction(action: Action) {
        logFactory("action = $action")

        when (action) {
            is Action.AskPermission -> {
                // Started is stored first, so an observer sees Started and then the computed
                // state. The callback for Started is skipped if the state already equals it, and
                // the following copy is taken from this updated state.
                set_state(state.copy(RequestState.Started))
                // A held foreground permission takes priority over the rationale flag; the
                // disclosure path is used only when the action reports neither.
                val newRequestState = if (action.hasForegroundPermission) {
                    if (state.actualParams.needBackgroundPermission) {
                        // Has foreground, proceed to background request
                        createBackgroundRequestState(
                            state,
                            action.hasBackgroundPermission,
                            action.isBackgroundRationale
                        )
                    } else {
                        // Has foreground permission, doesn't ask for background permission, exit
                        RequestState.Finished(true, false)
                    }
                } else if (action.isForegroundRationale) {
                    if (state.actualParams.needForegroundRationalePrompt) {
                        RequestState.ForegroundRationalePrompt
                    } else {
                        // Has no foreground permission, need foreground permission, skip foreground rationale prompt
                        createForegroundRequestState(state)
                    }
                } else {
                    if (state.actualParams.needForegroundProminentDisclosurePrompt) {
                        RequestState.ForegroundProminentDisclosurePrompt
                    } else {
                        // Has no foreground permission, need foreground permission, skip foreground prominent disclosure prompt
                        createForegroundRequestState(state)
                    }
                }
                set_state(state.copy(newRequestState))
            }

            is Action.Finish -> {
                val newRequestState = RequestState.Finished(
                    action.isForegroundGranted,
                    action.isBackgroundGranted
                )
                set_state(state.copy(newRequestState))
            }

            is Action.ForegroundProminentDisclosureAgree -> {
                // Has to ask for foreground permission, skip foreground rationale prompt
                val newRequestState = createForegroundRequestState(state)
                set_state(state.copy(newRequestState))
            }

            is Action.ForegroundProminentDisclosureDeny -> {
                // Declining the foreground disclosure grants nothing, so the flow either shows a
                // denied prompt or finishes with both flags false.
                val newRequestState = if (state.actualParams.needForegroundProminentDisclosureDeniedPrompt) {
                    RequestState.ForegroundProminentDisclosureDeniedPrompt
                } else {
                    RequestState.Finished(false, false)
                }
                set_state(state.copy(newRequestState))
            }

            is Action.ForegroundRationaleAgree -> {
                // Has to ask for foreground permission, skip foreground rationale prompt
                val newRequestState = createForegroundRequestState(state)
                set_state(state.copy(newRequestState))
            }

            is Action.ForegroundRationaleDeny -> {
                val newRequestState = if (state.actualParams.needForegroundRationaleDeniedPrompt) {
                    RequestState.ForegroundRationaleDeniedPrompt
                } else {
                    RequestState.Finished(false, false)
                }
                set_state(state.copy(newRequestState))
            }

            is Action.ForegroundRequestDialogAgree -> {
                // Takes the background facts from this action, so background may finish at once if
                // it is already granted.
                val newRequestState = if (state.actualParams.needBackgroundPermission) {
                    // Has yet to ask for background permission
                    createBackgroundRequestState(
                        state,
                        action.hasBackgroundPermission,
                        action.isBackgroundRationale
                    )
                } else {
                    // Does not need to ask for background permission, exit
                    RequestState.Finished(true, false)
                }
                set_state(state.copy(newRequestState))
            }

            is Action.ForegroundRequestDialogDeny -> {
                // With both prompt flags set, the rationale flag selects the prompt. Example:
                // isForegroundRationale false gives AutoDeniedPrompt, and true gives
                // ForegroundRequestDeniedPrompt. Without needForegroundRequestDeniedPrompt, the
                // flow finishes with both flags false regardless of needAutoDeniedPrompt.
                val newRequestState = when {
                    state.actualParams.needForegroundRequestDeniedPrompt -> {
                        if (state.actualParams.needAutoDeniedPrompt) {
                            if (action.isForegroundRationale) RequestState.ForegroundRequestDeniedPrompt
                            else RequestState.AutoDeniedPrompt
                        } else {
                            RequestState.ForegroundRequestDeniedPrompt
                        }
                    }
                    else -> RequestState.Finished(false, false)
                }
                set_state(state.copy(newRequestState))
            }

            is Action.BackgroundProminentDisclosureAgree -> {
                // Can ask for background permission, skip background rationale prompt
                val newRequestState = askBackgroundStateType(state.sdkSwitch)
                // Goes straight to the SDK-specific ask, without rechecking background permission
                // or rationale; on BELOW_23 or BELOW_29 this finishes with both flags true.
                set_state(state.copy(newRequestState))
            }

            is Action.BackgroundProminentDisclosureDeny -> {
                val newRequestState =
                    if (state.actualParams.needBackgroundProminentDisclosureDeniedPrompt) {
                        RequestState.BackgroundProminentDisclosureDeniedPrompt
                    } else {
                        // Background steps are reached only after foreground is held, so declining
                        // here keeps foreground true and background false.
                        RequestState.Finished(true, false)
                    }
                set_state(state.copy(newRequestState))
            }

            is Action.BackgroundRationaleAgree -> {
                val newRequestState = askBackgroundStateType(state.sdkSwitch) // Can ask for background permission, skip background rationale prompt
                // Same SDK-specific ask as the disclosure agreement, so on BELOW_29 or lower it
                // finishes immediately.
                set_state(state.copy(newRequestState))
            }

            is Action.BackgroundRationaleDeny -> {
                // Without the denied prompt, the flow ends with only the foreground flag true.
                val newRequestState = if (state.actualParams.needBackgroundRationaleDeniedPrompt) {
                    RequestState.BackgroundRationaleDeniedPrompt
                } else {
                    RequestState.Finished(true, false) // Exit
                }
                set_state(state.copy(newRequestState))
            }

            is Action.BackgroundRequestDialogAgree -> {
                val newRequestState = RequestState.Finished(true, true) // Both foreground and background permission are granted
                set_state(state.copy(newRequestState))
            }

            is Action.BackgroundRequestDialogDeny -> {
                // The denied prompt is optional; without it, the flow finishes with foreground
                // granted and background not.
                val newRequestState = if (state.actualParams.needBackgroundRequestDeniedPrompt) {
                    RequestState.BackgroundRequestDeniedPrompt
                } else {
                    // Only foreground permission is granted
                    RequestState.Finished(true, false)
                }
                set_state(
                    state.copy(newRequestState)
                )
            }
        }
    }
}
