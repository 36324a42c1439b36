/*
 * Provides the List<UserInfo> for the login choice screen by passing the LoginChoiceFragment from
 * its provider to LoginChoiceModule.provideLoginList on the stored module instance.
 */
package ru.gardetra.sbis.login.recovery.presentation.loginchoice.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.login.recovery.domain.datastructures.UserInfo;
import ru.gardetra.sbis.login.recovery.presentation.loginchoice.view.LoginChoiceFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("KotlinInternal")
public final class LoginChoiceModule_ProvideLoginListFactory implements Factory<List<UserInfo>> {
  private final LoginChoiceModule module;

  private final Provider<LoginChoiceFragment> fragmentProvider;

  public LoginChoiceModule_ProvideLoginListFactory(LoginChoiceModule module,
      Provider<LoginChoiceFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public List<UserInfo> get() {
    // The fragment is fetched on each get, so the list reflects whichever fragment the provider
    // supplies at that moment; nothing is cached.
    return provideLoginList(module, fragmentProvider.get());
  }

  public static LoginChoiceModule_ProvideLoginListFactory create(LoginChoiceModule module,
      Provider<LoginChoiceFragment> fragmentProvider) {
    return new LoginChoiceModule_ProvideLoginListFactory(module, fragmentProvider);
  }

  public static List<UserInfo> provideLoginList(LoginChoiceModule instance,
      LoginChoiceFragment fragment) {
    // A null list from the module throws NullPointerException here; an empty list is accepted and
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginList(fragment));
  }
}
