/*
 * Makes the achievement list image URL formatter from the themed context. get fetches the context
 * from its provider and passes it to the module's provideImageUrlFormatter, and a null result
 * throws a NullPointerException. In the component, the context provider calls the parent component
 * every time. This factory is wrapped in DoubleCheck there, so the context is read once per
 * component for this formatter.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.utils.AchievementListImageUrlFormatter;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.payslip.content.di.PayslipScope")
public final class PayslipModule_ProvideImageUrlFormatterFactory implements Factory<AchievementListImageUrlFormatter> {
  private final PayslipModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public PayslipModule_ProvideImageUrlFormatterFactory(PayslipModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AchievementListImageUrlFormatter get() {
    // The context is fetched before the module is called. In the component, a null context from
    // the parent throws inside the context provider, so the module never runs.
    return provideImageUrlFormatter(module, contextProvider.get());
  }

  public static PayslipModule_ProvideImageUrlFormatterFactory create(PayslipModule module,
      Provider<SbisThemedContext> contextProvider) {
    return new PayslipModule_ProvideImageUrlFormatterFactory(module, contextProvider);
  }

  public static AchievementListImageUrlFormatter provideImageUrlFormatter(PayslipModule instance,
      SbisThemedContext context) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageUrlFormatter(context));
  }
}
