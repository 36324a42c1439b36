/*
 * Dagger Factory that builds RecipientsDelegateImpl from three providers: a recipient service, a
 * recipient service helper and a UseCaseDelegate. The constructor and create() only store the
 * providers. Each get() call reads all three in order and passes them to newInstance, which
 * invokes the constructor, so every call yields a new delegate.
 */
package ru.gardetra.sbis.design.message_panel.vm.recipients;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientService;
import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientServiceHelper;
import ru.gardetra.sbis.design.message_panel.vm.usecase.UseCaseDelegate;
import ru.gardetra.sbis.persons.IContactVM;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipientsDelegateImpl_Factory implements Factory<RecipientsDelegateImpl> {
  // The Java wildcards mirror the Kotlin variance of the RecipientsDelegateImpl constructor. ?
  // extends IContactVM matches RecipientService<out IContactVM>, and ? super IContactVM matches
  // RecipientServiceHelper<in IContactVM>, so this factory binds against those wildcard types.
  private final Provider<RecipientService<? extends IContactVM>> recipientServiceProvider;

  private final Provider<RecipientServiceHelper<? super IContactVM>> recipientServiceHelperProvider;

  private final Provider<UseCaseDelegate> useCaseDelegateProvider;

  public RecipientsDelegateImpl_Factory(
      Provider<RecipientService<? extends IContactVM>> recipientServiceProvider,
      Provider<RecipientServiceHelper<? super IContactVM>> recipientServiceHelperProvider,
      Provider<UseCaseDelegate> useCaseDelegateProvider) {
    this.recipientServiceProvider = recipientServiceProvider;
    this.recipientServiceHelperProvider = recipientServiceHelperProvider;
    this.useCaseDelegateProvider = useCaseDelegateProvider;
  }

  @Override
  public RecipientsDelegateImpl get() {
    // Values are taken from the providers at call time and are not kept by the factory.
    return newInstance(recipientServiceProvider.get(), recipientServiceHelperProvider.get(), useCaseDelegateProvider.get());
  }

  public static RecipientsDelegateImpl_Factory create(
      Provider<RecipientService<? extends IContactVM>> recipientServiceProvider,
      Provider<RecipientServiceHelper<? super IContactVM>> recipientServiceHelperProvider,
      Provider<UseCaseDelegate> useCaseDelegateProvider) {
    return new RecipientsDelegateImpl_Factory(recipientServiceProvider, recipientServiceHelperProvider, useCaseDelegateProvider);
  }

  public static RecipientsDelegateImpl newInstance(
      RecipientService<? extends IContactVM> recipientService,
      RecipientServiceHelper<? super IContactVM> recipientServiceHelper,
      UseCaseDelegate useCaseDelegate) {
    return new RecipientsDelegateImpl(recipientService, recipientServiceHelper, useCaseDelegate);
  }
}
