/*
 * Supplies a StubContentProvider<Object> through StimulusModule, handing it the stub update
 * handler and the list error handler. Unlike the sibling factories, it passes the two Provider
 * objects themselves rather than instances. So get resolves neither dependency, and the module
 * decides when, or whether, to obtain them.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider;
import ru.gardetra.sbis.motivation.feature.common.handlers.ListErrorHandler;
import ru.gardetra.sbis.motivation.feature.common.handlers.StubUpdateHandler;

/**
 * Фабрика {@link StubContentProvider}
 */
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StimulusModule_ProvideStubContentProviderFactory implements Factory<StubContentProvider<Object>> {
  private final StimulusModule module;

  // Provider of the stub handler, passed on unresolved; see get.
  private final Provider<StubUpdateHandler> stubHandlerProvider;

  private final Provider<ListErrorHandler> errorHandlerProvider;

  public StimulusModule_ProvideStubContentProviderFactory(StimulusModule module,
      Provider<StubUpdateHandler> stubHandlerProvider,
      Provider<ListErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.stubHandlerProvider = stubHandlerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  // Forwards the stored providers unchanged, so any handler creation happens only if and when the
  // module calls them.
  @Override
  public StubContentProvider<Object> get() {
    return provideStubContentProvider(module, stubHandlerProvider, errorHandlerProvider);
  }

  public static StimulusModule_ProvideStubContentProviderFactory create(StimulusModule module,
      Provider<StubUpdateHandler> stubHandlerProvider,
      Provider<ListErrorHandler> errorHandlerProvider) {
    return new StimulusModule_ProvideStubContentProviderFactory(module, stubHandlerProvider, errorHandlerProvider);
  }

  public static StubContentProvider<Object> provideStubContentProvider(StimulusModule module,
      Provider<StubUpdateHandler> stubHandlerProvider,
      Provider<ListErrorHandler> errorHandlerProvider) {
    // The module result is checked for null, which throws NullPointerException instead of handing
    // null on.
    return Preconditions.checkNotNullFromProvides(module.provideStubContentProvider(stubHandlerProvider, errorHandlerProvider));
  }
}
