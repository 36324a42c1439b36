/*
 * Builds QuickReplyExecutor instances from four dependencies: quick reply parameters, a list
 * component factory, a filter holder and an interactor. get resolves each provider and hands the
 * values to newInstance, which calls the executor constructor in the same argument order. create
 * only wraps the providers, so the graph can ask for executors later. The empty scope and
 * qualifier annotations mean the factory keeps no instance of its own and caches nothing.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data.QuickReplyFilterHolder;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.QuickReplyListComponentFactory;
import ru.gardetra.sbis.communicator.declaration.crm.model.QuickReplyParams;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickReplyExecutor_Factory implements Factory<QuickReplyExecutor> {
  /**
   * Kept as a provider rather than a resolved value, so the quick reply parameters are read only
   * when get runs.
   */
  private final Provider<QuickReplyParams> quickReplyParamsProvider;

  private final Provider<QuickReplyListComponentFactory> listComponentFactoryProvider;

  private final Provider<QuickReplyFilterHolder> filterHolderProvider;

  private final Provider<QuickReplyInteractor> interactorProvider;

  public QuickReplyExecutor_Factory(Provider<QuickReplyParams> quickReplyParamsProvider,
      Provider<QuickReplyListComponentFactory> listComponentFactoryProvider,
      Provider<QuickReplyFilterHolder> filterHolderProvider,
      Provider<QuickReplyInteractor> interactorProvider) {
    this.quickReplyParamsProvider = quickReplyParamsProvider;
    this.listComponentFactoryProvider = listComponentFactoryProvider;
    this.filterHolderProvider = filterHolderProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public QuickReplyExecutor get() {
    // Each call reads every provider once, in field order. Whether the executor sees shared or new
    // dependencies is decided by those providers, not here.
    return newInstance(quickReplyParamsProvider.get(), listComponentFactoryProvider.get(), filterHolderProvider.get(), interactorProvider.get());
  }

  public static QuickReplyExecutor_Factory create(
      Provider<QuickReplyParams> quickReplyParamsProvider,
      Provider<QuickReplyListComponentFactory> listComponentFactoryProvider,
      Provider<QuickReplyFilterHolder> filterHolderProvider,
      Provider<QuickReplyInteractor> interactorProvider) {
    return new QuickReplyExecutor_Factory(quickReplyParamsProvider, listComponentFactoryProvider, filterHolderProvider, interactorProvider);
  }

  /**
   * Static path for callers that already hold the four values; it bypasses the providers.
   */
  public static QuickReplyExecutor newInstance(QuickReplyParams quickReplyParams,
      QuickReplyListComponentFactory listComponentFactory,
      QuickReplyFilterHolder filterHolder, QuickReplyInteractor interactor) {
    return new QuickReplyExecutor(quickReplyParams, listComponentFactory, filterHolder, interactor);
  }
}
