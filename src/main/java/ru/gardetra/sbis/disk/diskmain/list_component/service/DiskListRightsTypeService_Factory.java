/*
 * Builds DiskListRightsTypeService objects from a DependencyProvider<RightsApi> taken from the
 * held provider at each get(). The class implements no Factory interface. The
 * DiskListRightsTypeService.Factory adapter in this package calls get() and exposes it as
 * create().
 */
package ru.gardetra.sbis.disk.diskmain.list_component.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments_mobile.generated.RightsApi;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiskListRightsTypeService_Factory {
  private final Provider<DependencyProvider<RightsApi>> rightsApiProvider;

  public DiskListRightsTypeService_Factory(Provider<DependencyProvider<RightsApi>> rightsApiProvider) {
    this.rightsApiProvider = rightsApiProvider;
  }

  public DiskListRightsTypeService get() {
    // The provider is read per call, so each service gets whatever wrapper the provider returns
    // then.
    return newInstance(rightsApiProvider.get());
  }

  public static DiskListRightsTypeService_Factory create(
      Provider<DependencyProvider<RightsApi>> rightsApiProvider) {
    return new DiskListRightsTypeService_Factory(rightsApiProvider);
  }

  /**
   * Passes the RightsApi wrapper itself, not a RightsApi, to the constructor.
   */
  public static DiskListRightsTypeService newInstance(DependencyProvider<RightsApi> rightsApi) {
    return new DiskListRightsTypeService(rightsApi);
  }
}
