/*
 * Supplies a MailListInteractor that the module builds from a DependencyProvider wrapper around
 * MailController. The wrapper is read from its Provider on each get, and the result is checked for
 * null before it is returned.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.generated.MailController;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.mail.MailListInteractor;

/**
 * Scope is named only as metadata; the factory holds no built interactor.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
public final class ConversationListModule_ProvideMailListInteractorFactory implements Factory<MailListInteractor> {
  private final ConversationListModule module;

  /**
   * Holds the wrapper Provider, not a controller; the factory passes the wrapper on unchanged to
   * the module.
   */
  private final Provider<DependencyProvider<MailController>> mailControllerProvider;

  public ConversationListModule_ProvideMailListInteractorFactory(ConversationListModule module,
      Provider<DependencyProvider<MailController>> mailControllerProvider) {
    this.module = module;
    this.mailControllerProvider = mailControllerProvider;
  }

  @Override
  public MailListInteractor get() {
    // The wrapper is fetched per call, so a Provider that returns different wrappers over time
    // yields interactors built on different wrappers.
    return provideMailListInteractor(module, mailControllerProvider.get());
  }

  public static ConversationListModule_ProvideMailListInteractorFactory create(
      ConversationListModule module,
      Provider<DependencyProvider<MailController>> mailControllerProvider) {
    return new ConversationListModule_ProvideMailListInteractorFactory(module, mailControllerProvider);
  }

  /**
   * Static path for an already resolved wrapper.
   */
  public static MailListInteractor provideMailListInteractor(ConversationListModule module,
      DependencyProvider<MailController> mailController) {
    return Preconditions.checkNotNullFromProvides(module.provideMailListInteractor(mailController));
  }
}
