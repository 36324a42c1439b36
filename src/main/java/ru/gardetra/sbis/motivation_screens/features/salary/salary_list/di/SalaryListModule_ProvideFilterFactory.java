/*
 * Supplies the salary list filter. Each get() resolves the person UUID, settlement storage and
 * banner flag and passes them to SalaryListModule.provideFilter(). create() only stores the
 * providers, and the component wraps this factory in DoubleCheck so the filter is computed once
 * per component.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.common.data.SettlementTypeStorage;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.model.SalaryListFilter;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di.SalaryListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalaryListModule_ProvideFilterFactory implements Factory<SalaryListFilter> {
  private final SalaryListModule module;

  private final Provider<UUID> personUUIDProvider;

  private final Provider<SettlementTypeStorage> storageProvider;

  // Boxed here but unboxed when passed to provideFilter, so a provider returning null would throw
  // a NullPointerException at that call.
  private final Provider<Boolean> needClosestPaymentBannerProvider;

  public SalaryListModule_ProvideFilterFactory(SalaryListModule module,
      Provider<UUID> personUUIDProvider, Provider<SettlementTypeStorage> storageProvider,
      Provider<Boolean> needClosestPaymentBannerProvider) {
    this.module = module;
    this.personUUIDProvider = personUUIDProvider;
    this.storageProvider = storageProvider;
    this.needClosestPaymentBannerProvider = needClosestPaymentBannerProvider;
  }

  @Override
  public SalaryListFilter get() {
    return provideFilter(module, personUUIDProvider.get(), storageProvider.get(), needClosestPaymentBannerProvider.get());
  }

  public static SalaryListModule_ProvideFilterFactory create(SalaryListModule module,
      Provider<UUID> personUUIDProvider, Provider<SettlementTypeStorage> storageProvider,
      Provider<Boolean> needClosestPaymentBannerProvider) {
    return new SalaryListModule_ProvideFilterFactory(module, personUUIDProvider, storageProvider, needClosestPaymentBannerProvider);
  }

  // Static path for callers that already hold the values. The module's result is checked, and a
  // null filter raises a NullPointerException rather than being returned.
  public static SalaryListFilter provideFilter(SalaryListModule instance, UUID personUUID,
      SettlementTypeStorage storage, boolean needClosestPaymentBanner) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilter(personUUID, storage, needClosestPaymentBanner));
  }
}
