/*
 * Produces the options pane Presenter by resolving a NotificationOptionsSheetInteractor and
 * passing it to NotificationOptionsPaneModule.providePresenter. get() and the static
 * providePresenter follow one path: fetch the interactor, call the module, and reject a null
 * result. The factory itself retains nothing; the pane component wraps it in DoubleCheck to keep
 * one presenter per component.
 */
package ru.gardetra.sbis.notification.di.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.data.interactor.notification.bottomsheet.NotificationOptionsSheetInteractor;
import ru.gardetra.sbis.notification.ui.bottomsheet.NotificationOptionsPaneContract;

@ScopeMetadata("ru.gardetra.sbis.notification.di.bottomsheet.NotificationOptionsPaneScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationOptionsPaneModule_ProvidePresenterFactory implements Factory<NotificationOptionsPaneContract.Presenter> {
  private final NotificationOptionsPaneModule module;

  // In the pane component this is the memoized interactor provider, so repeated get() calls
  // receive the same interactor.
  private final Provider<NotificationOptionsSheetInteractor> interactorProvider;

  public NotificationOptionsPaneModule_ProvidePresenterFactory(NotificationOptionsPaneModule module,
      Provider<NotificationOptionsSheetInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NotificationOptionsPaneContract.Presenter get() {
    // The interactor is fetched before the module is called, so a failure while building the
    // interactor prevents presenter creation.
    return providePresenter(module, interactorProvider.get());
  }

  public static NotificationOptionsPaneModule_ProvidePresenterFactory create(NotificationOptionsPaneModule module,
      Provider<NotificationOptionsSheetInteractor> interactorProvider) {
    return new NotificationOptionsPaneModule_ProvidePresenterFactory(module, interactorProvider);
  }

  public static NotificationOptionsPaneContract.Presenter providePresenter(
      NotificationOptionsPaneModule instance, NotificationOptionsSheetInteractor interactor) {
    // A null presenter from the module turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor));
  }
}
