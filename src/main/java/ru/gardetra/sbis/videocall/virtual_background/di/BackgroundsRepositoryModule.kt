/*
 * Assembles the backgrounds repository graph around one shared BackgroundContext. That context
 * holds the cache, loader, state holder, JNI data source, login interface, IO dispatcher, cloud
 * personal access and disk reader. Every delegate receives that same context, and the repository
 * is built from the lifecycle, catalog, selection, personal, path-resolver and user-photo
 * delegates. Most providers are @PerApp, so the context, cache, loader and each delegate are
 * created once per component. Platform objects are simply read from VirtualBackgroundDependency.
 */
package ru.gardetra.sbis.videocall.virtual_background.di

import android.content.Context

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.Dispatchers

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.profiles.generated.PersonController
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundDependency
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundContext
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundsCache
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundsDiskReader
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundsRepository
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundsRepositoryImpl
import ru.gardetra.sbis.videocall.virtual_background.data.CloudPersonalAccess
import ru.gardetra.sbis.videocall.virtual_background.data.JniBackdropsDataSource
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsCatalogDelegate
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsLifecycleDelegate
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsPathResolverDelegate
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsPersonalDelegate
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsSelectionDelegate
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsUserPhotoDelegate
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.BackgroundsLoader
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.BackgroundsLoaderImpl
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.VirtualBackgroundsStateHolder

/**
 * Модуль зависимостей для [BackgroundsRepository].
 */
@Module
internal class BackgroundsRepositoryModule {
    /**
     * Unscoped; reads the dependency's Context on each injection, and is used when building
     * CloudPersonalAccess.
     */
    @Provides
    fun provideContext(dependency: VirtualBackgroundDependency): Context = dependency.context

    /**
     * The catalog depends on the path resolver, and both get the same scoped BackgroundContext.
     */
    @Provides
    @PerApp
    fun provideCatalog(
        context: BackgroundContext,
        pathResolver: BackgroundsPathResolverDelegate
    ): BackgroundsCatalogDelegate = BackgroundsCatalogDelegate(context, pathResolver)

    /**
     * Not scoped here; the holder simply comes from the dependency. The same object is then placed
     * into BackgroundContext, which selection updates go through.
     */
    @Provides
    fun provideBackgroundsStateHolder(
        dependency: VirtualBackgroundDependency
    ): VirtualBackgroundsStateHolder {
        return dependency.backgroundsStateHolder
    }

    /**
     * The return type is inferred from dependency.loginInterface. Other providers request
     * LoginInterface, so that property's type must stay LoginInterface for the binding to resolve.
     */
    @Provides
    fun provideLoginInterface(dependency: VirtualBackgroundDependency) = dependency.loginInterface

    /**
     * authEvents is a lambda, so loginInterface.eventsFlow is read only when the delegate invokes
     * it, not while the graph is built.
     */
    @Provides
    @PerApp
    fun provideLifecycle(
        context: BackgroundContext,
        catalog: BackgroundsCatalogDelegate,
        loginInterface: LoginInterface
    ): BackgroundsLifecycleDelegate = BackgroundsLifecycleDelegate(
        context = context,
        catalog = catalog,
        dispatcher = Dispatchers.IO,
        authEvents = { loginInterface.eventsFlow }
    )

    /**
     * The return type is inferred as the concrete class, which is exactly what
     * provideBackgroundsRepository requests.
     */
    @Provides
    @PerApp
    fun provideSelection(context: BackgroundContext) = BackgroundsSelectionDelegate(context)

    /**
     * The data source, cloud access and disk reader are constructed here directly instead of
     * injected, so only this method decides their implementations. The disk reader wraps the same
     * scoped loader that the context holds.
     */
    @Provides
    @PerApp
    fun provideBackgroundContext(
        context: Context,
        cache: BackgroundsCache,
        loader: BackgroundsLoader,
        stateHolder: VirtualBackgroundsStateHolder,
        loginInterface: LoginInterface
    ): BackgroundContext = BackgroundContext(
        cache = cache,
        loader = loader,
        stateHolder = stateHolder,
        dataSource = JniBackdropsDataSource(),
        loginInterface = loginInterface,
        dispatcher = Dispatchers.IO,
        cloudPersonal = CloudPersonalAccess(context = context, loginInterface = loginInterface),
        diskReader = BackgroundsDiskReader(loader)
    )

    /**
     * The personal delegate shares the catalog instance with the lifecycle delegate and the
     * repository.
     */
    @Provides
    @PerApp
    fun providePersonal(
        context: BackgroundContext,
        catalog: BackgroundsCatalogDelegate
    ) = BackgroundsPersonalDelegate(context, catalog)

    @Provides
    @PerApp
    fun providePathResolver(context: BackgroundContext) =
        BackgroundsPathResolverDelegate(context)

    /**
     * PersonController.instance() is handed over as a lambda to DependencyProvider.create; the
     * delegate calls get() on each photo lookup.
     */
    @Provides
    @PerApp
    fun provideUserPhoto(context: BackgroundContext) =
        BackgroundsUserPhotoDelegate(
            context = context,
            personControllerProvider = DependencyProvider.create { PersonController.instance() }
        )

    /**
     * Built from the dependency's context, internal storage, attachments loading manager and login
     * interface. The one instance feeds both BackgroundContext and BackgroundsDiskReader.
     */
    @Provides
    @PerApp
    fun provideBackgroundsLoader(
        dependency: VirtualBackgroundDependency,
    ): BackgroundsLoader = BackgroundsLoaderImpl(
        context = dependency.context,
        internalStorage = dependency.internalStorage,
        loadingManager = dependency.attachmentsLoadingManager,
        loginInterface = dependency.loginInterface
    )

    @Provides
    @PerApp
    fun provideBackgroundsCache(): BackgroundsCache = BackgroundsCache()

    /**
     * Takes concrete delegate classes as parameters, which is why the providers above expose
     * implementation types rather than interfaces.
     */
    @Provides
    @PerApp
    fun provideBackgroundsRepository(
        lifecycle: BackgroundsLifecycleDelegate,
        catalog: BackgroundsCatalogDelegate,
        selection: BackgroundsSelectionDelegate,
        personal: BackgroundsPersonalDelegate,
        pathResolver: BackgroundsPathResolverDelegate,
        userPhoto: BackgroundsUserPhotoDelegate
    ): BackgroundsRepository = BackgroundsRepositoryImpl(
        lifecycle = lifecycle,
        catalog = catalog,
        selection = selection,
        personal = personal,
        pathResolver = pathResolver,
        userPhoto = userPhoto
    )
}
