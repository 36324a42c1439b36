/*
 * Supplies the disk feature's app-scoped dependencies to a Dagger graph. Native API entry points
 * are wrapped in lambdas passed to DependencyProvider.create. Other objects are built directly or
 * derived from injected collaborators such as LoginInterface, AttachmentModelMapperFactory and the
 * nullable ReviewFeature. The nested BindsDIModule is pulled in through includes and maps
 * implementation classes onto the interfaces consumers ask for. Every provision except
 * bufferDocumentsProvider carries @PerApp, so within a scoped component each is created once and
 * shared.
 */
package ru.gardetra.sbis.disk.di

import android.content.Context

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.attachments.decl.mapper.NewAttachmentModelFromVMMapper
import ru.gardetra.sbis.attachments.decl.v2.BufferListComponentFactory
import ru.gardetra.sbis.attachments.decl.v2.DiskAttachmentListEntityFactory
import ru.gardetra.sbis.attachments.decl.v2.attacher.OnAttachedCallback
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContent
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.ui.preview.preview.Builder
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentInternal
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController
import ru.gardetra.sbis.attachments_mobile.generated.RightsApi
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.disk.buffer.list_component.BufferListComponentFactoryImpl
import ru.gardetra.sbis.disk.buffer.ui.DiskBufferActivity
import ru.gardetra.sbis.disk.common.PhysicAccountProvider
import ru.gardetra.sbis.disk.common.ui.PopupNotificationDelegate
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.disk.decl.buffer.AddToBufferUseCase
import ru.gardetra.sbis.disk.decl.buffer.BufferDocumentsProvider
import ru.gardetra.sbis.disk.docview.contract.feature.buffer.BufferDocumentsProviderImpl
import ru.gardetra.sbis.disk.decl.buffer.BufferActivityIntentFactory
import ru.gardetra.sbis.disk.decl.share.DiskShareFeature
import ru.gardetra.sbis.disk.diskmain.list_component.DiskAttachmentListEntityFactoryImpl
import ru.gardetra.sbis.disk.diskmain.list_component.DiskMassOperationEnabledProvider
import ru.gardetra.sbis.disk.diskmain.list_component.DiskMassOperationEnabledProvider.Default
import ru.gardetra.sbis.disk.diskmain.review.DiskReviewEvent
import ru.gardetra.sbis.disk.diskmain.ui.DiskActivity
import ru.gardetra.sbis.disk.domain.DiskStaticApi
import ru.gardetra.sbis.disk.domain.use_case.AddToBufferUseCaseImpl
import ru.gardetra.sbis.disk.domain.use_case.DiskPermissionsUseCase
import ru.gardetra.sbis.disk.domain.use_case.DiskPermissionsUseCaseImpl
import ru.gardetra.sbis.disk.domain.use_case.DiskRootUseCases
import ru.gardetra.sbis.disk.domain.use_case.DiskRootUseCasesImpl
import ru.gardetra.sbis.disk.generated.DiskApi
import ru.gardetra.sbis.disk.generated.DiskFilesCollectionProvider
import ru.gardetra.sbis.disk.generated.FolderApi
import ru.gardetra.sbis.disk.share.ui.DiskShareFeatureImpl
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.LabelBufferStrategy
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.smartbuffer.generated.BufferController
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Модуль для связывания интерфейсов в графе и привязки внешних зависемости диска.
 */
@Module(includes = [DiskSingletonModule.BindsDIModule::class])
internal class DiskSingletonModule {

    /**
     * Each DependencyProvider here holds a lambda around a static instance lookup, not the
     * controller itself; consumers receive the provider and call through it.
     */
    @Provides
    @PerApp
    fun provideAttachmentControllerProvider(): DependencyProvider<AttachmentController> = DependencyProvider.create {
        AttachmentController.instance()
    }

    @Provides
    @PerApp
    fun provideAttachmentDataSourceProvider(): DependencyProvider<AttachmentDataSource> = DependencyProvider.create {
        AttachmentDataSource.instance()
    }

    /**
     * Every MVIKotlin store built from the injected StoreFactory goes through this wrapper, so
     * changing the label strategy here changes it for all of those stores at once.
     */
    @Provides
    @PerApp
    fun provideBaseStoreFactory(): StoreFactory =
        AndroidStoreFactory(DefaultStoreFactory(), LabelBufferStrategy.Buffer())

    @Provides
    @PerApp
    fun provideFoldersApiProvider(): DependencyProvider<FolderApi> = DependencyProvider.create { FolderApi.inst() }

    @Provides
    @PerApp
    fun provideRightsApiProvider(): DependencyProvider<RightsApi> = DependencyProvider.create {
        RightsApi.instance()
    }

    @Provides
    @PerApp
    fun provideAttachmentViewModelControllerProvider(): DependencyProvider<AttachmentViewModelController> =
        DependencyProvider.create {
            AttachmentViewModelController.instance()
        }

