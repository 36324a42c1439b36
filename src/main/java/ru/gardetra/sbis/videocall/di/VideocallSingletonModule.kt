/*
 * Builds the shared call infrastructure of the component: DependencyProvider wrappers around the
 * generated controllers' instance() calls, and the objects assembled on top of them. The report,
 * video-call and service providers feed WebRtcClient, which the chosen CallProcessor receives.
 * VideoCallManagerImpl then receives that processor together with the reporter, the call-state
 * holder and the camera's EGL context. Every provision here is @PerApp, so each wrapper and object
 * is built once per component and shared by all its consumers. For example, one
 * IVideocallReportController provider serves the error handler, the reporter and the client.
 */
package ru.gardetra.sbis.videocall.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profiles.generated.PersonDetailedController
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.videocall.camera.WebRtcCamera
import ru.gardetra.sbis.videocall.contract.VideoCallDependency
import ru.gardetra.sbis.videocall.data.CallStateHolder
import ru.gardetra.sbis.videocall.data.VideocallErrorConsumer
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.data.contract.CallErrorHandler
import ru.gardetra.sbis.videocall.data.interactor.ProfileLoadInteractor
import ru.gardetra.sbis.videocall.data.interactor.ProfileLoadInteractorImpl
import ru.gardetra.sbis.videocall.data.monitors.ValueMonitorFactory
import ru.gardetra.sbis.videocall.data.report.Reporter
import ru.gardetra.sbis.videocall.data.report.ReporterImpl
import ru.gardetra.sbis.videocall.data.telecom.VideoCallManagerImpl
import ru.gardetra.sbis.videocall.data.telecom.call.old.OldCallImpl
import ru.gardetra.sbis.videocall.data.telecom.call.telecom.TelecomCallImpl
import ru.gardetra.sbis.videocall.data.telecom.contract.CallProcessor
import ru.gardetra.sbis.videocall.data.telecom.contract.VideoCallManager
import ru.gardetra.sbis.videocall.data.telemetry.TelemetryController
import ru.gardetra.sbis.videocall.generated.IVideocallReportController
import ru.gardetra.sbis.videocall.generated.IVideocallcontroller
import ru.gardetra.sbis.videocall.generated.VideocallService
import ru.gardetra.sbis.videocall.generated.VideocallUtilsService
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.VirtualBackgroundsStateHolder
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.VirtualBackgroundsStateHolderImpl

/**
 * Модуль зависимостей звонков.
 */
@Module
class VideocallSingletonModule {

    @Provides
    @PerApp
    @JvmName("provideAppLifecycleTracker\$videocall_release")
    internal fun provideAppLifecycleTracker() : AppLifecycleTracker {
        // Returns the AppLifecycleTracker singleton object itself, so every holder of this binding
        // shares one global tracker.
        return AppLifecycleTracker
    }

    @Provides
    @PerApp
    @JvmName("provideCallErrorHandler\$videocall_release")
    internal fun provideCallErrorHandler(
        reportController: DependencyProvider<IVideocallReportController>,
        loginInterface: LoginInterface
    ) : CallErrorHandler {
        // Uses the same report-controller provider and login interface as ReporterImpl; the
        // resulting handler is passed to WebRtcClient as its errorHandler.
        return VideocallErrorConsumer(reportController, loginInterface)
    }

    @Provides
    @PerApp
    @JvmName("provideCallManager\$videocall_release")
    internal fun provideCallManager(
        callProcessor: CallProcessor,
        reporter: Reporter,
        callStateHolder: CallStateHolder,
        camera: WebRtcCamera,
    ): VideoCallManager {
        // Argument order differs from the parameter list, with reporter first and callProcessor
        // third. Only the camera's eglContext reaches the manager, and it comes from the same
        // cached camera that WebRtcClient holds.
        return VideoCallManagerImpl(reporter, callStateHolder, callProcessor, camera.eglContext)
    }

    @Provides
    @PerApp
    @JvmName("telemetryController\$videocall_release")
    internal fun telemetryController() : TelemetryController {
        // Created with no arguments and shared; WebRtcClient is its only consumer in this module.
        return TelemetryController()
    }

    /**
     * Chooses the call implementation once per component. For example, a tablet gets OldCallImpl
     * even when a connection service is supported, while a phone with that support gets
     * TelecomCallImpl.
     */
    @Provides
    @PerApp
    @JvmName("provideCallProcessor\$videocall_release")
    internal fun provideCallProcessor(
        context: Context,
        rtcClient: WebRtcClient,
        loginInterface: LoginInterface,
        videoCallDependency: VideoCallDependency,
    ): CallProcessor {

        // На телефоне, если поддерживается TelecomManager
        if (VideoCallManagerImpl.isConnectionServiceSupported && !DeviceConfigurationUtils.isTablet(context)) {
            val currentAccount = loginInterface.getCurrentAccount()
            // If there is no current account, or its personId is null, the nil UUID string is used
            // instead, so TelecomCallImpl always gets a non-null id. The id is read once, when
            // this scoped processor is first built.
            val sbisId = currentAccount?.personId ?: UUIDUtils.NIL_UUID.toString()
            // Both branches receive the same WebRtcClient and userActivityService; only the
            // Telecom branch also takes the account id.
            return TelecomCallImpl(context, rtcClient, sbisId, videoCallDependency.userActivityService)
        }

        // В противном случае работаем без TelecomManager
        return OldCallImpl(context, rtcClient, videoCallDependency.userActivityService)
    }

