/*
 * Produces ResourceProvider by calling the module's provideResourceProvider with the Context from
 * its provider. The static method passes the result through
 * Preconditions.checkNotNullFromProvides, so a null from the module throws instead of entering the
 * graph. ScopeMetadata names MonthModePeriodPickerScope for this binding.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata("ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.di.MonthModePeriodPickerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MonthModePeriodPickerModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final MonthModePeriodPickerModule module;

  private final Provider<Context> contextProvider;

  public MonthModePeriodPickerModule_ProvideResourceProviderFactory(MonthModePeriodPickerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    // Each get resolves the context again and calls the module once; any reuse of the result
    // depends on the component.
    return provideResourceProvider(module, contextProvider.get());
  }

  public static MonthModePeriodPickerModule_ProvideResourceProviderFactory create(MonthModePeriodPickerModule module, Provider<Context> contextProvider) {
    return new MonthModePeriodPickerModule_ProvideResourceProviderFactory(module, contextProvider);
  }

  public static ResourceProvider provideResourceProvider(MonthModePeriodPickerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider(context));
  }
}
