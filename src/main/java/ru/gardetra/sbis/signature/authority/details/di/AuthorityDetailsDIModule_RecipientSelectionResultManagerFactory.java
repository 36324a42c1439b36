/*
 * Supplies the recipient selection result manager from the authority screen's module. create wraps
 * a module instance, and get delegates to the static method, which calls the module each time and
 * rejects a null result. The details component wraps this factory in DoubleCheck, so the presenter
 * gets one manager per component.
 */
package ru.gardetra.sbis.signature.authority.details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;

@ScopeMetadata("ru.gardetra.sbis.signature.authority.details.di.AuthorityDetailsDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthorityDetailsDIModule_RecipientSelectionResultManagerFactory implements Factory<RecipientSelectionResultManager> {
  // Fixed at construction and read by every get call.
  private final AuthorityDetailsDIModule module;

  public AuthorityDetailsDIModule_RecipientSelectionResultManagerFactory(AuthorityDetailsDIModule module) {
    this.module = module;
  }

  @Override
  public RecipientSelectionResultManager get() {
    return recipientSelectionResultManager(module);
  }

  public static AuthorityDetailsDIModule_RecipientSelectionResultManagerFactory create(AuthorityDetailsDIModule module) {
    return new AuthorityDetailsDIModule_RecipientSelectionResultManagerFactory(module);
  }

  public static RecipientSelectionResultManager recipientSelectionResultManager(AuthorityDetailsDIModule instance) {
    // Throws NullPointerException when the module returns null, so the presenter never receives a
    // null manager.
    return Preconditions.checkNotNullFromProvides(instance.recipientSelectionResultManager());
  }
}
