/*
 * Supplies IndexationFactory instances built from a ResourceProvider provider and an
 * OpenCloseCommand provider, resources first, as the IndexationFactory constructor takes them.
 * Nothing is cached and no scope is recorded, so each get() call produces a new factory from fresh
 * provider lookups.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.my_documents.feature.document_details.domain.command.OpenCloseCommand;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IndexationFactory_Factory implements Factory<IndexationFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<OpenCloseCommand> openCloseCommandProvider;

  public IndexationFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<OpenCloseCommand> openCloseCommandProvider) {
    this.resourceProvider = resourceProvider;
    this.openCloseCommandProvider = openCloseCommandProvider;
  }

  // Resources are resolved before the command because of left-to-right evaluation. Both results go
  // straight into newInstance, and a throwing provider means no factory is built.
  @Override
  public IndexationFactory get() {
    return newInstance(resourceProvider.get(), openCloseCommandProvider.get());
  }

  public static IndexationFactory_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<OpenCloseCommand> openCloseCommandProvider) {
    return new IndexationFactory_Factory(resourceProvider, openCloseCommandProvider);
  }

  // The argument order here, resources then command, is the same order the IndexationFactory
  // constructor uses. This method is the single place that calls that constructor.
  public static IndexationFactory newInstance(ResourceProvider resourceProvider,
      OpenCloseCommand openCloseCommand) {
    return new IndexationFactory(resourceProvider, openCloseCommand);
  }
}
