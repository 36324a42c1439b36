/*
 * Builds BufferAttachService from three providers. get resolves them in the order resource
 * provider, file info factory, controller, then passes them to the constructor through
 * newInstance. create only stores the providers, so no dependency is resolved until get is called.
 */
package ru.gardetra.sbis.disk.diskmain.buffer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.FileInfoFactory;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.smartbuffer.generated.BufferController;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class BufferAttachService_Factory implements Factory<BufferAttachService> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FileInfoFactory> fileInfoFactoryProvider;

  /**
   * The value resolved here is itself a DependencyProvider wrapping BufferController. The service
   * receives that wrapper, not a controller instance.
   */
  private final Provider<DependencyProvider<BufferController>> controllerProvider;

  public BufferAttachService_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<FileInfoFactory> fileInfoFactoryProvider,
      Provider<DependencyProvider<BufferController>> controllerProvider) {
    this.resourceProvider = resourceProvider;
    this.fileInfoFactoryProvider = fileInfoFactoryProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BufferAttachService get() {
    // Every call resolves all three providers again and constructs a new service, so any sharing
    // depends on the providers' own scoping.
    return newInstance(resourceProvider.get(), fileInfoFactoryProvider.get(), controllerProvider.get());
  }

  public static BufferAttachService_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<FileInfoFactory> fileInfoFactoryProvider,
      Provider<DependencyProvider<BufferController>> controllerProvider) {
    return new BufferAttachService_Factory(resourceProvider, fileInfoFactoryProvider, controllerProvider);
  }

  public static BufferAttachService newInstance(ResourceProvider resourceProvider,
      FileInfoFactory fileInfoFactory, DependencyProvider<BufferController> controller) {
    return new BufferAttachService(resourceProvider, fileInfoFactory, controller);
  }
}
