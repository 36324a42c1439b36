/*
 * Builds the FundsFilterSetting from a receiver UUID, a receiver id and a fund id, each read from
 * its own provider. The work is delegated to PivAndFundsCommonModule.providePivAndFundFilter.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.FundsFilterSetting;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PivAndFundsCommonModule_ProvidePivAndFundFilterFactory implements Factory<FundsFilterSetting> {
  private final PivAndFundsCommonModule module;

  private final Provider<UUID> receiverUUIDProvider;

  // Both id providers yield boxed Long values under distinct keys. The compiler would accept
  // receiverIdProvider and fundIdProvider in either order, so they must stay matched to the right
  // parameters.
  private final Provider<Long> receiverIdProvider;

  private final Provider<Long> fundIdProvider;

  public PivAndFundsCommonModule_ProvidePivAndFundFilterFactory(PivAndFundsCommonModule module,
      Provider<UUID> receiverUUIDProvider, Provider<Long> receiverIdProvider,
      Provider<Long> fundIdProvider) {
    this.module = module;
    this.receiverUUIDProvider = receiverUUIDProvider;
    this.receiverIdProvider = receiverIdProvider;
    this.fundIdProvider = fundIdProvider;
  }

  @Override
  public FundsFilterSetting get() {
    // Values are read in the order UUID, receiver id, fund id and passed in that same positional
    // order to the module method.
    return providePivAndFundFilter(module, receiverUUIDProvider.get(), receiverIdProvider.get(), fundIdProvider.get());
  }

  public static PivAndFundsCommonModule_ProvidePivAndFundFilterFactory create(
      PivAndFundsCommonModule module, Provider<UUID> receiverUUIDProvider,
      Provider<Long> receiverIdProvider, Provider<Long> fundIdProvider) {
    return new PivAndFundsCommonModule_ProvidePivAndFundFilterFactory(module, receiverUUIDProvider, receiverIdProvider, fundIdProvider);
  }

  public static FundsFilterSetting providePivAndFundFilter(PivAndFundsCommonModule module,
      UUID receiverUUID, Long receiverId, Long fundId) {
    // Null arguments, including a null boxed Long, are not checked here. Only a null
    // FundsFilterSetting returned by the module is rejected, with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePivAndFundFilter(receiverUUID, receiverId, fundId));
  }
}
