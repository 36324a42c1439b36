/*
 * Supplies the year-mode picker's ResourceProvider, which the module builds from an application
 * Context. Each get reads a Context from appCtxProvider and passes it to the static helper, which
 * runs the module method and rejects null. Its output type matches the input that the calendar
 * storage repository factory takes.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata("ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.di.YearModePeriodPickerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class YearModePeriodPickerModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final YearModePeriodPickerModule module;

  private final Provider<Context> appCtxProvider;

  // Both arguments are only stored here; the Context is not read until get.
  public YearModePeriodPickerModule_ProvideResourceProviderFactory(YearModePeriodPickerModule module, Provider<Context> appCtxProvider) {
    this.module = module;
    this.appCtxProvider = appCtxProvider;
  }

  @Override
  public ResourceProvider get() {
    return provideResourceProvider(module, appCtxProvider.get());
  }

  public static YearModePeriodPickerModule_ProvideResourceProviderFactory create(YearModePeriodPickerModule module, Provider<Context> appCtxProvider) {
    return new YearModePeriodPickerModule_ProvideResourceProviderFactory(module, appCtxProvider);
  }

  public static ResourceProvider provideResourceProvider(YearModePeriodPickerModule instance, Context appCtx) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider(appCtx));
  }
}
