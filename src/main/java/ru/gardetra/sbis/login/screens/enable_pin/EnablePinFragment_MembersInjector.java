/*
 * Sets the single injectable field of an EnablePinFragment, its AuthConfig, from a Dagger
 * provider. Each call to injectMembers takes one value from the provider and passes it to the
 * static injectAuthConfig. DaggerEnablePinComponent also calls injectAuthConfig directly, with a
 * config taken from the login singleton component.
 */
package ru.gardetra.sbis.login.screens.enable_pin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.di.AuthConfig;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnablePinFragment_MembersInjector implements MembersInjector<EnablePinFragment> {
  private final Provider<AuthConfig> authConfigProvider;

  public EnablePinFragment_MembersInjector(Provider<AuthConfig> authConfigProvider) {
    this.authConfigProvider = authConfigProvider;
  }

  public static MembersInjector<EnablePinFragment> create(
      Provider<AuthConfig> authConfigProvider) {
    return new EnablePinFragment_MembersInjector(authConfigProvider);
  }

  @Override
  public void injectMembers(EnablePinFragment instance) {
    injectAuthConfig(instance, authConfigProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.enable_pin.EnablePinFragment.authConfig")
  public static void injectAuthConfig(EnablePinFragment instance, AuthConfig authConfig) {
    // This writes the field directly, so the fragment's authConfig field must be visible within
    // this package.
    instance.authConfig = authConfig;
  }
}
