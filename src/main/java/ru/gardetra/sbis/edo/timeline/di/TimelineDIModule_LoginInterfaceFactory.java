/*
 * Supplies the LoginInterface that TimelineVMMapper needs, by calling the module's loginInterface
 * method. The module method takes no arguments, and the component caches the result with
 * DoubleCheck, so one LoginInterface is used per component.
 */
package ru.gardetra.sbis.edo.timeline.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.edo.timeline.di.TimelineDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimelineDIModule_LoginInterfaceFactory implements Factory<LoginInterface> {
  private final TimelineDIModule module;

  public TimelineDIModule_LoginInterfaceFactory(TimelineDIModule module) {
    this.module = module;
  }

  @Override
  public LoginInterface get() {
    return loginInterface(module);
  }

  public static TimelineDIModule_LoginInterfaceFactory create(TimelineDIModule module) {
    return new TimelineDIModule_LoginInterfaceFactory(module);
  }

  public static LoginInterface loginInterface(TimelineDIModule instance) {
    // A null result from the module throws NullPointerException here, so mappers never receive a
    // null LoginInterface.
    return Preconditions.checkNotNullFromProvides(instance.loginInterface());
  }
}
