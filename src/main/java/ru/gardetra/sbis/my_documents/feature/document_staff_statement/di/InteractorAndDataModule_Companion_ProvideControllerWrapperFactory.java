/*
 * Turns an ApplicationControllerWrapper into the ControllerWrapper binding by passing it to the
 * companion's provideControllerWrapper method. get() first resolves the wrapper provider, then
 * hands that value to the static method. The static method null-checks the result before returning
 * it. Each call repeats both steps, and nothing is cached.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.ControllerWrapper;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.data_source.ApplicationControllerWrapper;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorAndDataModule_Companion_ProvideControllerWrapperFactory implements Factory<ControllerWrapper> {
  // Source of the concrete wrapper. The companion method receives its value and decides which
  // ControllerWrapper is returned.
  private final Provider<ApplicationControllerWrapper> controllerWrapperProvider;

  public InteractorAndDataModule_Companion_ProvideControllerWrapperFactory(
      Provider<ApplicationControllerWrapper> controllerWrapperProvider) {
    this.controllerWrapperProvider = controllerWrapperProvider;
  }

  @Override
  public ControllerWrapper get() {
    return provideControllerWrapper(controllerWrapperProvider.get());
  }

  public static InteractorAndDataModule_Companion_ProvideControllerWrapperFactory create(
      Provider<ApplicationControllerWrapper> controllerWrapperProvider) {
    return new InteractorAndDataModule_Companion_ProvideControllerWrapperFactory(controllerWrapperProvider);
  }

  public static ControllerWrapper provideControllerWrapper(
      ApplicationControllerWrapper controllerWrapper) {
    // A null return from the companion method raises a NullPointerException here, instead of
    // reaching StatementRepository or any other consumer of ControllerWrapper.
    return Preconditions.checkNotNullFromProvides(InteractorAndDataModule.Companion.provideControllerWrapper(controllerWrapper));
  }
}
