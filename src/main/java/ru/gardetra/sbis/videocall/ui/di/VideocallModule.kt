/*
 * Supplies the call screen's objects, each cached once per VideocallComponent. The view model
 * factory is assembled from upstream services and two configuration flags, and that factory is
 * then used to obtain the CallViewModel from the fragment's ViewModelStore. The router wraps the
 * host router, and the fragment delegate wraps that router together with the orientation
 * coordinator. Both flags are plain Boolean, so the qualifier annotations are what tell them
 * apart.
 */
package ru.gardetra.sbis.videocall.ui.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.contract.VideoCallDependency
import ru.gardetra.sbis.videocall.data.telecom.contract.VideoCallManager
import ru.gardetra.sbis.videocall.data.telemetry.TelemetryController
import ru.gardetra.sbis.videocall.host.ui.VideocallHostRouter
import ru.gardetra.sbis.videocall.toggles.VideoCallMultiTogglesState
import ru.gardetra.sbis.videocall.ui.CallViewModel
import ru.gardetra.sbis.videocall.ui.CallViewModelFactory
import ru.gardetra.sbis.videocall.ui.orientation.CallFragmentDelegate
import ru.gardetra.sbis.videocall.ui.orientation.CallOrientationCoordinator
import ru.gardetra.sbis.videocall.ui.orientation.MultiOrientationFragmentDelegate
import ru.gardetra.sbis.videocall.ui.router.CallScreenRouter
import ru.gardetra.sbis.videocall.ui.router.VideoCallScreenRouter
import ru.gardetra.sbis.videocall.ui.telemetry.TelemetryPermissions
import ru.gardetra.sbis.videocall.v2.ui.call.di.qualifiers.AddingRecipientsEnabled
import ru.gardetra.sbis.videocall.v2.ui.call.di.qualifiers.ConversationEnabled

/** Модуль для предоставления объектов текущиго звонка. */
@Module
class VideocallModule {

    /**
     * ViewModelProvider keyed by the fragment returns the CallViewModel already held in the
     * fragment's store when there is one; the factory is only consulted when none exists.
     */
    @Provides
    @VideoCallScope
    fun provideViewModel(fragment: Fragment, factory: CallViewModelFactory): CallViewModel = ViewModelProvider(fragment, factory)
        .get(CallViewModel::class.java)

    @Provides
    @VideoCallScope
    fun provideViewModelFactory(
        callManagerNew: VideoCallManager,
        videoCallDependency: VideoCallDependency,
        stringProvider: StringProvider,
        lifecycleTracker: AppLifecycleTracker,
        @AddingRecipientsEnabled addingRecipientsEnabled: Boolean,
        @ConversationEnabled conversationEnabled: Boolean,
        telemetryPermissions: TelemetryPermissions,
        telemetryController: TelemetryController,
        orientationCoordinator: CallOrientationCoordinator
    ): CallViewModelFactory {
        // Optional features arrive as nullable values: when recipientsSelectionProvider or
        // abonentsSelectionFeature is null, the matching result manager passed here is null too.
        // The last argument is a lambda, so it is evaluated each time it is invoked; it yields
        // true only while the toggle reports call transfer enabled and the selection feature is
        // present.
        return CallViewModelFactory(
            callManagerNew,
            videoCallDependency.recipientsSelectionProvider?.recipientSelectionResultManager,
            stringProvider,
            lifecycleTracker,
            addingRecipientsEnabled,
            conversationEnabled,
            telemetryPermissions,
            telemetryController,
            orientationCoordinator,
            videoCallDependency.abonentsSelectionFeature?.getResultManager(),
            { VideoCallMultiTogglesState.isCallTransferEnabled() && videoCallDependency.abonentsSelectionFeature != null }
        )
    }

    /**
     * The screen router is built from the host router bound by the component factory.
     */
    @Provides
    @VideoCallScope
    fun provideRouter(
        hostRouter: VideocallHostRouter,
        videoCallDependency: VideoCallDependency
    ): CallScreenRouter = VideoCallScreenRouter(hostRouter, videoCallDependency)

    /**
     * The delegate depends on the scoped router, so it shares the router instance with everything
     * else in this component.
     */
    @Provides
    @VideoCallScope
    fun provideDelegate(
        router: CallScreenRouter,
        orientationCoordinator: CallOrientationCoordinator
    ): CallFragmentDelegate =
        MultiOrientationFragmentDelegate(router, orientationCoordinator)

    /**
     * Because of the scope, the configuration value is read once per component; a later change is
     * not seen by an existing component.
     */
    @Provides
    @AddingRecipientsEnabled
    @VideoCallScope
    fun provideAddingRecipientsEnabled(): Boolean =
        VideoCallPlugin.customizationOptions.configuration.addingRecipientsEnabled

    /**
     * Read once per component in the same way as the adding-recipients flag.
     */
    @Provides
    @ConversationEnabled
    @VideoCallScope
    fun provideConversationEnabled(): Boolean =
        VideoCallPlugin.customizationOptions.configuration.conversationEnabled
}
