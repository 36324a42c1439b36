/*
 * Supplies the LoginInterface from OvertimeModule with no graph inputs. DaggerOvertimeComponent
 * caches it per component, and the OvertimeStoreFactory receives it.
 */
package ru.gardetra.sbis.calendar.create_overtime.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.calendar.create_overtime.di.OvertimeScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OvertimeModule_ProvideLoginInterfaceFactory implements Factory<LoginInterface> {
  private final OvertimeModule module;

  public OvertimeModule_ProvideLoginInterfaceFactory(OvertimeModule module) {
    this.module = module;
  }

  @Override
  public LoginInterface get() {
    // Delegates straight to the static method so both call routes share the same null check.
    return provideLoginInterface(module);
  }

  public static OvertimeModule_ProvideLoginInterfaceFactory create(OvertimeModule module) {
    return new OvertimeModule_ProvideLoginInterfaceFactory(module);
  }

  // Throws NullPointerException if the module returns null, keeping a missing login interface from
  // reaching the store.
  public static LoginInterface provideLoginInterface(OvertimeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginInterface());
  }
}
