/*
 * Dagger factory for FacesServiceWrapper, which wraps a DependencyProvider of IFacesHistory. The
 * stored provider yields that DependencyProvider, not the history service itself, so get resolves
 * it and passes the result to newInstance.
 */
package ru.gardetra.sbis.edo.faces.selection.di.deps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.mobile.docflow.generated.IFacesHistory;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FacesServiceWrapper_Factory implements Factory<FacesServiceWrapper> {
  // Can be fed by FacesSelectionDIModule_FaceServiceFactory, which supplies the same type and
  // throws if the module returns null.
  private final Provider<DependencyProvider<IFacesHistory>> faceServiceProvider;

  public FacesServiceWrapper_Factory(Provider<DependencyProvider<IFacesHistory>> faceServiceProvider) {
    this.faceServiceProvider = faceServiceProvider;
  }

  @Override
  public FacesServiceWrapper get() {
    return newInstance(faceServiceProvider.get());
  }

  public static FacesServiceWrapper_Factory create(Provider<DependencyProvider<IFacesHistory>> faceServiceProvider) {
    return new FacesServiceWrapper_Factory(faceServiceProvider);
  }

  public static FacesServiceWrapper newInstance(DependencyProvider<IFacesHistory> faceService) {
    return new FacesServiceWrapper(faceService);
  }
}
