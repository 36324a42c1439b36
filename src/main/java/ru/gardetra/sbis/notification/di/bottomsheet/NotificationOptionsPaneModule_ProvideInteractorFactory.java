/*
 * Builds a NotificationOptionsSheetInteractor from a NotificationAsyncUpdateHelper and a
 * NotificationOptionData by calling NotificationOptionsPaneModule.provideInteractor. get()
 * resolves the update helper first and the option data second, then passes both to the static
 * provideInteractor, which rejects a null result. This class caches nothing itself; in
 * DaggerNotificationOptionsPaneComponent it is wrapped in DoubleCheck, so it runs once per pane
 * component.
 */
package ru.gardetra.sbis.notification.di.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.data.interactor.notification.bottomsheet.NotificationOptionsSheetInteractor;
import ru.gardetra.sbis.notification.data.model.notification.NotificationOptionData;

@ScopeMetadata("ru.gardetra.sbis.notification.di.bottomsheet.NotificationOptionsPaneScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationOptionsPaneModule_ProvideInteractorFactory implements Factory<NotificationOptionsSheetInteractor> {
  private final NotificationOptionsPaneModule module;

  // In the pane component this is GetUpdateHelperProvider, which asks the parent component on
  // every call.
  private final Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider;

  // In the pane component this is an InstanceFactory, so every get() returns the one
  // NotificationOptionData given to the builder.
  private final Provider<NotificationOptionData> optionDataProvider;

  public NotificationOptionsPaneModule_ProvideInteractorFactory(NotificationOptionsPaneModule module,
      Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider,
      Provider<NotificationOptionData> optionDataProvider) {
    this.module = module;
    this.asyncUpdateHelperProvider = asyncUpdateHelperProvider;
    this.optionDataProvider = optionDataProvider;
  }

  @Override
  public NotificationOptionsSheetInteractor get() {
    // The argument order fixes the resolution order: the update helper is resolved before the
    // option data, and an exception from the first stops the second.
    return provideInteractor(module, asyncUpdateHelperProvider.get(), optionDataProvider.get());
  }

  public static NotificationOptionsPaneModule_ProvideInteractorFactory create(NotificationOptionsPaneModule module,
      Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider,
      Provider<NotificationOptionData> optionDataProvider) {
    // Performs no null checks; missing providers only fail once get() is called.
    return new NotificationOptionsPaneModule_ProvideInteractorFactory(module, asyncUpdateHelperProvider, optionDataProvider);
  }

  public static NotificationOptionsSheetInteractor provideInteractor(NotificationOptionsPaneModule instance,
      NotificationAsyncUpdateHelper asyncUpdateHelper, NotificationOptionData optionData) {
    // Throws NullPointerException when the module returns null for a binding that is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(asyncUpdateHelper, optionData));
  }
}
