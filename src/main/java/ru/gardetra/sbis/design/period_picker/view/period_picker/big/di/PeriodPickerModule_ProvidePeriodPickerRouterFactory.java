/*
 * Supplies PeriodPickerRouter from PeriodPickerModule. get reads the transfer model from its
 * provider when called and passes it to the module's providePeriodPickerRouter. The static helper
 * rejects a null result, so the router binding can never yield null. The scope metadata names
 * PeriodPickerScope for this binding.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.design.period_picker.decl.BigPickerTransferModel;
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerRouter;

@ScopeMetadata("ru.gardetra.sbis.design.period_picker.view.period_picker.big.di.PeriodPickerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PeriodPickerModule_ProvidePeriodPickerRouterFactory implements Factory<PeriodPickerRouter> {
  private final PeriodPickerModule module;

  // A provider rather than a value, so the model is resolved on each get and not at construction.
  private final Provider<BigPickerTransferModel> modelProvider;

  public PeriodPickerModule_ProvidePeriodPickerRouterFactory(PeriodPickerModule module, Provider<BigPickerTransferModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PeriodPickerRouter get() {
    // Looks up the transfer model at this moment and builds the router from it through the module.
    return providePeriodPickerRouter(module, modelProvider.get());
  }

  public static PeriodPickerModule_ProvidePeriodPickerRouterFactory create(PeriodPickerModule module, Provider<BigPickerTransferModel> modelProvider) {
    return new PeriodPickerModule_ProvidePeriodPickerRouterFactory(module, modelProvider);
  }

  public static PeriodPickerRouter providePeriodPickerRouter(PeriodPickerModule instance, BigPickerTransferModel model) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePeriodPickerRouter(model));
  }
}
