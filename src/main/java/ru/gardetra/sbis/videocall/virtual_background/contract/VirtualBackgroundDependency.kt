/*
 * Declares the services the virtual backgrounds feature takes from its host, plus a factory that
 * builds the preview source from the host's argument bundle. The nested Provider hands out one
 * such object. VirtualBackgroundsFeature feeds that object into a DI component that it creates
 * once and caches. A later call that passes a different dependency object therefore still gets the
 * repository built from the first one.
 */
package ru.gardetra.sbis.videocall.virtual_background.contract

import android.content.Context
import android.os.Bundle

import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.storage.internal.SbisInternalStorage
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.VirtualBackgroundsStateHolder

/**
 * Внешние зависимости фичи виртуальных фонов.
 * Host реализует этот интерфейс и отдаёт его через [Provider].
 */
interface VirtualBackgroundDependency {

    val context: Context
    val backgroundsStateHolder: VirtualBackgroundsStateHolder
    val loginInterface: LoginInterface
    val internalStorage: SbisInternalStorage
    val filesPickerFactory: SbisFilesPickerFactory
    val attachmentsLoadingManager: AttachmentsLoadingManager
    val networkUtils: NetworkUtils

    /** Создаёт источник превью фонов. */
    fun createPreviewSource(hostArguments: Bundle?): VirtualBackgroundPreviewSource

    /** Локатор зависимостей. */
    interface Provider {

        val virtualBackgroundDependency: VirtualBackgroundDependency
    }
}