    @Provides
    @PerApp
    @JvmName("provideProfileLoadInteractor\$videocall_release")
    internal fun provideProfileLoadInteractor(
        videocallController: DependencyProvider<IVideocallcontroller>,
        wrapperDependencyProvider: DependencyProvider<EmployeeProfileControllerWrapper>,
        videoCallDependency: VideoCallDependency,
        authServiceProvider: DependencyProvider<AuthService>,
    ): ProfileLoadInteractor {
        // Receives the same IVideocallcontroller provider as WebRtcClient, plus providers for the
        // employee-profile wrapper and the auth service.
        return ProfileLoadInteractorImpl(
            videocallController,
            wrapperDependencyProvider,
            videoCallDependency,
            authServiceProvider
        )
    }

    @Provides
    @PerApp
    @JvmName("provideStringProvider\$videocall_release")
    internal fun provideStringProvider(context: Context): StringProvider {
        // Uses the application Context binding rather than SbisThemedContext.
        return StringProvider(context)
    }

    @Provides
    @PerApp
    @JvmName("provideVideoCallController\$videocall_release")
    internal fun provideVideoCallController(): DependencyProvider<IVideocallcontroller> {
        // A lambda, not an instance, is handed over, and when instance() runs is up to
        // DependencyProvider. One wrapper is shared by the profile loader and WebRtcClient.
        return DependencyProvider.create { IVideocallcontroller.instance() }
    }

    @Provides
    @PerApp
    @JvmName("provideVideocallUtilsService\$videocall_release")
    internal fun provideVideocallUtilsService(): DependencyProvider<VideocallUtilsService> {
        // Among the provisions here, only ValueMonitorFactory consumes this provider.
        return DependencyProvider.create { VideocallUtilsService.instance() }
    }

    @Provides
    @PerApp
    @JvmName("provideValueMonitorFactory\$videocall_release")
    internal fun provideValueMonitorFactory(
        loginInterface: LoginInterface,
        provider: DependencyProvider<VideocallUtilsService>
    ): ValueMonitorFactory {
        return ValueMonitorFactory(loginInterface, provider)
    }

    @Provides
    @PerApp
    @JvmName("provideVideoCallService\$videocall_release")
    internal fun provideVideoCallService(): DependencyProvider<VideocallService> {
        // Passed to WebRtcClient as its first argument.
        return DependencyProvider.create { VideocallService.instance() }
    }

    @Provides
    @PerApp
    @JvmName("provideWebRtcClient\$videocall_release")
    internal fun provideWebRtcClient(
        videocallService: DependencyProvider<VideocallService>,
        videocallController: DependencyProvider<IVideocallcontroller>,
        reportController: DependencyProvider<IVideocallReportController>,
        loginInterface: LoginInterface,
        profileLoader: ProfileLoadInteractor,
        resourceProvider: ResourceProvider,
        networkUtils: NetworkUtils,
        errorHandler: CallErrorHandler,
        callStateHolder: CallStateHolder,
        telemetryController: TelemetryController,
        backgroundsStateHolder: VirtualBackgroundsStateHolder,
        camera: WebRtcCamera
    ): WebRtcClient {
        // Argument order differs from the parameter list: telemetryController goes third, before
        // reportController, and backgroundsStateHolder goes before camera. Any change to the
        // WebRtcClient constructor must keep this mapping.
        return WebRtcClient(
            videocallService,
            videocallController,
            telemetryController,
            reportController,
            loginInterface,
            profileLoader,
            resourceProvider,
            networkUtils,
            errorHandler,
            callStateHolder,
            backgroundsStateHolder,
            camera
        )
    }

    /**
     * Unlike the internal providers, this one is public and keeps its plain JVM name. The
     * component exposes the result as backgroundsStateHolder, the same instance that WebRtcClient
     * receives.
     */
    @Provides
    @PerApp
    fun provideBackgroundsStateHolder(context: Context, loginInterface: LoginInterface): VirtualBackgroundsStateHolder {
        return VirtualBackgroundsStateHolderImpl(context, loginInterface)
    }

    @Provides
    @PerApp
    @JvmName("provideAuthService\$videocall_release")
    internal fun provideAuthService(): DependencyProvider<AuthService> {
        // Consumed by ProfileLoadInteractorImpl.
        return DependencyProvider.create { AuthService.instance() }
    }

    @Provides
    @PerApp
    @JvmName("provideCallReportController\$videocall_release")
    internal fun provideCallReportController(): DependencyProvider<IVideocallReportController> {
        // One wrapper feeds VideocallErrorConsumer, ReporterImpl and WebRtcClient.
        return DependencyProvider.create { IVideocallReportController.instance() }
    }

    @Provides
    @PerApp
    @JvmName("provideReporter\$videocall_release")
    internal fun provideReporter(
        reportController: DependencyProvider<IVideocallReportController>,
        loginInterface: LoginInterface
    ): Reporter {
        // Built from the same provider and login interface as the error handler;
        // VideoCallManagerImpl receives this reporter as its first argument.
        return ReporterImpl(reportController, loginInterface)
    }

    @Provides
    @PerApp
    fun providePersonDetailedController(): DependencyProvider<PersonDetailedController> {
        // Wraps PersonDetailedController.instance() in the same scoped DependencyProvider form as
        // the other generated controllers, but is public like provideBackgroundsStateHolder.
        return DependencyProvider.create { PersonDetailedController.instance() }
    }
}
