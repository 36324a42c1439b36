/*
 * Builds SectionContentBuilder objects for Dagger from four providers: a header factory, a body
 * factory, a recipients factory and a resource provider. The instance get() pulls one value from
 * each provider and hands all four to newInstance. The static create and newInstance methods let a
 * caller either wire this factory into a graph or build the object directly from ready values.
 * Nothing is cached here, so any once-per-scope reuse must come from the caller wrapping this
 * factory, for example in DoubleCheck as the components in this document do.
 */
package ru.gardetra.sbis.achievements.feature.news_section.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.ui.factories.BodyFactory;
import ru.gardetra.sbis.achievements.feature.document.ui.factories.HeaderFactory;
import ru.gardetra.sbis.achievements.feature.document.ui.factories.recipients.RecipientsFactory;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.news_section.di.AchievementSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SectionContentBuilder_Factory implements Factory<SectionContentBuilder> {
  // Providers are stored instead of their values, so each dependency is resolved lazily and again
  // on every get() call.
  private final Provider<HeaderFactory> headerFactoryProvider;

  private final Provider<BodyFactory> bodyFactoryProvider;

  private final Provider<RecipientsFactory> recipientsFactoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public SectionContentBuilder_Factory(Provider<HeaderFactory> headerFactoryProvider,
      Provider<BodyFactory> bodyFactoryProvider,
      Provider<RecipientsFactory> recipientsFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.headerFactoryProvider = headerFactoryProvider;
    this.bodyFactoryProvider = bodyFactoryProvider;
    this.recipientsFactoryProvider = recipientsFactoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SectionContentBuilder get() {
    // Every call asks all four providers anew and constructs a fresh SectionContentBuilder. The
    // arguments keep the constructor's order: header, body, recipients, then resources.
    return newInstance(headerFactoryProvider.get(), bodyFactoryProvider.get(), recipientsFactoryProvider.get(), resourceProvider.get());
  }

  public static SectionContentBuilder_Factory create(
      Provider<HeaderFactory> headerFactoryProvider, Provider<BodyFactory> bodyFactoryProvider,
      Provider<RecipientsFactory> recipientsFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new SectionContentBuilder_Factory(headerFactoryProvider, bodyFactoryProvider, recipientsFactoryProvider, resourceProvider);
  }

  public static SectionContentBuilder newInstance(HeaderFactory headerFactory,
      BodyFactory bodyFactory, RecipientsFactory recipientsFactory,
      ResourceProvider resourceProvider) {
    return new SectionContentBuilder(headerFactory, bodyFactory, recipientsFactory, resourceProvider);
  }
}
