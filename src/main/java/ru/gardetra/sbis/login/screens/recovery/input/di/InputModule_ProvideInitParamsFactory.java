/*
 * Supplies the recovered UserInfo by passing the fragment from its provider to
 * InputModule.provideInitParams, which returns fragment.userInfo. The value therefore comes from
 * the fragment's arguments. ScopeMetadata records the FragmentScope declared on the module method.
 */
package ru.gardetra.sbis.login.screens.recovery.input.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo;
import ru.gardetra.sbis.login.screens.recovery.input.InputFragment;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InputModule_ProvideInitParamsFactory implements Factory<UserInfo> {
  private final InputModule module;

  private final Provider<InputFragment> fragmentProvider;

  public InputModule_ProvideInitParamsFactory(InputModule module, Provider<InputFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UserInfo get() {
    // The fragment is fetched on each call, and its first userInfo read unpacks the arguments.
    return provideInitParams(module, fragmentProvider.get());
  }

  public static InputModule_ProvideInitParamsFactory create(InputModule module, Provider<InputFragment> fragmentProvider) {
    return new InputModule_ProvideInitParamsFactory(module, fragmentProvider);
  }

  public static UserInfo provideInitParams(InputModule instance, InputFragment fragment) {
    // A null result throws NullPointerException here instead of reaching the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideInitParams(fragment));
  }
}
