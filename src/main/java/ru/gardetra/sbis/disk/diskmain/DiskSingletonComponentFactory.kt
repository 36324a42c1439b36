/*
 * Builds the Disk singleton Dagger component by resolving the providers held on DiskPlugin and
 * passing the results to the generated factory's create. The provider setters must run before this
 * is invoked. Providers read with ?. may be unset and then yield null. All the others are
 * dereferenced directly.
 */
package ru.gardetra.sbis.disk.diskmain

import ru.gardetra.sbis.disk.di.DaggerDiskSingletonComponent
import ru.gardetra.sbis.disk.di.DiskSingletonComponent

/** @SelfDocumented */
internal object DiskSingletonComponentFactory : Function0<DiskSingletonComponent> {
    override fun invoke(): DiskSingletonComponent {
        // Each get() runs on every invoke. The login argument is the loginInterface member of its
        // provider's result. The application is passed as stored, not through a provider.
        return DaggerDiskSingletonComponent.factory().create(
            commonSingletonComponent = DiskPlugin.commonSingletonComponentProvider.get(),
            application = DiskPlugin.application,
            navigationService = DiskPlugin.navigationServiceProvider?.get(),
            reviewFeature = DiskPlugin.reviewFeatureProvider?.get(),
            attachmentListComponentFactory = DiskPlugin.attachmentListComponentFactoryProvider.get(),
            addingFilesNotificationsManager = DiskPlugin.addingFilesNotificationsManagerProvider?.get(),
            attachmentModelMapperFactory = DiskPlugin.attachmentModelMapperFactoryProvider.get(),
            fileInfoFactory = DiskPlugin.fileInfoFactoryProvider.get(),
            tabsVisibilityController = DiskPlugin.tabsVisibilityController.get(),
            appliedDetailsActionEvents = DiskPlugin.appliedDetailsActionEventProvider.get(),
            viewerSliderEventProvider = DiskPlugin.viewerSliderEventProvider?.get(),
            loginInterface = DiskPlugin.loginInterfaceProvider.get().loginInterface,
            attachmentDetailsFeature = DiskPlugin.attachmentDetailsFeatureProvider.get(),
            attachmentEventProvider = DiskPlugin.attachmentEventProvider.get(),
            bluetoothExchangeServiceFactory = DiskPlugin.bluetoothExchangeServiceFactoryProvider.get(),
            knowledgeBaseViewerFactory = DiskPlugin.knowledgeBaseViewerFactoryProvider.get()
        )
    }
}
