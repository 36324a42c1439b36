/*
 * Supplies OpenDocDetailsCommand objects to Dagger. The factory keeps a Provider of
 * DocumentsRouterCommandDelegate, and each get() resolves one delegate and builds a new command
 * around it through newInstance.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.domain.command;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.host.DocumentsRouterCommandDelegate;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenDocDetailsCommand_Factory implements Factory<OpenDocDetailsCommand> {
  private final Provider<DocumentsRouterCommandDelegate> routerCommandDelegateProvider;

  public OpenDocDetailsCommand_Factory(
      Provider<DocumentsRouterCommandDelegate> routerCommandDelegateProvider) {
    this.routerCommandDelegateProvider = routerCommandDelegateProvider;
  }

  @Override
  public OpenDocDetailsCommand get() {
    // The delegate is resolved on every get() call, not when the factory is built, so building the
    // factory alone requests nothing.
    return newInstance(routerCommandDelegateProvider.get());
  }

  public static OpenDocDetailsCommand_Factory create(
      Provider<DocumentsRouterCommandDelegate> routerCommandDelegateProvider) {
    return new OpenDocDetailsCommand_Factory(routerCommandDelegateProvider);
  }

  public static OpenDocDetailsCommand newInstance(
      DocumentsRouterCommandDelegate routerCommandDelegate) {
    return new OpenDocDetailsCommand(routerCommandDelegate);
  }
}
