/*
 * Builds the AchievementListTitleFormatter from a SbisThemedContext via
 * PayslipModule.provideTitleFormatter. Each get fetches the context from its provider and passes
 * it to the module, and a null result fails. The formatter is of the type the mapper factory takes
 * as its title formatter.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.utils.AchievementListTitleFormatter;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.payslip.content.di.PayslipScope")
@QualifierMetadata
@DaggerGenerated
public final class PayslipModule_ProvideTitleFormatterFactory implements Factory<AchievementListTitleFormatter> {
  private final PayslipModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public PayslipModule_ProvideTitleFormatterFactory(PayslipModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AchievementListTitleFormatter get() {
    // The themed context is read at call time, so each formatter is built with whatever context
    // the component currently binds.
    return provideTitleFormatter(module, contextProvider.get());
  }

  public static PayslipModule_ProvideTitleFormatterFactory create(PayslipModule module,
      Provider<SbisThemedContext> contextProvider) {
    return new PayslipModule_ProvideTitleFormatterFactory(module, contextProvider);
  }

  public static AchievementListTitleFormatter provideTitleFormatter(PayslipModule module,
      SbisThemedContext context) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideTitleFormatter(context));
  }
}
