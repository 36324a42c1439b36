/*
 * Supplies a ConversationMapper by calling the module's
 * provideConversationMapper$communicator_common_release with a themed context, the common
 * dependency and a theming model mapper. The constructor and create() only store the module and
 * the three providers, so nothing is resolved until get() runs. get() then pulls one value from
 * each provider, in declaration order, and passes them with the module to the static method. That
 * static method makes the module call and the null check, so a caller that already holds all the
 * arguments can use it without a factory.
 */
package ru.gardetra.sbis.communicator.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.common.contract.CommunicatorCommonDependency;
import ru.gardetra.sbis.communicator.common.data.theme.ConversationMapper;
import ru.gardetra.sbis.communicator.common.data.theme.ConversationThemingModelMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.communicator.common.di.CommunicatorCommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicatorCommonModule_ProvideConversationMapper$communicator_common_releaseFactory implements Factory<ConversationMapper> {
  private final CommunicatorCommonModule module;

  // The three inputs are kept as providers, not values, so that none of them is looked up until
  // get() runs.
  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<CommunicatorCommonDependency> dependencyProvider;

  private final Provider<ConversationThemingModelMapper> conversationThemingModelMapperProvider;

  public CommunicatorCommonModule_ProvideConversationMapper$communicator_common_releaseFactory(
      CommunicatorCommonModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<CommunicatorCommonDependency> dependencyProvider,
      Provider<ConversationThemingModelMapper> conversationThemingModelMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
    this.conversationThemingModelMapperProvider = conversationThemingModelMapperProvider;
  }

  @Override
  public ConversationMapper get() {
    // Every call asks all three providers and the module again, and no result is kept in this
    // class, so any reuse of one ConversationMapper has to come from outside it.
    return provideConversationMapper$communicator_common_release(module, contextProvider.get(), dependencyProvider.get(), conversationThemingModelMapperProvider.get());
  }

  public static CommunicatorCommonModule_ProvideConversationMapper$communicator_common_releaseFactory create(
      CommunicatorCommonModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<CommunicatorCommonDependency> dependencyProvider,
      Provider<ConversationThemingModelMapper> conversationThemingModelMapperProvider) {
    return new CommunicatorCommonModule_ProvideConversationMapper$communicator_common_releaseFactory(module, contextProvider, dependencyProvider, conversationThemingModelMapperProvider);
  }

  public static ConversationMapper provideConversationMapper$communicator_common_release(
      CommunicatorCommonModule instance, SbisThemedContext context,
      CommunicatorCommonDependency dependency,
      ConversationThemingModelMapper conversationThemingModelMapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null mapper never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationMapper$communicator_common_release(context, dependency, conversationThemingModelMapper));
  }
}
