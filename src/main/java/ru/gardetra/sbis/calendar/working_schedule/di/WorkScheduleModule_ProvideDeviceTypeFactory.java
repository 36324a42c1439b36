/*
 * Supplies the Device value by asking the module to derive it from a Context taken from
 * contextProvider. In the component that provider is the memoized context built from the fragment,
 * so the chain runs from fragment to context to device, and the device value is memoized as well.
 * A null result from the module raises a NullPointerException.
 */
package ru.gardetra.sbis.calendar.working_schedule.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.Device;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.working_schedule.di.WorkScheduleScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkScheduleModule_ProvideDeviceTypeFactory implements Factory<Device> {
  private final WorkScheduleModule module;

  private final Provider<Context> contextProvider;

  public WorkScheduleModule_ProvideDeviceTypeFactory(WorkScheduleModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Device get() {
    // contextProvider.get runs first, so a failure while producing the context surfaces here.
    return provideDeviceType(module, contextProvider.get());
  }

  public static WorkScheduleModule_ProvideDeviceTypeFactory create(WorkScheduleModule module,
      Provider<Context> contextProvider) {
    return new WorkScheduleModule_ProvideDeviceTypeFactory(module, contextProvider);
  }

  public static Device provideDeviceType(WorkScheduleModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceType(context));
  }
}
