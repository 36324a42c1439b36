/*
 * Supplies the GetCurrentUserUuidUseCase from a LoginInterface by calling the module's
 * provideGetCurrentAccountUuidUseCase method. The binding's name says account while the returned
 * type says user, but both refer to this one binding. get() reads the LoginInterface from its
 * provider on every call, so the module is asked again each time. checkNotNullFromProvides turns a
 * null result into a NullPointerException.
 */
package ru.gardetra.sbis.calendar.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.profiles.GetCurrentUserUuidUseCase;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.calendar.settings.di.CalendarSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarSettingsModule_ProvideGetCurrentAccountUuidUseCase$calendar_settings_releaseFactory implements Factory<GetCurrentUserUuidUseCase> {
  private final CalendarSettingsModule module;

  /**
   * The only input passed to the module when it builds the use case.
   */
  private final Provider<LoginInterface> loginInterfaceProvider;

  public CalendarSettingsModule_ProvideGetCurrentAccountUuidUseCase$calendar_settings_releaseFactory(
      CalendarSettingsModule module, Provider<LoginInterface> loginInterfaceProvider) {
    this.module = module;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public GetCurrentUserUuidUseCase get() {
    return provideGetCurrentAccountUuidUseCase$calendar_settings_release(module, loginInterfaceProvider.get());
  }

  public static CalendarSettingsModule_ProvideGetCurrentAccountUuidUseCase$calendar_settings_releaseFactory create(
      CalendarSettingsModule module, Provider<LoginInterface> loginInterfaceProvider) {
    return new CalendarSettingsModule_ProvideGetCurrentAccountUuidUseCase$calendar_settings_releaseFactory(module, loginInterfaceProvider);
  }

  /**
   * The static entry used by get(), which lets a caller holding a LoginInterface build the use
   * case without a provider.
   */
  public static GetCurrentUserUuidUseCase provideGetCurrentAccountUuidUseCase$calendar_settings_release(
      CalendarSettingsModule instance, LoginInterface loginInterface) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetCurrentAccountUuidUseCase$calendar_settings_release(loginInterface));
  }
}
