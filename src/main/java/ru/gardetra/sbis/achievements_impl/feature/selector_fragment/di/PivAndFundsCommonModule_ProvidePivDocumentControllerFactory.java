/*
 * Supplies a DependencyProvider wrapping PivDocumentController by calling the no-argument
 * PivAndFundsCommonModule.providePivDocumentController. This factory therefore depends only on the
 * module instance.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.piv_document.generated.PivDocumentController;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PivAndFundsCommonModule_ProvidePivDocumentControllerFactory implements Factory<DependencyProvider<PivDocumentController>> {
  private final PivAndFundsCommonModule module;

  public PivAndFundsCommonModule_ProvidePivDocumentControllerFactory(
      PivAndFundsCommonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<PivDocumentController> get() {
    // Each call goes back to the module, so whether callers share one DependencyProvider depends
    // on how this factory is held, not on this method.
    return providePivDocumentController(module);
  }

  public static PivAndFundsCommonModule_ProvidePivDocumentControllerFactory create(
      PivAndFundsCommonModule module) {
    return new PivAndFundsCommonModule_ProvidePivDocumentControllerFactory(module);
  }

  public static DependencyProvider<PivDocumentController> providePivDocumentController(
      PivAndFundsCommonModule module) {
    // A null from the module triggers a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.providePivDocumentController());
  }
}
