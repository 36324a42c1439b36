/*
 * Supplies PayslipMapper instances to a Dagger component by taking the store, resource provider,
 * title and image URL formatters and screen tag string from their providers and passing them to
 * PayslipModule.providePayslipMapper. The component builds one instance through create, which
 * holds the module and the providers. Each get call then resolves all five dependencies afresh and
 * delegates to the module, so this class itself caches nothing. A null result from the module
 * method is rejected rather than handed on.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.list.PayslipMapper;
import ru.gardetra.sbis.motivation_screens.features.payslip.content.store.PayslipStore;
import ru.gardetra.sbis.motivation_screens.utils.AchievementListImageUrlFormatter;
import ru.gardetra.sbis.motivation_screens.utils.AchievementListTitleFormatter;

/**
 * The scope metadata names PayslipScope, and the qualifier metadata records that
 * javax.inject.Named is used by this binding.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.payslip.content.di.PayslipScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PayslipModule_ProvidePayslipMapperFactory implements Factory<PayslipMapper> {
  /**
   * Module whose providePayslipMapper builds the mapper; it is held as a field because that method
   * is an instance method.
   */
  private final PayslipModule module;

  private final Provider<PayslipStore> storeProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AchievementListTitleFormatter> titleFormatterProvider;

  private final Provider<AchievementListImageUrlFormatter> imageUrlFormatterProvider;

  /**
   * Plain String provider; the tag that reaches the mapper is whatever the component binds for
   * this key.
   */
  private final Provider<String> screenTagProvider;

  public PayslipModule_ProvidePayslipMapperFactory(PayslipModule module,
      Provider<PayslipStore> storeProvider, Provider<ResourceProvider> resourceProvider,
      Provider<AchievementListTitleFormatter> titleFormatterProvider,
      Provider<AchievementListImageUrlFormatter> imageUrlFormatterProvider,
      Provider<String> screenTagProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.resourceProvider = resourceProvider;
    this.titleFormatterProvider = titleFormatterProvider;
    this.imageUrlFormatterProvider = imageUrlFormatterProvider;
    this.screenTagProvider = screenTagProvider;
  }

  @Override
  public PayslipMapper get() {
    // Providers are called left to right in Java evaluation order, so the store is obtained before
    // the other dependencies.
    return providePayslipMapper(module, storeProvider.get(), resourceProvider.get(), titleFormatterProvider.get(), imageUrlFormatterProvider.get(), screenTagProvider.get());
  }

  public static PayslipModule_ProvidePayslipMapperFactory create(PayslipModule module,
      Provider<PayslipStore> storeProvider, Provider<ResourceProvider> resourceProvider,
      Provider<AchievementListTitleFormatter> titleFormatterProvider,
      Provider<AchievementListImageUrlFormatter> imageUrlFormatterProvider,
      Provider<String> screenTagProvider) {
    return new PayslipModule_ProvidePayslipMapperFactory(module, storeProvider, resourceProvider, titleFormatterProvider, imageUrlFormatterProvider, screenTagProvider);
  }

  /**
   * Static entry point for callers that already hold the dependencies and so skip the providers.
   */
  public static PayslipMapper providePayslipMapper(PayslipModule module, PayslipStore store,
      ResourceProvider resourceProvider, AchievementListTitleFormatter titleFormatter,
      AchievementListImageUrlFormatter imageUrlFormatter, String screenTag) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get never receive a null mapper.
    return Preconditions.checkNotNullFromProvides(module.providePayslipMapper(store, resourceProvider, titleFormatter, imageUrlFormatter, screenTag));
  }
}
