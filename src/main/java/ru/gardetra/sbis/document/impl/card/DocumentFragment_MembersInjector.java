/*
 * Fills the seven injectable fields of a DocumentFragment from Dagger providers. A component
 * builds one injector through create, passing one provider per dependency, and later calls
 * injectMembers on a fragment instance. That method asks each provider for a value and hands it to
 * a static setter that writes the matching field directly. The static setters can also be called
 * on their own to set a single field. Nothing is cached in the injector, so every injectMembers
 * call queries all providers again.
 */
package ru.gardetra.sbis.document.impl.card;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider;
import ru.gardetra.sbis.document.decl.DocumentAnalytics;
import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageServiceDependency;
import ru.gardetra.sbis.document.impl.Router;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider;

@QualifierMetadata
@DaggerGenerated
public final class DocumentFragment_MembersInjector implements MembersInjector<DocumentFragment> {
  /**
   * Providers are held rather than values, so nothing is fetched until injectMembers runs;
   * construction only stores the references.
   */
  private final Provider<Router> routerProvider;

  private final Provider<DocumentViewModel> viewModelProvider;

  private final Provider<PassageComponent> passageComponentProvider;

  private final Provider<DocumentMessageServiceDependency> messageServiceDependencyProvider;

  private final Provider<RecipientSelectionProvider> recipientSelectionProvider;

  private final Provider<DocumentAnalytics> documentAnalyticsProvider;

  private final Provider<VerificationFragmentProvider> verificationFragmentProvider;

  public DocumentFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<DocumentViewModel> viewModelProvider,
      Provider<PassageComponent> passageComponentProvider,
      Provider<DocumentMessageServiceDependency> messageServiceDependencyProvider,
      Provider<RecipientSelectionProvider> recipientSelectionProvider,
      Provider<DocumentAnalytics> documentAnalyticsProvider,
      Provider<VerificationFragmentProvider> verificationFragmentProvider) {
    this.routerProvider = routerProvider;
    this.viewModelProvider = viewModelProvider;
    this.passageComponentProvider = passageComponentProvider;
    this.messageServiceDependencyProvider = messageServiceDependencyProvider;
    this.recipientSelectionProvider = recipientSelectionProvider;
    this.documentAnalyticsProvider = documentAnalyticsProvider;
    this.verificationFragmentProvider = verificationFragmentProvider;
  }

  /**
   * Static factory used in place of the constructor; it returns the injector through the
   * MembersInjector interface and adds no checks, so a null provider only fails later, when
   * injectMembers calls get on it.
   */
  public static MembersInjector<DocumentFragment> create(Provider<Router> routerProvider,
      Provider<DocumentViewModel> viewModelProvider,
      Provider<PassageComponent> passageComponentProvider,
      Provider<DocumentMessageServiceDependency> messageServiceDependencyProvider,
      Provider<RecipientSelectionProvider> recipientSelectionProvider,
      Provider<DocumentAnalytics> documentAnalyticsProvider,
      Provider<VerificationFragmentProvider> verificationFragmentProvider) {
    return new DocumentFragment_MembersInjector(routerProvider, viewModelProvider, passageComponentProvider, messageServiceDependencyProvider, recipientSelectionProvider, documentAnalyticsProvider, verificationFragmentProvider);
  }

  @Override
  public void injectMembers(DocumentFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPassageComponent(instance, passageComponentProvider.get());
    injectMessageServiceDependency(instance, messageServiceDependencyProvider.get());
    injectRecipientSelectionProvider(instance, recipientSelectionProvider.get());
    injectDocumentAnalytics(instance, documentAnalyticsProvider.get());
    injectVerificationFragmentProvider(instance, verificationFragmentProvider.get());
  }

  /**
   * The annotation names the field this setter writes. The write is a plain assignment from
   * another class, so the field must not be private.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.card.DocumentFragment.router")
  public static void injectRouter(DocumentFragment instance, Router router) {
    instance.router = router;
  }

  /**
   * Assigns whatever instance the caller passes with no null check, so a null argument leaves the
   * fragment's viewModel null.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.card.DocumentFragment.viewModel")
  public static void injectViewModel(DocumentFragment instance, DocumentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.card.DocumentFragment.passageComponent")
  public static void injectPassageComponent(DocumentFragment instance,
      PassageComponent passageComponent) {
    instance.passageComponent = passageComponent;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.card.DocumentFragment.messageServiceDependency")
  public static void injectMessageServiceDependency(DocumentFragment instance,
      DocumentMessageServiceDependency messageServiceDependency) {
    instance.messageServiceDependency = messageServiceDependency;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.card.DocumentFragment.recipientSelectionProvider")
  public static void injectRecipientSelectionProvider(DocumentFragment instance,
      RecipientSelectionProvider recipientSelectionProvider) {
    instance.recipientSelectionProvider = recipientSelectionProvider;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.card.DocumentFragment.documentAnalytics")
  public static void injectDocumentAnalytics(DocumentFragment instance,
      DocumentAnalytics documentAnalytics) {
    instance.documentAnalytics = documentAnalytics;
  }

  /**
   * Last field in the order used by injectMembers, so it is set only after the six earlier
   * providers have returned.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.card.DocumentFragment.verificationFragmentProvider")
  public static void injectVerificationFragmentProvider(DocumentFragment instance,
      VerificationFragmentProvider verificationFragmentProvider) {
    instance.verificationFragmentProvider = verificationFragmentProvider;
  }
}
