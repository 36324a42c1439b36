/*
 * Supplies AddToBufferUseCaseImpl instances. Each get asks the stored provider for a
 * BufferAttachService and passes it to newInstance.
 */
package ru.gardetra.sbis.disk.diskmain.buffer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class AddToBufferUseCaseImpl_Factory implements Factory<AddToBufferUseCaseImpl> {
  private final Provider<BufferAttachService> bufferAttachServiceProvider;

  public AddToBufferUseCaseImpl_Factory(Provider<BufferAttachService> bufferAttachServiceProvider) {
    this.bufferAttachServiceProvider = bufferAttachServiceProvider;
  }

  @Override
  public AddToBufferUseCaseImpl get() {
    // A new use case is built on every call, and whether the service inside it is shared depends
    // on how the supplied provider is scoped.
    return newInstance(bufferAttachServiceProvider.get());
  }

  public static AddToBufferUseCaseImpl_Factory create(
      Provider<BufferAttachService> bufferAttachServiceProvider) {
    return new AddToBufferUseCaseImpl_Factory(bufferAttachServiceProvider);
  }

  /**
   * Lets callers build the use case directly from a service they already hold, without going
   * through a provider.
   */
  public static AddToBufferUseCaseImpl newInstance(BufferAttachService bufferAttachService) {
    return new AddToBufferUseCaseImpl(bufferAttachService);
  }
}
