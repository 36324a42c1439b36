/*
 * Wires the change-password screen's object graph with Dagger. The factory checks the four runtime
 * arguments and builds a component around a new ChangePasswordModule. initialize turns each
 * argument into a constant provider and chains module and class factories, so each provider exists
 * before any provider that takes it. The router, password validator and view-model factory are
 * wrapped in DoubleCheck and are created once per component, while the resource provider and
 * validation repository stay unscoped. viewModel() hands the fragment and the cached view-model
 * factory to the module's provideViewModel.
 */
package ru.gardetra.sbis.login.change_password.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig;
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordRouter;
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordRouter_Factory;
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment;
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel;
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate;
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper_Factory;
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;
import ru.gardetra.sbis.login.common.utils.validators.PasswordValidator;
import ru.gardetra.sbis.login.common.utils.validators.PasswordValidator_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerChangePasswordComponent {
  private DaggerChangePasswordComponent() {
  }

  // Each call returns a new factory, which holds no state.
  public static ChangePasswordComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ChangePasswordComponent.Factory {
    @Override
    public ChangePasswordComponent create(ChangePasswordFragment fragment,
        ChangePasswordConfig config, int userId, ChangePasswordDelegate delegate) {
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(config);
      // userId is an int boxed for this call, so this check cannot fail.
      Preconditions.checkNotNull(userId);
      Preconditions.checkNotNull(delegate);
      // Each create call yields a separate component with its own module instance and its own
      // once-only objects.
      return new ChangePasswordComponentImpl(new ChangePasswordModule(), fragment, config, userId, delegate);
    }

    private Factory() {
    }
  }

  public static final class ChangePasswordComponentImpl implements ChangePasswordComponent {
    private final ChangePasswordComponentImpl changePasswordComponentImpl = this;

    private Provider<ChangePasswordFragment> fragmentProvider;

    private Provider<ChangePasswordConfig> configProvider;

    private Provider<Context> provideContextProvider;

    private Provider<FragmentCommandRunner<ChangePasswordFragment>> provideCommandRunnerProvider;

    private Provider<ChangePasswordRouter> changePasswordRouterProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<PasswordValidator> passwordValidatorProvider;

    private Provider<Integer> userIdProvider;

    private Provider<ChangePasswordDelegate> delegateProvider;

    private Provider<ValidationRepository> provideValidationRepositoryProvider;

    /**
     * Held behind DoubleCheck, so every viewModel() call receives the same factory instance.
     */
    private Provider<ChangePasswordViewModelFactory> changePasswordViewModelFactoryProvider;

    private final ChangePasswordFragment fragment;

    private final ChangePasswordModule changePasswordModule;

    @Override
    public ChangePasswordViewModel viewModel() {
      // The fragment field is passed directly instead of going through fragmentProvider; what
      // comes back depends on the module method.
      return ChangePasswordModule_ProvideViewModelFactory.provideViewModel(changePasswordModule, fragment, changePasswordViewModelFactoryProvider.get());
    }

    private void initialize(final ChangePasswordModule changePasswordModuleParam,
        final ChangePasswordFragment fragmentParam, final ChangePasswordConfig configParam,
        final Integer userIdParam, final ChangePasswordDelegate delegateParam) {
      // Constant providers return the given argument on every get.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // The command runner and the context are both derived from fragmentProvider, so that
      // provider must be assigned first.
      this.provideCommandRunnerProvider = ChangePasswordModule_ProvideCommandRunnerFactory.create(changePasswordModuleParam, fragmentProvider);
      this.provideContextProvider = ChangePasswordModule_ProvideContextFactory.create(changePasswordModuleParam, fragmentProvider);
      // DoubleCheck makes the router lazy: it is built on the first get and reused after that.
      this.changePasswordRouterProvider = DoubleCheck.provider(ChangePasswordRouter_Factory.create(provideCommandRunnerProvider, fragmentProvider, provideContextProvider));
      // Unscoped, so each get creates a new ResourceProvider from the context; the validator and
      // the view-model factory each take one when first built.
      this.resourceProvider = ResourceProvider_Factory.create(provideContextProvider);
      this.passwordValidatorProvider = DoubleCheck.provider(PasswordValidator_Factory.create(resourceProvider));
      this.userIdProvider = InstanceFactory.create(userIdParam);
      this.delegateProvider = InstanceFactory.create(delegateParam);
      this.configProvider = InstanceFactory.create(configParam);
      // Depends only on the module and a password-level mapper factory, not on any runtime
      // argument.
      this.provideValidationRepositoryProvider = ChangePasswordModule_ProvideValidationRepositoryFactory.create(changePasswordModuleParam, PasswordLevelMapper_Factory.create());
      // Takes seven providers, all assigned above; moving this line earlier in initialize would
      // pass null providers.
      this.changePasswordViewModelFactoryProvider = DoubleCheck.provider(ChangePasswordViewModelFactory_Factory.create(changePasswordRouterProvider, passwordValidatorProvider, userIdProvider, delegateProvider, resourceProvider, configProvider, provideValidationRepositoryProvider));
    }

    private ChangePasswordComponentImpl(ChangePasswordModule changePasswordModuleParam,
        ChangePasswordFragment fragmentParam, ChangePasswordConfig configParam, Integer userIdParam,
        ChangePasswordDelegate delegateParam) {
      this.fragment = fragmentParam;
      this.changePasswordModule = changePasswordModuleParam;
      // Both fields are set before initialize, though initialize reads only its parameters.
      initialize(changePasswordModuleParam, fragmentParam, configParam, userIdParam, delegateParam);
    }
  }
}
