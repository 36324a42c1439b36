/*
 * Supplies DiskActionStoreFactory objects to a Dagger graph from four injected providers. The
 * constructor, reached through create, stores the providers. Each get pulls one value from every
 * provider and hands them to newInstance, which calls the DiskActionStoreFactory constructor.
 * Nothing but the providers is kept between calls, so every get builds a new object.
 */
package ru.gardetra.sbis.disk.action_performer.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.disk.generated.DiskApi;
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderEventProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DiskActionStoreFactory_Factory implements Factory<DiskActionStoreFactory> {
  /**
   * Each provider field is read on every get call, not once, so the new object receives whatever
   * each provider returns at that moment.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DependencyProvider<DiskApi>> diskApiProvider;

  /**
   * The event source is passed on still wrapped in DependencyProvider, because get does not unwrap
   * it here.
   */
  private final Provider<DependencyProvider<AttachmentControllerMessagesEvent>> controllerMessagesEventProvider;

  private final Provider<ViewerSliderEventProvider> viewerSliderEventProvider;

  public DiskActionStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<DependencyProvider<DiskApi>> diskApiProvider,
      Provider<DependencyProvider<AttachmentControllerMessagesEvent>> controllerMessagesEventProvider,
      Provider<ViewerSliderEventProvider> viewerSliderEventProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.diskApiProvider = diskApiProvider;
    this.controllerMessagesEventProvider = controllerMessagesEventProvider;
    this.viewerSliderEventProvider = viewerSliderEventProvider;
  }

  @Override
  public DiskActionStoreFactory get() {
    // Java evaluates arguments left to right, so the four providers are queried in parameter
    // order. If one throws, the later ones are not called and nothing is constructed.
    return newInstance(storeFactoryProvider.get(), diskApiProvider.get(), controllerMessagesEventProvider.get(), viewerSliderEventProvider.get());
  }

  public static DiskActionStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<DependencyProvider<DiskApi>> diskApiProvider,
      Provider<DependencyProvider<AttachmentControllerMessagesEvent>> controllerMessagesEventProvider,
      Provider<ViewerSliderEventProvider> viewerSliderEventProvider) {
    return new DiskActionStoreFactory_Factory(storeFactoryProvider, diskApiProvider, controllerMessagesEventProvider, viewerSliderEventProvider);
  }

  /**
   * Builds the object straight from ready values with no provider involved, and the argument order
   * must match the constructor.
   */
  public static DiskActionStoreFactory newInstance(StoreFactory storeFactory,
      DependencyProvider<DiskApi> diskApi,
      DependencyProvider<AttachmentControllerMessagesEvent> controllerMessagesEvent,
      ViewerSliderEventProvider viewerSliderEvent) {
    return new DiskActionStoreFactory(storeFactory, diskApi, controllerMessagesEvent, viewerSliderEvent);
  }
}
