/*
 * Supplies the virtual-background feature's dependencies from the video-call singleton component,
 * mostly by delegating properties to it. createPreviewSource picks the preview backend. It uses a
 * SessionPreviewSource when a call screen session exists, and otherwise a CallPreviewSource over
 * the call manager's WebRtcClient.
 */
package ru.gardetra.sbis.videocall.virtual_background_host

import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.storage.internal.SbisInternalStorage
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponent
import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundDependency
import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundPreviewSource
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.VirtualBackgroundsStateHolder

/**
 * Пакет зависимостей виртуального фона.
 */
class VirtualBackgroundDependencyImpl(
    private val component: VideocallSingletonComponent =
        VideoCallPlugin.videocallSingletonComponent as VideocallSingletonComponent,
) : VirtualBackgroundDependency {

    override fun createPreviewSource(hostArguments: Bundle?): VirtualBackgroundPreviewSource {
        // An active call screen session takes priority; hostArguments are not consulted in that
        // case.
        component.callRuntime.callScreenSession?.let { session ->
            return SessionPreviewSource(session, backgroundsStateHolder)
        }
        // This is an unchecked cast, unlike the one in hostArguments. A null rtcClient, or one of
        // another type, raises ClassCastException here.
        val webrtc = component.callManager.rtcClient as WebRtcClient
        // The client is passed so the flag falls back to live streaming state when the arguments
        // lack it.
        val wasVideoEnabled = CallPreviewSource.wasVideoEnabled(hostArguments, webrtc)
        // The WeakReference does not keep the client reachable, and the source's methods skip work
        // once it is collected.
        return CallPreviewSource(WeakReference(webrtc), wasVideoEnabled)
    }

    /**
     * Delegating to a property reference reads the component's property on every access.
     */
    override val context: Context by component::context

    override val backgroundsStateHolder: VirtualBackgroundsStateHolder by component::backgroundsStateHolder

    override val networkUtils: NetworkUtils
        get() = component.dependency.networkUtils

    /**
     * The whole dependency object is returned, so it must itself implement SbisFilesPickerFactory,
     * and likewise AttachmentsLoadingManager below.
     */
    override val filesPickerFactory: SbisFilesPickerFactory by component::dependency

    override val attachmentsLoadingManager: AttachmentsLoadingManager by component::dependency

    override val loginInterface: LoginInterface by component::loginInterface

    override val internalStorage: SbisInternalStorage
        get() = component.dependency.internalStorage
}
