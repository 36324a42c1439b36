/*
 * Adapts ChangeAccountModule's provideAccountController method to Dagger's Factory interface,
 * supplying the DependencyProvider around UserExtController that the repository receives. The
 * metadata marks it FragmentScope, and the component wraps it in DoubleCheck, so the module method
 * runs at most once per component.
 */
package ru.gardetra.sbis.auth_settings.change_account.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.user_service.generated.UserExtController;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ChangeAccountModule_ProvideAccountControllerFactory implements Factory<DependencyProvider<UserExtController>> {
  private final ChangeAccountModule module;

  public ChangeAccountModule_ProvideAccountControllerFactory(ChangeAccountModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<UserExtController> get() {
    return provideAccountController(module);
  }

  public static ChangeAccountModule_ProvideAccountControllerFactory create(
      ChangeAccountModule module) {
    return new ChangeAccountModule_ProvideAccountControllerFactory(module);
  }

  public static DependencyProvider<UserExtController> provideAccountController(
      ChangeAccountModule instance) {
    // Throws NullPointerException if the module method returns null, so a missing controller fails
    // here when it is resolved rather than later inside the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountController());
  }
}