    /**
     * Unlike the other providers, this one reaches the messages event through AttachmentInternal
     * rather than through AttachmentController.
     */
    @Provides
    @PerApp
    fun attachmentControllerMessagesEvent(): DependencyProvider<AttachmentControllerMessagesEvent> =
        DependencyProvider.create {
            AttachmentInternal.instance().attachmentControllerMessages()
        }

    /**
     * Not wrapped in a DependencyProvider, so DiskStaticApi.inst() runs when Dagger first builds
     * this binding, and that result is the one kept.
     */
    @Provides
    @PerApp
    fun providerDiskStaticApi(): DiskStaticApi = DiskStaticApi.inst()

    @Provides
    @PerApp
    fun bufferController(): DependencyProvider<BufferController> = DependencyProvider.create {
        BufferController.instance()
    }

    @Provides
    @PerApp
    fun attachmentModelFromVMMapper(mapperFactory: AttachmentModelMapperFactory): NewAttachmentModelFromVMMapper =
        mapperFactory.createNewAttachmentModelFromVMMapper()

    /**
     * The scoped helper is built once with whichever Context the graph binds.
     */
    @Provides
    @PerApp
    fun providePushIntentHelper(context: Context): PushIntentHelper = PushIntentHelper(context)

    @Provides
    @PerApp
    fun diskFilesCollectionProvider(): DependencyProvider<DiskFilesCollectionProvider> =
        DependencyProvider.create { DiskFilesCollectionProvider.instance() }

    @Provides
    @PerApp
    fun physicAccountProvider(loginInterface: LoginInterface): PhysicAccountProvider =
        object : PhysicAccountProvider {
            // A getter, so the current account is read on every access rather than once at
            // provision. The check is true when there is no current account or isPhysic is true,
            // and false only when isPhysic is false; for example, no logged-in account gives null
            // != false, which is true.
            override val isPhysicAccount get() = loginInterface.currentAccount?.isPhysic != false
        }

    @Provides
    @PerApp
    fun diskApi(): DependencyProvider<DiskApi> = DependencyProvider.create { DiskApi.inst() }

    @Provides
    @PerApp
    fun providesAttachmentPreviewContentBuilder(): AttachmentPreviewContentBuilder =
        AttachmentPreviewContent.Builder()

    /**
     * Using the class name as a value refers to DiskBufferActivity's companion object, which has
     * to implement BufferActivityIntentFactory; the same pattern applies to DiskActivity below.
     */
    @Provides
    @PerApp
    fun bufferActivityIntentFactory(): BufferActivityIntentFactory = DiskBufferActivity

    @Provides
    @PerApp
    fun diskActivityIntentFactory(): DiskActivityIntentFactory = DiskActivity

    /**
     * One delegate per component, so any state it holds is shared by everyone who injects it.
     */
    @Provides
    @PerApp
    fun providePopupNotificationDelegate(): PopupNotificationDelegate = PopupNotificationDelegate()

    /**
     * When no ReviewFeature is bound, this provides null, and consumers of OnAttachedCallback? get
     * no callback. Otherwise, every attach reports DiskReviewEvent.FILES_ADDED to the review
     * feature.
     */
    @Provides
    @PerApp
    fun onAttachedCallback(reviewFeature: ReviewFeature?): OnAttachedCallback? = reviewFeature?.let {
        OnAttachedCallback { reviewFeature.onEvent(DiskReviewEvent.FILES_ADDED) }
    }

    @Module
    interface BindsDIModule {

        @PerApp
        @Binds
        fun bufferListComponentFactory(impl: BufferListComponentFactoryImpl): BufferListComponentFactory

        @PerApp
        @Binds
        fun addToBufferUseCase(impl: AddToBufferUseCaseImpl): AddToBufferUseCase

        /**
         * Unscoped, so each injection gets a new instance unless BufferDocumentsProviderImpl
         * carries its own scope.
         */
        @Binds
        fun bufferDocumentsProvider(impl: BufferDocumentsProviderImpl): BufferDocumentsProvider

        @PerApp
        @Binds
        fun diskRootUseCases(impl: DiskRootUseCasesImpl): DiskRootUseCases

        @PerApp
        @Binds
        fun diskShareFeature(impl: DiskShareFeatureImpl): DiskShareFeature

        @PerApp
        @Binds
        fun diskPermissionsUseCase(impl: DiskPermissionsUseCaseImpl): DiskPermissionsUseCase

        @PerApp
        @Binds
        fun diskAttachmentListEntityFactory(impl: DiskAttachmentListEntityFactoryImpl): DiskAttachmentListEntityFactory

        /**
         * Dagger binds by return type, so the method name plays no part. The imported Default here
         * is the nested DiskMassOperationEnabledProvider.Default.
         */
        @PerApp
        @Binds
        fun DiskMassOperationEnabledProvider(impl: Default): DiskMassOperationEnabledProvider
    }
}
