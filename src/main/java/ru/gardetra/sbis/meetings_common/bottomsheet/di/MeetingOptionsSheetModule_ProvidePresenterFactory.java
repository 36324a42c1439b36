/*
 * Supplies the meeting options sheet presenter to Dagger. get() takes a fresh interactor from its
 * provider and passes it, with the module, to the static providePresenter. That method delegates
 * to the module and rejects a null result. The class stores no presenter itself, so every get()
 * calls the module again. Reuse inside MeetingOptionsSheetScope is left to the component.
 */
package ru.gardetra.sbis.meetings_common.bottomsheet.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.meetings_common.bottomsheet.interactor.MeetingOptionsSheetInteractor;
import ru.gardetra.sbis.meetings_common.bottomsheet.ui.MeetingOptionsSheetContract;

@ScopeMetadata("ru.gardetra.sbis.meetings_common.bottomsheet.di.MeetingOptionsSheetScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MeetingOptionsSheetModule_ProvidePresenterFactory implements Factory<MeetingOptionsSheetContract.Presenter> {
  // Module instance whose providePresenter builds the presenter. It is kept so get() can call it
  // on demand.
  private final MeetingOptionsSheetModule module;

  // Asked for an interactor on every get(), not once at construction.
  private final Provider<MeetingOptionsSheetInteractor> interactorProvider;

  public MeetingOptionsSheetModule_ProvidePresenterFactory(MeetingOptionsSheetModule module,
      Provider<MeetingOptionsSheetInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MeetingOptionsSheetContract.Presenter get() {
    return providePresenter(module, interactorProvider.get());
  }

  // Static entry point used instead of the constructor. It only stores both arguments and calls
  // neither of them.
  public static MeetingOptionsSheetModule_ProvidePresenterFactory create(
      MeetingOptionsSheetModule module, Provider<MeetingOptionsSheetInteractor> interactorProvider) {
    return new MeetingOptionsSheetModule_ProvidePresenterFactory(module, interactorProvider);
  }

  public static MeetingOptionsSheetContract.Presenter providePresenter(
      MeetingOptionsSheetModule instance, MeetingOptionsSheetInteractor interactor) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // caller ever receives a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor));
  }
}
