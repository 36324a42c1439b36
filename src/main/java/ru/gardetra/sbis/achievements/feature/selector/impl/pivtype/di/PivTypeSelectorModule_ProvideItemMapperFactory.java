/*
 * Builds the PIV type item mapper by pulling a resource provider and the Lazy click handler from
 * their providers and passing both to the module's provideItemMapper. It is scoped to the PIV type
 * selector, so the component wraps it to create the mapper once. The click handler provider
 * feeding it is itself cached, so all mappers built in one component share one Lazy.
 */
package ru.gardetra.sbis.achievements.feature.selector.impl.pivtype.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.achievements.feature.selector.common.presentation.list.PivSelectorItemClickHandler;
import ru.gardetra.sbis.achievements.feature.selector.impl.pivtype.presentation.mapper.PivTypeItemMapper;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.selector.impl.pivtype.di.PivTypeSelectorScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PivTypeSelectorModule_ProvideItemMapperFactory implements Factory<PivTypeItemMapper> {
  private final PivTypeSelectorModule module;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Lazy<PivSelectorItemClickHandler>> clickHandlerProvider;

  public PivTypeSelectorModule_ProvideItemMapperFactory(PivTypeSelectorModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<Lazy<PivSelectorItemClickHandler>> clickHandlerProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.clickHandlerProvider = clickHandlerProvider;
  }

  @Override
  public PivTypeItemMapper get() {
    // Both dependencies are resolved eagerly here, in argument order, before the module is called.
    // A failure in either stops the mapper from being built.
    return provideItemMapper(module, resourceProvider.get(), clickHandlerProvider.get());
  }

  public static PivTypeSelectorModule_ProvideItemMapperFactory create(PivTypeSelectorModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<Lazy<PivSelectorItemClickHandler>> clickHandlerProvider) {
    return new PivTypeSelectorModule_ProvideItemMapperFactory(module, resourceProvider, clickHandlerProvider);
  }

  public static PivTypeItemMapper provideItemMapper(PivTypeSelectorModule instance,
      ResourceProvider resourceProvider, Lazy<PivSelectorItemClickHandler> clickHandler) {
    // A null from the module becomes a NullPointerException here, so the component never caches a
    // null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideItemMapper(resourceProvider, clickHandler));
  }
}
