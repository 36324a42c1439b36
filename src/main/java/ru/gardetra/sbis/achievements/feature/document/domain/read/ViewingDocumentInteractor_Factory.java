/*
 * Builds ViewingDocumentInteractor objects by joining three provider-backed collaborators with two
 * values supplied by the caller. The collaborators are a ViewingDataLoader, a
 * SubscriptionManagerFactory and an EditTransactionManagerFactory. The caller supplies the
 * document state flow and the ViewingDocumentArgs. The two manager factories are passed on as
 * factories rather than as finished managers. Because two inputs come only from the caller, the
 * class does not implement Dagger's Factory interface and exposes a two-argument get.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.read;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.StateFlow;

import ru.gardetra.sbis.achievements.feature.document.contract.open_args.ViewingDocumentArgs;
import ru.gardetra.sbis.achievements.feature.document.di.EditTransactionManagerFactory;
import ru.gardetra.sbis.achievements.feature.document.di.SubscriptionManagerFactory;
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument;
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ViewingDocumentInteractor_Factory {
  private final Provider<ViewingDataLoader> dataLoaderProvider;

  private final Provider<SubscriptionManagerFactory> subscriptionManagerFactoryProvider;

  private final Provider<EditTransactionManagerFactory> editTransactionManagerFactoryProvider;

  public ViewingDocumentInteractor_Factory(Provider<ViewingDataLoader> dataLoaderProvider,
      Provider<SubscriptionManagerFactory> subscriptionManagerFactoryProvider,
      Provider<EditTransactionManagerFactory> editTransactionManagerFactoryProvider) {
    this.dataLoaderProvider = dataLoaderProvider;
    this.subscriptionManagerFactoryProvider = subscriptionManagerFactoryProvider;
    this.editTransactionManagerFactoryProvider = editTransactionManagerFactoryProvider;
  }

  // documentState accepts a StateFlow of any subtype of
  // DocCardExtensionState<AchievementDocument>, so flows declared with a narrower state type can
  // be passed without a cast.
  public ViewingDocumentInteractor get(
      StateFlow<? extends DocCardExtensionState<AchievementDocument>> documentState,
      ViewingDocumentArgs args) {
    // Each call reads all three providers once and builds a new interactor with the caller's flow
    // and args appended last.
    return newInstance(dataLoaderProvider.get(), subscriptionManagerFactoryProvider.get(), editTransactionManagerFactoryProvider.get(), documentState, args);
  }

  public static ViewingDocumentInteractor_Factory create(
      Provider<ViewingDataLoader> dataLoaderProvider,
      Provider<SubscriptionManagerFactory> subscriptionManagerFactoryProvider,
      Provider<EditTransactionManagerFactory> editTransactionManagerFactoryProvider) {
    return new ViewingDocumentInteractor_Factory(dataLoaderProvider, subscriptionManagerFactoryProvider, editTransactionManagerFactoryProvider);
  }

  // Direct route with every value in hand; the parameter named editManagerFactory takes the role
  // filled in get by editTransactionManagerFactoryProvider.
  public static ViewingDocumentInteractor newInstance(ViewingDataLoader dataLoader,
      SubscriptionManagerFactory subscriptionManagerFactory,
      EditTransactionManagerFactory editManagerFactory,
      StateFlow<? extends DocCardExtensionState<AchievementDocument>> documentState,
      ViewingDocumentArgs args) {
    return new ViewingDocumentInteractor(dataLoader, subscriptionManagerFactory, editManagerFactory, documentState, args);
  }
}
