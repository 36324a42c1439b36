/*
 * Assembles a DiskAttachmentListComponentFactory from twelve dependencies held as providers. The
 * constructor, or the static create, only stores the providers, and nothing is resolved until
 * get() runs. get() then calls each provider once and hands the twelve results, in a fixed order,
 * to newInstance, which calls the DiskAttachmentListComponentFactory constructor. Several
 * dependencies arrive as nested Factory types rather than finished objects, so the built factory
 * receives a way to make those objects rather than the objects themselves. Whether repeated get()
 * calls share dependency objects depends on how each provider is bound, not on this class.
 */
package ru.gardetra.sbis.disk.diskmain.list_component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentFactory;
import ru.gardetra.sbis.attachments.decl.v2.attacher.OnAttachedCallback;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.disk.diskmain.list_component.crud3.DiskCollectionItemMapper;
import ru.gardetra.sbis.disk.diskmain.list_component.details.DiskReadAttachmentModelServiceFactory;
import ru.gardetra.sbis.disk.diskmain.list_component.service.DiskAttachService;
import ru.gardetra.sbis.disk.diskmain.list_component.service.DiskListDeleteService;
import ru.gardetra.sbis.disk.diskmain.list_component.service.DiskListMoveService;
import ru.gardetra.sbis.disk.diskmain.list_component.service.DiskListRightsTypeService;
import ru.gardetra.sbis.disk.diskmain.list_component.viewer.DiskViewerSliderComponentsFactory;
import ru.gardetra.sbis.disk.generated.DiskFilesCollectionProvider;

