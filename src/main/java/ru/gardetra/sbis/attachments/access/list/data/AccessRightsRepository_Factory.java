/*
 * Dagger factory for AccessRightsRepository. get() resolves the RightsApi wrapper provider and
 * passes the result to newInstance. In the list component, the provider reads the wrapper from the
 * parent AttachmentsDIComponent, and this factory is wrapped in DoubleCheck. As a result, one
 * repository exists per component even though the factory itself caches nothing.
 */
package ru.gardetra.sbis.attachments.access.list.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.attachments_mobile.generated.RightsApi;
import ru.gardetra.sbis.common.data.DependencyProvider;

/**
 * Creates a new repository on every get() call.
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
public final class AccessRightsRepository_Factory implements Factory<AccessRightsRepository> {
  private final Provider<DependencyProvider<RightsApi>> rightsApiProvider;

  public AccessRightsRepository_Factory(Provider<DependencyProvider<RightsApi>> rightsApiProvider) {
    this.rightsApiProvider = rightsApiProvider;
  }

  @Override
  public AccessRightsRepository get() {
    // The wrapper is read fresh from its provider on each call.
    return newInstance(rightsApiProvider.get());
  }

  public static AccessRightsRepository_Factory create(Provider<DependencyProvider<RightsApi>> rightsApiProvider) {
    return new AccessRightsRepository_Factory(rightsApiProvider);
  }

  public static AccessRightsRepository newInstance(DependencyProvider<RightsApi> rightsApi) {
    return new AccessRightsRepository(rightsApi);
  }
}
