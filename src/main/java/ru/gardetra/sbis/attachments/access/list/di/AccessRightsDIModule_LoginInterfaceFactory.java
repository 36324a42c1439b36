/*
 * Dagger factory for the module's loginInterface() binding. It caches nothing: each get() calls
 * the method again, which goes back to AttachmentsPlugin. A consumer therefore sees the login
 * interface that was current when that consumer was built.
 */
package ru.gardetra.sbis.attachments.access.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata()
@QualifierMetadata()
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccessRightsDIModule_LoginInterfaceFactory implements Factory<LoginInterface> {
  private final AccessRightsDIModule module;

  public AccessRightsDIModule_LoginInterfaceFactory(AccessRightsDIModule module) {
    this.module = module;
  }

  @Override
  public LoginInterface get() {
    return loginInterface(module);
  }

  public static AccessRightsDIModule_LoginInterfaceFactory create(AccessRightsDIModule module) {
    return new AccessRightsDIModule_LoginInterfaceFactory(module);
  }

  public static LoginInterface loginInterface(AccessRightsDIModule instance) {
    // If the plugin yields a null login interface, this throws NullPointerException instead of
    // passing null on.
    return Preconditions.checkNotNullFromProvides(instance.loginInterface());
  }
}
