/*
 * Supplies the list of User for the all-users screen by asking AllUsersModule to derive it from
 * the injected AllUsersFragment. get pulls the fragment and then delegates to the static
 * provideScreenArgs, which callers can also invoke directly with a module and a fragment.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersFragment;
import ru.gardetra.sbis.verification_decl.login.User;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AllUsersModule_ProvideScreenArgsFactory implements Factory<List<User>> {
  private final AllUsersModule module;

  private final Provider<AllUsersFragment> fragmentProvider;

  public AllUsersModule_ProvideScreenArgsFactory(AllUsersModule module,
      Provider<AllUsersFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public List<User> get() {
    return provideScreenArgs(module, fragmentProvider.get());
  }

  public static AllUsersModule_ProvideScreenArgsFactory create(AllUsersModule module,
      Provider<AllUsersFragment> fragmentProvider) {
    return new AllUsersModule_ProvideScreenArgsFactory(module, fragmentProvider);
  }

  public static List<User> provideScreenArgs(AllUsersModule instance, AllUsersFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers of this binding never get a null list, though an empty list passes through
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenArgs(fragment));
  }
}
