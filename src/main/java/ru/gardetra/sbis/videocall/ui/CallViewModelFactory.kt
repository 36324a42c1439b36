/*
 * Holds the call dependencies and feature flags, and passes them unchanged to a new CallViewModel
 * whenever create is called. Both selection result managers may be null. isCallTransferAvailable
 * is stored as a function rather than a value, so the view model gets a fresh answer each time it
 * calls it. The answer is not fixed when the factory is built.
 */
package ru.gardetra.sbis.videocall.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.communication_decl.call_abonents.AbonentsSelectionResultManager
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.videocall.data.telecom.contract.VideoCallManager
import ru.gardetra.sbis.videocall.data.telemetry.TelemetryController
import ru.gardetra.sbis.videocall.ui.orientation.CallOrientationCoordinator
import ru.gardetra.sbis.videocall.ui.telemetry.TelemetryPermissions

/**
 * Фабрика создания [CallViewModel] с возможностью передавать зависимости.
 */
class CallViewModelFactory(
    private val callManagerNew: VideoCallManager,
    private val recipientSelectionResultManager: RecipientSelectionResultManager?,
    private val stringProvider: StringProvider,
    private val lifecycleTracker: AppLifecycleTracker,
    private val addingRecipientsEnabled: Boolean,
    private val conversationEnabled: Boolean,
    private val telemetryPermissions: TelemetryPermissions,
    private val telemetryController: TelemetryController,
    private val orientationCoordinator: CallOrientationCoordinator,
    private val abonentsSelectionResultManager: AbonentsSelectionResultManager?,
    private val isCallTransferAvailable: () -> Boolean
) : ViewModelProvider.Factory {

    /**
     * modelClass is never inspected, so this factory must only be asked for CallViewModel. Asking
     * for any other type makes the cast fail where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL {
        // Arguments are positional and must follow the order of CallViewModel's constructor. Each
        // call builds a new instance, and ViewModelProvider keeps it for its owner.
        return CallViewModel(
            callManagerNew,
            recipientSelectionResultManager,
            stringProvider,
            lifecycleTracker,
            addingRecipientsEnabled,
            conversationEnabled,
            telemetryPermissions,
            telemetryController,
            orientationCoordinator,
            abonentsSelectionResultManager,
            isCallTransferAvailable
        ) as VIEW_MODEL
    }
}
