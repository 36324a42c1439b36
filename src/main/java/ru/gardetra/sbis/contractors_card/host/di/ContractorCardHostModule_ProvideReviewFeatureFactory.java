/*
 * Supplies the host scope's ReviewFeature by delegating to
 * ContractorCardHostModule.provideReviewFeature. get passes the module held since construction to
 * the static helper.
 */
package ru.gardetra.sbis.contractors_card.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.review.decl.ReviewFeature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata("ru.gardetra.sbis.contractors_card.host.di.ContractorCardHostScope")
@QualifierMetadata
public final class ContractorCardHostModule_ProvideReviewFeatureFactory implements Factory<ReviewFeature> {
  private final ContractorCardHostModule module;

  public ContractorCardHostModule_ProvideReviewFeatureFactory(ContractorCardHostModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public ReviewFeature get() {
    // This calls the module on every get; the single instance per component comes from the
    // DoubleCheck wrapper that the host component puts around this factory.
    return provideReviewFeature(module);
  }

  public static ContractorCardHostModule_ProvideReviewFeatureFactory create(
      ContractorCardHostModule module) {
    return new ContractorCardHostModule_ProvideReviewFeatureFactory(module);
  }

  // Unlike the router and store factory providers, the result is marked nullable and passed
  // through without a null check, so consumers must accept null.
  @Nullable
  public static ReviewFeature provideReviewFeature(ContractorCardHostModule instance) {
    return instance.provideReviewFeature();
  }
}
