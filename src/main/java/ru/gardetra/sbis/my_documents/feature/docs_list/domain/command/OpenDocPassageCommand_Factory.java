/*
 * Supplies OpenDocPassageCommand objects to Dagger and has the same shape as the details-command
 * factory. A Provider of DocumentsRouterCommandDelegate is stored, and each get() resolves one
 * delegate and wraps it in a fresh command.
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
public final class OpenDocPassageCommand_Factory implements Factory<OpenDocPassageCommand> {
  private final Provider<DocumentsRouterCommandDelegate> routerCommandDelegateProvider;

  public OpenDocPassageCommand_Factory(
      Provider<DocumentsRouterCommandDelegate> routerCommandDelegateProvider) {
    this.routerCommandDelegateProvider = routerCommandDelegateProvider;
  }

  @Override
  public OpenDocPassageCommand get() {
    // A new command is constructed on every call. Nothing here makes two get() results the same
    // object.
    return newInstance(routerCommandDelegateProvider.get());
  }

  public static OpenDocPassageCommand_Factory create(
      Provider<DocumentsRouterCommandDelegate> routerCommandDelegateProvider) {
    return new OpenDocPassageCommand_Factory(routerCommandDelegateProvider);
  }

  public static OpenDocPassageCommand newInstance(
      DocumentsRouterCommandDelegate routerCommandDelegate) {
    return new OpenDocPassageCommand(routerCommandDelegate);
  }
}
