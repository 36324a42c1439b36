/*
 * Creates AddToBufferUseCaseImpl from a buffer attach service and a popup notification delegate,
 * each fetched from its provider when get is called.
 */
package ru.gardetra.sbis.disk.domain.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.disk.buffer.list_component.BufferAttachService;
import ru.gardetra.sbis.disk.common.ui.PopupNotificationDelegate;

/**
 * The Reusable scope lets Dagger keep and hand out an earlier instance, but that caching happens
 * outside this class, and get itself always constructs a new use case.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class AddToBufferUseCaseImpl_Factory implements Factory<AddToBufferUseCaseImpl> {
  private final Provider<BufferAttachService> bufferAttachServiceProvider;

  private final Provider<PopupNotificationDelegate> popupNotificationDelegateProvider;

  public AddToBufferUseCaseImpl_Factory(Provider<BufferAttachService> bufferAttachServiceProvider,
      Provider<PopupNotificationDelegate> popupNotificationDelegateProvider) {
    this.bufferAttachServiceProvider = bufferAttachServiceProvider;
    this.popupNotificationDelegateProvider = popupNotificationDelegateProvider;
  }

  /**
   * Fetches the attach service before the notification delegate, matching the constructor order
   * used in newInstance.
   */
  @Override
  public AddToBufferUseCaseImpl get() {
    return newInstance(bufferAttachServiceProvider.get(), popupNotificationDelegateProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved when this factory is
   * created.
   */
  public static AddToBufferUseCaseImpl_Factory create(
      Provider<BufferAttachService> bufferAttachServiceProvider,
      Provider<PopupNotificationDelegate> popupNotificationDelegateProvider) {
    return new AddToBufferUseCaseImpl_Factory(bufferAttachServiceProvider, popupNotificationDelegateProvider);
  }

  /**
   * Builds the use case directly from dependencies that already exist, bypassing the providers.
   */
  public static AddToBufferUseCaseImpl newInstance(BufferAttachService bufferAttachService,
      PopupNotificationDelegate popupNotificationDelegate) {
    return new AddToBufferUseCaseImpl(bufferAttachService, popupNotificationDelegate);
  }
}
