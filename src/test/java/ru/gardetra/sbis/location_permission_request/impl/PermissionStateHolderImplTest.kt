/*
 * Drives the location permission state holder through scripted actions and checks which request
 * state it reaches. Each test builds the holder from one shared parameter set and sends actions
 * through doAction in the order a user would produce them. It then reads either the states
 * recorded from onStateChange or the holder's current state after the last action.
 */
package ru.gardetra.sbis.location_permission_request.impl

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Последовательность шагов запроса прав на геопозицию.
 */
class PermissionStateHolderImplTest {

    /**
     * Every foreground prompt is turned on and every background prompt is off, so only
     * needBackground and sdkInt differ between cases. needBackground sets both the background
     * permission flag and the flag that asks for it together with foreground.
     */
    private fun params(needBackground: Boolean, sdkInt: Int) = ActualParams(
        needForegroundProminentDisclosurePrompt = true,
        needForegroundRationalePrompt = true,
        needForegroundRationaleDeniedPrompt = true,
        needForegroundProminentDisclosureDeniedPrompt = true,
        needForegroundRequestDeniedPrompt = true,
        needAutoDeniedPrompt = true,
        needBackgroundPermission = needBackground,
        needToAskBackgroundPermissionWithForeground = needBackground,
        needBackgroundProminentDisclosurePrompt = false,
        needBackgroundProminentDisclosureDeniedPrompt = false,
        needBackgroundRationalePrompt = false,
        needBackgroundRationaleDeniedPrompt = false,
        needBackgroundRequestDeniedPrompt = false,
        sdkInt = sdkInt
    )

    @Test
    fun `the foreground flow goes from the disclosure to the request and finishes granted`() {
        val holder = PermissionStateHolderImpl(params(needBackground = false, sdkInt = 33))
        val states = mutableListOf<RequestState>()
        // The callback is set before the first action, so the recorded list begins with Started
        // and keeps every transition in order.
        holder.onStateChange = { states += it.requestState }

        holder.doAction(Action.AskPermission(false, false, false, false))
        holder.doAction(Action.ForegroundProminentDisclosureAgree)
        holder.doAction(Action.ForegroundRequestDialogAgree(hasBackgroundPermission = false, isBackgroundRationale = false))

        assertEquals(
            listOf(
                RequestState.Started,
                RequestState.ForegroundProminentDisclosurePrompt,
                RequestState.ForegroundRequestDialog,
                RequestState.Finished(isForegroundGranted = true, isBackgroundGranted = false)
            ),
            states
        )
        // On API 29 background is asked together with foreground.
        val withBackground = PermissionStateHolderImpl(params(needBackground = true, sdkInt = 29))
        // Agreeing to the foreground rationale here leads to the combined dialog, not the
        // foreground-only one.
        withBackground.doAction(Action.AskPermission(false, false, isForegroundRationale = true, isBackgroundRationale = false))
        withBackground.doAction(Action.ForegroundRationaleAgree)
        assertEquals(RequestState.ForegroundWithBackgroundRequestDialog, withBackground.state.requestState)
    }

    @Test
    fun `agreeing to the background disclosure on API 33 sends to the settings`() {
        // copy turns on just the background disclosure prompt on top of the shared parameters.
        val holder = PermissionStateHolderImpl(
            params(needBackground = true, sdkInt = 33).copy(needBackgroundProminentDisclosurePrompt = true)
        )

        holder.doAction(Action.AskPermission(true, false, false, false))
        assertEquals(RequestState.BackgroundProminentDisclosurePrompt, holder.state.requestState)
        holder.doAction(Action.BackgroundProminentDisclosureAgree)

        // On API 33, agreeing to the disclosure leads to the settings step rather than a request
        // dialog.
        assertEquals(RequestState.BackgroundRequestSettings, holder.state.requestState)
    }
}
