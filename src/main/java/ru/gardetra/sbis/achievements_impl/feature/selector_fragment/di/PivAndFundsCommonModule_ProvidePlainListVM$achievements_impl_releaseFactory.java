/*
 * Supplies a PlainListVM for PivFundsEntity items by calling the module's no-argument
 * providePlainListVM$achievements_impl_release method; no other dependency is needed.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.PivFundsEntity;
import ru.gardetra.sbis.list.base.presentation.PlainListVM;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PivAndFundsCommonModule_ProvidePlainListVM$achievements_impl_releaseFactory implements Factory<PlainListVM<PivFundsEntity>> {
  private final PivAndFundsCommonModule module;

  public PivAndFundsCommonModule_ProvidePlainListVM$achievements_impl_releaseFactory(
      PivAndFundsCommonModule module) {
    this.module = module;
  }

  @Override
  public PlainListVM<PivFundsEntity> get() {
    // Delegates to the static method, so instance and static callers share the same null check.
    return providePlainListVM$achievements_impl_release(module);
  }

  public static PivAndFundsCommonModule_ProvidePlainListVM$achievements_impl_releaseFactory create(
      PivAndFundsCommonModule module) {
    return new PivAndFundsCommonModule_ProvidePlainListVM$achievements_impl_releaseFactory(module);
  }

  public static PlainListVM<PivFundsEntity> providePlainListVM$achievements_impl_release(
      PivAndFundsCommonModule module) {
    // The $achievements_impl_release suffix is part of the module method's name and must stay
    // exactly as written for this call to resolve. A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePlainListVM$achievements_impl_release());
  }
}