/**
 * Implements Dagger's Factory, so a component can use it wherever a provider of
 * DiskAttachmentListComponentFactory is needed. It keeps no built instance, so each get()
 * constructs a new one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiskAttachmentListComponentFactory_Factory implements Factory<DiskAttachmentListComponentFactory> {
  // Provider of the attachment list component factory from the attachments API. The twelve fields
  // line up one for one, in order, with the arguments that newInstance passes to the
  // DiskAttachmentListComponentFactory constructor.
  private final Provider<AttachmentListComponentFactory> attachmentListComponentFactoryProvider;

  private final Provider<DiskListMoveService> moveServiceProvider;

  private final Provider<DiskListDeleteService> deleteServiceProvider;

  private final Provider<DiskAttachService> attachServiceProvider;

  // Yields a DiskListRightsTypeService.Factory, not the service itself. The viewer slider, list
  // navigator, read-model and impl fields work the same way: each injects a nested Factory type.
  private final Provider<DiskListRightsTypeService.Factory> rightTypeServiceProvider;

  private final Provider<DiskCollectionItemMapper> collectionItemMapperProvider;

  private final Provider<DiskViewerSliderComponentsFactory.Factory> viewerSliderComponentsFactoryProvider;

  private final Provider<OnAttachedCallback> attachedCallbackProvider;

  private final Provider<DiskAttachmentListNavigator.Factory> listNavigatorProvider;

  private final Provider<DiskReadAttachmentModelServiceFactory.Factory> readAttachmentModelServiceFactoryProvider;

  // Wraps DiskFilesCollectionProvider in DependencyProvider, so the built factory receives that
  // wrapper and not a DiskFilesCollectionProvider directly.
  private final Provider<DependencyProvider<DiskFilesCollectionProvider>> collectionProvider;

  // Yields DiskAttachmentListComponentImpl.Factory. DiskAttachmentListComponentImpl_Factory_Impl,
  // further on, is a class that implements that interface.
  private final Provider<DiskAttachmentListComponentImpl.Factory> implProvider;

  // Stores each provider without calling it, so building this object does no dependency work. No
  // provider is checked for null, so a null one only surfaces as a NullPointerException on the
  // first get().
  public DiskAttachmentListComponentFactory_Factory(
      Provider<AttachmentListComponentFactory> attachmentListComponentFactoryProvider,
      Provider<DiskListMoveService> moveServiceProvider,
      Provider<DiskListDeleteService> deleteServiceProvider,
      Provider<DiskAttachService> attachServiceProvider,
      Provider<DiskListRightsTypeService.Factory> rightTypeServiceProvider,
      Provider<DiskCollectionItemMapper> collectionItemMapperProvider,
      Provider<DiskViewerSliderComponentsFactory.Factory> viewerSliderComponentsFactoryProvider,
      Provider<OnAttachedCallback> attachedCallbackProvider,
      Provider<DiskAttachmentListNavigator.Factory> listNavigatorProvider,
      Provider<DiskReadAttachmentModelServiceFactory.Factory> readAttachmentModelServiceFactoryProvider,
      Provider<DependencyProvider<DiskFilesCollectionProvider>> collectionProvider,
      Provider<DiskAttachmentListComponentImpl.Factory> implProvider) {
    this.attachmentListComponentFactoryProvider = attachmentListComponentFactoryProvider;
    this.moveServiceProvider = moveServiceProvider;
    this.deleteServiceProvider = deleteServiceProvider;
    this.attachServiceProvider = attachServiceProvider;
    this.rightTypeServiceProvider = rightTypeServiceProvider;
    this.collectionItemMapperProvider = collectionItemMapperProvider;
    this.viewerSliderComponentsFactoryProvider = viewerSliderComponentsFactoryProvider;
    this.attachedCallbackProvider = attachedCallbackProvider;
    this.listNavigatorProvider = listNavigatorProvider;
    this.readAttachmentModelServiceFactoryProvider = readAttachmentModelServiceFactoryProvider;
    this.collectionProvider = collectionProvider;
    this.implProvider = implProvider;
  }

  // Calls all twelve providers in field order on every call and passes their results straight to
  // newInstance. If any provider throws, no factory is built and the exception propagates to the
  // caller.
  @Override
  public DiskAttachmentListComponentFactory get() {
    return newInstance(attachmentListComponentFactoryProvider.get(), moveServiceProvider.get(), deleteServiceProvider.get(), attachServiceProvider.get(), rightTypeServiceProvider.get(), collectionItemMapperProvider.get(), viewerSliderComponentsFactoryProvider.get(), attachedCallbackProvider.get(), listNavigatorProvider.get(), readAttachmentModelServiceFactoryProvider.get(), collectionProvider.get(), implProvider.get());
  }

  // Does the same as calling the constructor. The parameter order here must match the
  // constructor's, which is also the order that get() and newInstance use.
  public static DiskAttachmentListComponentFactory_Factory create(
      Provider<AttachmentListComponentFactory> attachmentListComponentFactoryProvider,
      Provider<DiskListMoveService> moveServiceProvider,
      Provider<DiskListDeleteService> deleteServiceProvider,
      Provider<DiskAttachService> attachServiceProvider,
      Provider<DiskListRightsTypeService.Factory> rightTypeServiceProvider,
      Provider<DiskCollectionItemMapper> collectionItemMapperProvider,
      Provider<DiskViewerSliderComponentsFactory.Factory> viewerSliderComponentsFactoryProvider,
      Provider<OnAttachedCallback> attachedCallbackProvider,
      Provider<DiskAttachmentListNavigator.Factory> listNavigatorProvider,
      Provider<DiskReadAttachmentModelServiceFactory.Factory> readAttachmentModelServiceFactoryProvider,
      Provider<DependencyProvider<DiskFilesCollectionProvider>> collectionProvider,
      Provider<DiskAttachmentListComponentImpl.Factory> implProvider) {
    return new DiskAttachmentListComponentFactory_Factory(attachmentListComponentFactoryProvider, moveServiceProvider, deleteServiceProvider, attachServiceProvider, rightTypeServiceProvider, collectionItemMapperProvider, viewerSliderComponentsFactoryProvider, attachedCallbackProvider, listNavigatorProvider, readAttachmentModelServiceFactoryProvider, collectionProvider, implProvider);
  }

  // Builds the factory from ready dependency objects, with no providers involved. get() goes
  // through this method, so both paths construct DiskAttachmentListComponentFactory the same way.
  public static DiskAttachmentListComponentFactory newInstance(
      AttachmentListComponentFactory attachmentListComponentFactory,
      DiskListMoveService moveService, DiskListDeleteService deleteService,
      DiskAttachService attachService, DiskListRightsTypeService.Factory rightTypeService,
      DiskCollectionItemMapper collectionItemMapper,
      DiskViewerSliderComponentsFactory.Factory viewerSliderComponentsFactory,
      OnAttachedCallback attachedCallback, DiskAttachmentListNavigator.Factory listNavigator,
      DiskReadAttachmentModelServiceFactory.Factory readAttachmentModelServiceFactory,
      DependencyProvider<DiskFilesCollectionProvider> collectionProvider,
      DiskAttachmentListComponentImpl.Factory impl) {
    return new DiskAttachmentListComponentFactory(attachmentListComponentFactory, moveService, deleteService, attachService, rightTypeService, collectionItemMapper, viewerSliderComponentsFactory, attachedCallback, listNavigator, readAttachmentModelServiceFactory, collectionProvider, impl);
  }
}
