/*
 * Dagger component that assembles the attachments loading graph from two parent components and its
 * own module. It exposes the loading manager, the file loader and logger providers, and supporting
 * services to code holding it. Bindings marked with its scope live as long as one component
 * instance.
 */
package ru.gardetra.sbis.attachments.loading.di

import android.content.Context
import dagger.Component
import ru.gardetra.sbis.attachments.loading.AttachmentsLoadingDependencies
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.diskmobile.generated.LoaderLogger
import ru.gardetra.sbis.mvp.interactor.FileInteractor
import ru.gardetra.sbis.storage.external.SbisExternalStorage
import ru.gardetra.sbis.storage.internal.SbisInternalStorage

/**
 * Dagger requires an instance of each dependency component when this one is built, and the graph
 * draws only on their provision methods and the module.
 */
@Component(dependencies = [CommonSingletonComponent::class, AttachmentsLoadingDependencies::class], modules = [AttachmentsLoadingDIModule::class])
@AttachmentsLoadingDIScope
interface AttachmentsLoadingDIComponent {
    /**
     * @see [AttachmentsLoadingManager]
     */
    val loadingManager: AttachmentsLoadingManager

    /**
     * Provision methods let code holding the component read these services directly, without field
     * injection.
     */
    fun resourceProvider(): ResourceProvider
    fun fileInteractor(): FileInteractor
    fun context(): Context

    fun sbisExternalStorage(): SbisExternalStorage
    fun sbisInternalStorage(): SbisInternalStorage

    /**
     * Провайдер загрузчика файлов.
     */
    val fileLoader: DependencyProvider<FileLoaderApi>

    /**
     * Провайдер логгера загрузчика файлов.
     */
    val loaderLogger: DependencyProvider<LoaderLogger>
}
