/*
 * Fills the dependency fields of a DocumentFragment from eight providers. The constructor or
 * create stores one provider per field. injectMembers then calls get() on each provider and hands
 * the result to a matching static inject method, which writes straight into the fragment's field.
 * Code that already holds the values can call the static inject methods on their own. The stored
 * providers are the only state, so one injector can fill any number of fragments.
 */
package ru.gardetra.sbis.document.impl.ui.document;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider;
import ru.gardetra.sbis.document.decl.DocumentAnalytics;
import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageServiceDependency;
import ru.gardetra.sbis.document.impl.ui.Router;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI;
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider;

/**
 * The empty qualifier list records that none of the eight target fields carries a qualifier
 * annotation, so each one is matched by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentFragment_MembersInjector implements MembersInjector<DocumentFragment> {
  // The injector keeps providers rather than values, so each injectMembers call asks them again.
  // Whether that yields a fresh object or a shared one depends on the provider, not on this class.
  private final Provider<Router> routerProvider;

  private final Provider<DocumentViewModel> viewModelProvider;

  private final Provider<PassageComponent> passageComponentProvider;

  private final Provider<PassageDI> passageDIProvider;

  private final Provider<DocumentMessageServiceDependency> messageServiceDependencyProvider;

  private final Provider<RecipientSelectionProvider> recipientSelectionProvider;

  private final Provider<DocumentAnalytics> documentAnalyticsProvider;

  private final Provider<VerificationFragmentProvider> verificationFragmentProvider;

  // Takes the providers in the same order as the fields. Nothing is checked here, so a null
  // provider only fails later, with a NullPointerException, when injectMembers calls get() on it.
  public DocumentFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<DocumentViewModel> viewModelProvider,
      Provider<PassageComponent> passageComponentProvider, Provider<PassageDI> passageDIProvider,
      Provider<DocumentMessageServiceDependency> messageServiceDependencyProvider,
      Provider<RecipientSelectionProvider> recipientSelectionProvider,
      Provider<DocumentAnalytics> documentAnalyticsProvider,
      Provider<VerificationFragmentProvider> verificationFragmentProvider) {
    // The fields are final, so the set of providers is fixed for the lifetime of this injector.
    this.routerProvider = routerProvider;
    this.viewModelProvider = viewModelProvider;
    this.passageComponentProvider = passageComponentProvider;
    this.passageDIProvider = passageDIProvider;
    this.messageServiceDependencyProvider = messageServiceDependencyProvider;
    this.recipientSelectionProvider = recipientSelectionProvider;
    this.documentAnalyticsProvider = documentAnalyticsProvider;
    this.verificationFragmentProvider = verificationFragmentProvider;
  }

  // Equivalent to calling the constructor, but the result is returned as the MembersInjector
  // interface, so callers depend only on injectMembers.
  public static MembersInjector<DocumentFragment> create(Provider<Router> routerProvider,
      Provider<DocumentViewModel> viewModelProvider,
      Provider<PassageComponent> passageComponentProvider, Provider<PassageDI> passageDIProvider,
      Provider<DocumentMessageServiceDependency> messageServiceDependencyProvider,
      Provider<RecipientSelectionProvider> recipientSelectionProvider,
      Provider<DocumentAnalytics> documentAnalyticsProvider,
      Provider<VerificationFragmentProvider> verificationFragmentProvider) {
    return new DocumentFragment_MembersInjector(routerProvider, viewModelProvider, passageComponentProvider, passageDIProvider, messageServiceDependencyProvider, recipientSelectionProvider, documentAnalyticsProvider, verificationFragmentProvider);
  }

  // The annotation string names the fragment field that this method writes. Because the method
  // assigns the field directly, that field must be visible from this package and cannot be
  // private.
  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.ui.document.DocumentFragment.documentAnalytics")
  public static void injectDocumentAnalytics(DocumentFragment instance,
      DocumentAnalytics documentAnalytics) {
    instance.documentAnalytics = documentAnalytics;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.ui.document.DocumentFragment.messageServiceDependency")
  public static void injectMessageServiceDependency(DocumentFragment instance,
      DocumentMessageServiceDependency messageServiceDependency) {
    instance.messageServiceDependency = messageServiceDependency;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.ui.document.DocumentFragment.passageComponent")
  public static void injectPassageComponent(DocumentFragment instance,
      PassageComponent passageComponent) {
    instance.passageComponent = passageComponent;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.ui.document.DocumentFragment.passageDI")
  public static void injectPassageDI(DocumentFragment instance, PassageDI passageDI) {
    instance.passageDI = passageDI;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.ui.document.DocumentFragment.recipientSelectionProvider")
  public static void injectRecipientSelectionProvider(DocumentFragment instance,
      RecipientSelectionProvider recipientSelectionProvider) {
    instance.recipientSelectionProvider = recipientSelectionProvider;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.ui.document.DocumentFragment.router")
  public static void injectRouter(DocumentFragment instance, Router router) {
    instance.router = router;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.ui.document.DocumentFragment.verificationFragmentProvider")
  public static void injectVerificationFragmentProvider(DocumentFragment instance,
      VerificationFragmentProvider verificationFragmentProvider) {
    instance.verificationFragmentProvider = verificationFragmentProvider;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.ui.document.DocumentFragment.viewModel")
  public static void injectViewModel(DocumentFragment instance, DocumentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(DocumentFragment instance) {
    // Fields are set in a fixed order: router, view model, the two passage values, message
    // service, recipient selection, analytics, verification. If a get() throws, the fields before
    // it stay set and the rest keep their old values, leaving the fragment partly filled. Null
    // results are stored without any check.
    injectRouter(instance, routerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPassageComponent(instance, passageComponentProvider.get());
    injectPassageDI(instance, passageDIProvider.get());
    injectMessageServiceDependency(instance, messageServiceDependencyProvider.get());
    injectRecipientSelectionProvider(instance, recipientSelectionProvider.get());
    injectDocumentAnalytics(instance, documentAnalyticsProvider.get());
    injectVerificationFragmentProvider(instance, verificationFragmentProvider.get());
  }
}
