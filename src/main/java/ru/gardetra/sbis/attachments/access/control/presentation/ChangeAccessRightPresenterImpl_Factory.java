/*
 * Dagger factory for ChangeAccessRightPresenterImpl. It holds three providers: the resource
 * provider, the AccessRight the screen starts with, and the use case typed by its interface. get()
 * resolves all three in constructor order and forwards them to newInstance. In the editing
 * component, the use case provider is the implementation's factory cast to this type. The
 * factory's result is cached there, so this get() runs once per component.
 */
package ru.gardetra.sbis.attachments.access.control.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.attachments.access.control.data.change.ChangeAccessRightUseCase;
import ru.gardetra.sbis.attachments_mobile.generated.AccessRight;
import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * Creates a new presenter on every get() call.
 */
@ScopeMetadata
@QualifierMetadata()
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeAccessRightPresenterImpl_Factory implements Factory<ChangeAccessRightPresenterImpl> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<AccessRight> initialAccessRightProvider;

  private final Provider<ChangeAccessRightUseCase> useCaseProvider;

  public ChangeAccessRightPresenterImpl_Factory(Provider<ResourceProvider> resourceProviderProvider, Provider<AccessRight> initialAccessRightProvider, Provider<ChangeAccessRightUseCase> useCaseProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.initialAccessRightProvider = initialAccessRightProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ChangeAccessRightPresenterImpl get() {
    // The providers are resolved left to right on each call, and any unscoped one, such as the use
    // case, yields a new object for each presenter.
    return newInstance(resourceProviderProvider.get(), initialAccessRightProvider.get(), useCaseProvider.get());
  }

  public static ChangeAccessRightPresenterImpl_Factory create(Provider<ResourceProvider> resourceProviderProvider, Provider<AccessRight> initialAccessRightProvider, Provider<ChangeAccessRightUseCase> useCaseProvider) {
    return new ChangeAccessRightPresenterImpl_Factory(resourceProviderProvider, initialAccessRightProvider, useCaseProvider);
  }

  public static ChangeAccessRightPresenterImpl newInstance(ResourceProvider resourceProvider, AccessRight initialAccessRight, ChangeAccessRightUseCase useCase) {
    // Static path for callers that already hold the values; it bypasses the providers entirely.
    return new ChangeAccessRightPresenterImpl(resourceProvider, initialAccessRight, useCase);
  }
}
