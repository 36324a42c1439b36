/*
 * Dagger factory that builds a FundItemMapper from the click handler Lazy through
 * FundSelectorModule.provideItemMapper. get() resolves the Lazy from its provider and hands it to
 * the static helper, which also rejects a null result. The component wraps the click handler
 * provider in DoubleCheck, so every mapper built in one component receives the same Lazy instance.
 */
package ru.gardetra.sbis.achievements.feature.selector.impl.fund.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.achievements.feature.selector.common.presentation.list.PivSelectorItemClickHandler;
import ru.gardetra.sbis.achievements.feature.selector.impl.fund.presentation.mapper.FundItemMapper;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.selector.impl.fund.di.FundSelectorScope")
@QualifierMetadata
@DaggerGenerated
public final class FundSelectorModule_ProvideItemMapperFactory implements Factory<FundItemMapper> {
  private final FundSelectorModule module;

  private final Provider<Lazy<PivSelectorItemClickHandler>> clickHandlerProvider;

  public FundSelectorModule_ProvideItemMapperFactory(FundSelectorModule module,
      Provider<Lazy<PivSelectorItemClickHandler>> clickHandlerProvider) {
    this.module = module;
    this.clickHandlerProvider = clickHandlerProvider;
  }

  @Override
  public FundItemMapper get() {
    // Only the Lazy wrapper is fetched here, so the mapper receives a Lazy rather than an already
    // resolved handler.
    return provideItemMapper(module, clickHandlerProvider.get());
  }

  public static FundSelectorModule_ProvideItemMapperFactory create(FundSelectorModule module,
      Provider<Lazy<PivSelectorItemClickHandler>> clickHandlerProvider) {
    return new FundSelectorModule_ProvideItemMapperFactory(module, clickHandlerProvider);
  }

  public static FundItemMapper provideItemMapper(FundSelectorModule instance,
      Lazy<PivSelectorItemClickHandler> clickHandler) {
    // A null from the module throws NullPointerException instead of being returned as the mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideItemMapper(clickHandler));
  }
}
