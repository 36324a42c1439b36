/*
 * Dagger factory that builds ChangeAccessRightUseCaseImpl from a provider of the RightsApi
 * wrapper. A component hands create() its own provider. get() pulls one DependencyProvider from it
 * and passes it to newInstance, which calls the constructor directly and can also be used without
 * any provider.
 */
package ru.gardetra.sbis.attachments.access.control.data.change;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.attachments.generated.RightsApi;
import ru.gardetra.sbis.common.data.DependencyProvider;

/**
 * Creates a new use case on every get() call.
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
public final class ChangeAccessRightUseCaseImpl_Factory implements Factory<ChangeAccessRightUseCaseImpl> {
  private final Provider<DependencyProvider<RightsApi>> rightsProvider;

  public ChangeAccessRightUseCaseImpl_Factory(Provider<DependencyProvider<RightsApi>> rightsProvider) {
    this.rightsProvider = rightsProvider;
  }

  @Override
  public ChangeAccessRightUseCaseImpl get() {
    // The wrapper is fetched anew on each get(), so whether two use cases share it depends on the
    // scope of the provider given to create().
    return newInstance(rightsProvider.get());
  }

  public static ChangeAccessRightUseCaseImpl_Factory create(Provider<DependencyProvider<RightsApi>> rightsProvider) {
    return new ChangeAccessRightUseCaseImpl_Factory(rightsProvider);
  }

  public static ChangeAccessRightUseCaseImpl newInstance(DependencyProvider<RightsApi> rights) {
    return new ChangeAccessRightUseCaseImpl(rights);
  }
}
