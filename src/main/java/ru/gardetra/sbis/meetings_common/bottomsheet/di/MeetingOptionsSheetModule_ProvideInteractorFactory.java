/*
 * Adapts the module's interactor-providing method to a Factory. It holds the module and a provider
 * of option data, and each get call fetches the data and asks the module for an interactor. Any
 * single-instance behavior comes from the caller wrapping this factory, as the component does with
 * DoubleCheck.
 */
package ru.gardetra.sbis.meetings_common.bottomsheet.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.meetings_common.bottomsheet.interactor.MeetingOptionsSheetInteractor;
import ru.gardetra.sbis.meetings_common.bottomsheet.model.MeetingOptionData;

@ScopeMetadata("ru.gardetra.sbis.meetings_common.bottomsheet.di.MeetingOptionsSheetScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MeetingOptionsSheetModule_ProvideInteractorFactory implements Factory<MeetingOptionsSheetInteractor> {
  private final MeetingOptionsSheetModule module;

  private final Provider<MeetingOptionData> dataProvider;

  public MeetingOptionsSheetModule_ProvideInteractorFactory(MeetingOptionsSheetModule module,
      Provider<MeetingOptionData> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public MeetingOptionsSheetInteractor get() {
    // The data is read from its provider on every call, not cached here.
    return provideInteractor(module, dataProvider.get());
  }

  public static MeetingOptionsSheetModule_ProvideInteractorFactory create(
      MeetingOptionsSheetModule module, Provider<MeetingOptionData> dataProvider) {
    return new MeetingOptionsSheetModule_ProvideInteractorFactory(module, dataProvider);
  }

  public static MeetingOptionsSheetInteractor provideInteractor(MeetingOptionsSheetModule instance,
      MeetingOptionData data) {
    // Throws NullPointerException if the module method returns null, so null never enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(data));
  }
}
