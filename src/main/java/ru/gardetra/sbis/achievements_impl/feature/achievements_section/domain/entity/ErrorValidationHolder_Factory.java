/*
 * Builds ErrorValidationHolder from a ResourceProvider, an RxOpenCommand and a String key. The
 * first two are resolved on each get(), but the String provider is forwarded unresolved, so the
 * holder itself decides when, and how often, to read the key. The qualifier metadata records
 * javax.inject.Named as a qualifier on its dependencies.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command.RxOpenCommand;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorValidationHolder_Factory implements Factory<ErrorValidationHolder> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RxOpenCommand> rxOpenCommandProvider;

  private final Provider<String> uniqueSectionKeyProvider;

  public ErrorValidationHolder_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<RxOpenCommand> rxOpenCommandProvider,
      Provider<String> uniqueSectionKeyProvider) {
    this.resourceProvider = resourceProvider;
    this.rxOpenCommandProvider = rxOpenCommandProvider;
    this.uniqueSectionKeyProvider = uniqueSectionKeyProvider;
  }

  @Override
  public ErrorValidationHolder get() {
    // Passing uniqueSectionKeyProvider itself, not its get() result, defers the key lookup past
    // construction. Switching to a resolved String would also require changing newInstance and the
    // holder constructor.
    return newInstance(resourceProvider.get(), rxOpenCommandProvider.get(), uniqueSectionKeyProvider);
  }

  public static ErrorValidationHolder_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<RxOpenCommand> rxOpenCommandProvider,
      Provider<String> uniqueSectionKeyProvider) {
    return new ErrorValidationHolder_Factory(resourceProvider, rxOpenCommandProvider, uniqueSectionKeyProvider);
  }

  public static ErrorValidationHolder newInstance(ResourceProvider resourceProvider,
      RxOpenCommand rxOpenCommand, Provider<String> uniqueSectionKeyProvider) {
    return new ErrorValidationHolder(resourceProvider, rxOpenCommand, uniqueSectionKeyProvider);
  }
}
