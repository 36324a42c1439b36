/*
 * Supplies a GetCurrentUserUuidUseCase by passing a LoginInterface to
 * CalendarMapMviModule.provideGetCurrentAccountUuidUseCase$calendar_map_release. The
 * LoginInterface has the type produced by the LoginInterface factory in this package, which builds
 * it from a CalendarCommonDependency.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.profiles.GetCurrentUserUuidUseCase;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map.di.CalendarMapMviScope")
public final class CalendarMapMviModule_ProvideGetCurrentAccountUuidUseCase$calendar_map_releaseFactory implements Factory<GetCurrentUserUuidUseCase> {
  private final CalendarMapMviModule module;

  /**
   * Source of the login interface handed to the module on each get().
   */
  private final Provider<LoginInterface> loginInterfaceProvider;

  public CalendarMapMviModule_ProvideGetCurrentAccountUuidUseCase$calendar_map_releaseFactory(
      CalendarMapMviModule module, Provider<LoginInterface> loginInterfaceProvider) {
    this.module = module;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public GetCurrentUserUuidUseCase get() {
    // The login interface is looked up on each call and passed straight to the module; no instance
    // is held between calls.
    return provideGetCurrentAccountUuidUseCase$calendar_map_release(module, loginInterfaceProvider.get());
  }

  public static CalendarMapMviModule_ProvideGetCurrentAccountUuidUseCase$calendar_map_releaseFactory create(
      CalendarMapMviModule module, Provider<LoginInterface> loginInterfaceProvider) {
    return new CalendarMapMviModule_ProvideGetCurrentAccountUuidUseCase$calendar_map_releaseFactory(module, loginInterfaceProvider);
  }

  public static GetCurrentUserUuidUseCase provideGetCurrentAccountUuidUseCase$calendar_map_release(
      CalendarMapMviModule instance, LoginInterface loginInterface) {
    // A null use case from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCurrentAccountUuidUseCase$calendar_map_release(loginInterface));
  }
}
