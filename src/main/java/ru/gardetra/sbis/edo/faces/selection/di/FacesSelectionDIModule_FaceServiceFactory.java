/*
 * Dagger factory that obtains the DependencyProvider of IFacesHistory from a
 * FacesSelectionDIModule instance. get delegates to the static faceService, which calls the module
 * method and rejects a null result.
 */
package ru.gardetra.sbis.edo.faces.selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.mobile.docflow.generated.IFacesHistory;

/**
 * The binding belongs to FacesSelectionDIScope rather than the reusable scope; this class still
 * caches nothing itself.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.edo.faces.selection.di.FacesSelectionDIScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FacesSelectionDIModule_FaceServiceFactory implements Factory<DependencyProvider<IFacesHistory>> {
  private final FacesSelectionDIModule module;

  public FacesSelectionDIModule_FaceServiceFactory(FacesSelectionDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<IFacesHistory> get() {
    return faceService(module);
  }

  public static FacesSelectionDIModule_FaceServiceFactory create(FacesSelectionDIModule module) {
    return new FacesSelectionDIModule_FaceServiceFactory(module);
  }

  public static DependencyProvider<IFacesHistory> faceService(FacesSelectionDIModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.faceService());
  }
}
