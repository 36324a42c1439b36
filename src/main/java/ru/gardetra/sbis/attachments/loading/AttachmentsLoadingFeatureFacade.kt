/*
 * Serves as the entry point of the attachments loading feature. It keeps the dependencies passed
 * to configure and builds a Dagger component from them lazily on first use. Every download,
 * upload, restart and stop call is forwarded to that component's loadingManager. Dialog and screen
 * fragments come from their newInstance factories, and file saver fragments come by delegation
 * from FileSaverFragmentFactoryImpl. configure must run before anything touches diComponent, since
 * the builder reads both lateinit properties. initializeFileLoader then creates the file loader
 * and subscribes to its log events.
 */
package ru.gardetra.sbis.attachments.loading

import androidx.annotation.WorkerThread
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.UUID

import ru.gardetra.sbis.attachments.loading.content.presentation.DownloadFragment
import ru.gardetra.sbis.attachments.loading.decl.Download
import ru.gardetra.sbis.attachments.loading.decl.Upload
import ru.gardetra.sbis.attachments.loading.decl.file_saver.FileSaverFragmentFactory
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.request.UploadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.attachments.loading.decl.state.UploadState
import ru.gardetra.sbis.attachments.loading.di.AttachmentsLoadingDIComponent
import ru.gardetra.sbis.attachments.loading.di.DaggerAttachmentsLoadingDIComponent
import ru.gardetra.sbis.attachments.loading.dialog.DownloadDialogFragment
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.diskmobile.generated.OnLogCallback
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber

/**
 * Фасад для работы с библиотекой loadingAttachments.
 */
object AttachmentsLoadingFeatureFacade : AttachmentsLoadingFeature,
    FileSaverFragmentFactory by FileSaverFragmentFactoryImpl() {

    /**
     * Built once on first access and then cached. If configure has not run, reading a lateinit
     * property throws inside the initializer, so no value is stored and the next access tries the
     * build again.
     */
    internal val diComponent: AttachmentsLoadingDIComponent by lazy { createDiComponent() }

    /** Если инициализация не была выполнена [configure], будет выброшено [UninitializedPropertyAccessException]. */
    internal lateinit var dependencies: AttachmentsLoadingDependencies
        private set

    internal lateinit var commonSingletonComponent: CommonSingletonComponent

    /** 
     * Способ инициализации. 
     * В приложении обязательно вызвать [initializeFileLoader] в фоновом потоке.
     */
    fun configure(
        dependencies: AttachmentsLoadingDependencies,
        commonSingletonComponent: CommonSingletonComponent
    ) {
        // Must run before the first access to diComponent. Calling it again later replaces these
        // fields, but a component that is already built keeps its old values.
        this.dependencies = dependencies
        this.commonSingletonComponent = commonSingletonComponent
    }

    /**
     * Инициализация загрузчика файлов, должно быть выполнено в фоновом потоке.
     */
    @WorkerThread
    fun initializeFileLoader() {
        // Calling get forces the file loader to be built here, on the worker thread, rather than
        // on the first loading call; the result is discarded.
        diComponent.fileLoader.get()
        loaderLogger()
    }

    /**
     * Keeps the log subscription referenced for the life of this object; it is assigned only in
     * loaderLogger.
     */
    private lateinit var loaderLoggerSubscription: Subscription

    private fun loaderLogger() {
        // The subscription is enabled right after subscribing, so log events reach the observer
        // from this point on.
        loaderLoggerSubscription = diComponent.loaderLogger.get()
            .onLog()
            .subscribe(createLoaderLogObserver())
            .apply {
                enable()
            }
    }

    /**
     * Reads both lateinit properties, so it works only after configure.
     */
    private fun createDiComponent(): AttachmentsLoadingDIComponent =
        DaggerAttachmentsLoadingDIComponent.builder()
            .commonSingletonComponent(commonSingletonComponent)
            .attachmentsLoadingDependencies(dependencies)
            .build()

    /** Наблюдатель событий журнала загрузчика файлов: отмечает их в логе приложения. */
    private fun createLoaderLogObserver() = object : OnLogCallback() {
        override fun onEvent() {
            Timber.d("File loader log event")
        }
    }

    override fun createDownloadDialogFragment(
        downloadRequest: DownloadRequest,
        isUsingCustomDisplayMetrics: Boolean
    ): DialogFragment =
        DownloadDialogFragment.newInstance(downloadRequest, isUsingCustomDisplayMetrics)

    override fun createDownloadFragment(downloadRequest: DownloadRequest): Fragment =
        DownloadFragment.newInstance(downloadRequest)

    /**
     * Each loading call below passes straight through to loadingManager, and whichever comes first
     * builds diComponent if it does not exist yet.
     */
    override fun download(request: DownloadRequest): Single<Download> =
        diComponent.loadingManager.download(request)

    override fun downloadStates(): Observable<DownloadState> = diComponent.loadingManager.downloadStates()

    override fun getCachePath(attachmentId: UUID): Single<String> =
        diComponent.loadingManager.getCachePath(attachmentId)

    override fun getDownloadForId(loadingId: UUID): Download? {
        return diComponent.loadingManager.getDownloadForId(loadingId)
    }

    override fun restart(loadingId: UUID): Single<Boolean> =
        diComponent.loadingManager.restart(loadingId)

    override suspend fun restartKt(loadingId: UUID): Boolean =
        diComponent.loadingManager.restartKt(loadingId)

    override fun stop(loadingId: UUID): Completable =
        diComponent.loadingManager.stop(loadingId)

    override suspend fun stopKt(loadingId: UUID) =
        diComponent.loadingManager.stopKt(loadingId)

    override fun upload(request: UploadRequest): Single<Upload> =
        diComponent.loadingManager.upload(request)

    override fun uploadStates(): Observable<UploadState> = diComponent.loadingManager.uploadStates()
}
