/*
 * Implements EnablePinComponent for the PIN-enabling screen. factory returns a Factory whose
 * create method checks both arguments for null and then builds EnablePinComponentImpl. The
 * component's only job is inject, which writes the AuthConfig from
 * LoginSingletonComponent.getConfig into the fragment. The fragment passed to create is not
 * stored, so injection affects only the fragment given to inject.
 */
package ru.gardetra.sbis.login.screens.enable_pin.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.di.LoginSingletonComponent;
import ru.gardetra.sbis.login.screens.enable_pin.EnablePinFragment;
import ru.gardetra.sbis.login.screens.enable_pin.EnablePinFragment_MembersInjector;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEnablePinComponent {
  private DaggerEnablePinComponent() {
  }

  public static EnablePinComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements EnablePinComponent.Factory {
    @Override
    public EnablePinComponent create(EnablePinFragment fragment,
        LoginSingletonComponent loginSingletonComponent) {
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(loginSingletonComponent);
      return new EnablePinComponentImpl(fragment, loginSingletonComponent);
    }
  }

  public static final class EnablePinComponentImpl implements EnablePinComponent {
    private final LoginSingletonComponent loginSingletonComponent;

    private final EnablePinComponentImpl enablePinComponentImpl = this;

    private EnablePinComponentImpl(EnablePinFragment fragmentParam,
        LoginSingletonComponent loginSingletonComponentParam) {

      // Only the singleton component is kept. It is queried on every injection, so each injection
      // uses a fresh getConfig result.
      this.loginSingletonComponent = loginSingletonComponentParam;
    }

    @Override
    public void inject(EnablePinFragment fragment) {
      injectEnablePinFragment(fragment);
    }

    private EnablePinFragment injectEnablePinFragment(EnablePinFragment instance) {
      // A null config from the parent component throws here, so the field is never left unset.
      EnablePinFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(loginSingletonComponent.getConfig()));
      return instance;
    }
  }
}
