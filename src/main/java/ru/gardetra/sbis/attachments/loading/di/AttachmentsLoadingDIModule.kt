/*
 * Sets up the Dagger graph for attachment loading. Generated APIs are handed out as
 * DependencyProvider wrappers built from blocks that call their instance() methods, and
 * Context-based helpers are constructed directly. AttachmentsLoadingManagerImpl is bound to its
 * interface through the included nested module. Every binding carries AttachmentsLoadingDIScope,
 * so Dagger keeps one instance of each per component of that scope.
 */
package ru.gardetra.sbis.attachments.loading.di

import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.attachments.loading.AttachmentsLoadingManagerImpl
import ru.gardetra.sbis.attachments.loading.UriToStreamResolverImpl
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.diskmobile.generated.ContentStorageApi
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.diskmobile.generated.LoaderLogger
import ru.gardetra.sbis.diskmobile.generated.InternalApi
import ru.gardetra.sbis.mvp.interactor.FileInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

/**
 * Dagger композиция для модуля скачивания.
 */
@Module(
    includes = [
        AttachmentsLoadingDIModule.BindsDIModule::class
    ]
)
internal class AttachmentsLoadingDIModule {

    @Provides
    @AttachmentsLoadingDIScope
    fun fileLoader(impl: UriToStreamResolverImpl): DependencyProvider<FileLoaderApi> =
        DependencyProvider.create {
            // The resolver is registered on InternalApi inside the same block and before
            // FileLoaderApi.instance() is requested, so whenever the block runs the resolver is
            // already set for the loader it returns.
            InternalApi.setStreamResolver(impl)
            FileLoaderApi.instance()
        }

    @Provides
    @AttachmentsLoadingDIScope
    fun contentStorageApi(): DependencyProvider<ContentStorageApi> =
            DependencyProvider.create {
                ContentStorageApi.instance()
            }

    @Provides
    @AttachmentsLoadingDIScope
    fun loaderLogger(): DependencyProvider<LoaderLogger> =
            DependencyProvider.create {
                LoaderLogger.instance()
            }

    @Provides
    @AttachmentsLoadingDIScope
    fun provideFileInteractor(context: Context): FileInteractor = FileInteractor(context)

    @Provides
    @AttachmentsLoadingDIScope
    fun eventManagerServiceSubscriber(context: Context): EventManagerServiceSubscriber =
        DefaultEventManagerServiceSubscriber(context)

    /**
     * Takes the scoped subscriber from eventManagerServiceSubscriber, so this manager and any
     * other consumer share one subscriber instance.
     */
    @Provides
    @AttachmentsLoadingDIScope
    fun subscriptionManager(subscriber: EventManagerServiceSubscriber): SubscriptionManager =
        SubscriptionManager(subscriber)

    @Module
    interface BindsDIModule {
        @Binds
        @AttachmentsLoadingDIScope
        fun asAttachmentsLoadingManager(impl: AttachmentsLoadingManagerImpl): AttachmentsLoadingManager
    }
}
