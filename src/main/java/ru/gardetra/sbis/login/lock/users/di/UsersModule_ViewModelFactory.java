/*
 * Obtains the AllUsersVM for an AllUsersFragment by calling UsersModule.viewModel with the
 * fragment and a UsersVMFactory. Both inputs are taken from separate providers on each get. The
 * class stores only the module and the two providers: it constructs no view model itself and keeps
 * none between calls. The UsersVMFactory input is the type that UsersVMFactory_Factory builds.
 */
package ru.gardetra.sbis.login.lock.users.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.lock.users.presentation.AllUsersFragment;
import ru.gardetra.sbis.login.lock.users.presentation.AllUsersVM;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsersModule_ViewModelFactory implements Factory<AllUsersVM> {
  private final UsersModule module;

  private final Provider<AllUsersFragment> fragmentProvider;

  private final Provider<UsersVMFactory> viewModelFactoryProvider;

  public UsersModule_ViewModelFactory(UsersModule module,
      Provider<AllUsersFragment> fragmentProvider,
      Provider<UsersVMFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public AllUsersVM get() {
    // The fragment is fetched before the view model factory, and both are fetched again on every
    // call.
    return viewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static UsersModule_ViewModelFactory create(UsersModule module,
      Provider<AllUsersFragment> fragmentProvider,
      Provider<UsersVMFactory> viewModelFactoryProvider) {
    return new UsersModule_ViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static AllUsersVM viewModel(UsersModule instance, AllUsersFragment fragment,
      UsersVMFactory viewModelFactory) {
    // If the module returns null, this check throws rather than handing a null view model to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(fragment, viewModelFactory));
  }
}
