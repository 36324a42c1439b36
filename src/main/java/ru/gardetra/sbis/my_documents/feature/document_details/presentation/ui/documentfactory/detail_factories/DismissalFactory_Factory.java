/*
 * Builds DismissalFactory instances from an OpenCloseCommand provider and a ResourceProvider
 * provider stored at construction. Unlike some sibling factories, the command comes first here,
 * matching the DismissalFactory constructor. The class keeps no instance, so every get() resolves
 * both providers and constructs a new factory.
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
public final class DismissalFactory_Factory implements Factory<DismissalFactory> {
  private final Provider<OpenCloseCommand> openCloseCommandProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public DismissalFactory_Factory(Provider<OpenCloseCommand> openCloseCommandProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.openCloseCommandProvider = openCloseCommandProvider;
    this.resourceProvider = resourceProvider;
  }

  // Left-to-right argument evaluation resolves the command provider before the resource provider.
  // The results are passed unchanged to newInstance.
  @Override
  public DismissalFactory get() {
    return newInstance(openCloseCommandProvider.get(), resourceProvider.get());
  }

  public static DismissalFactory_Factory create(
      Provider<OpenCloseCommand> openCloseCommandProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new DismissalFactory_Factory(openCloseCommandProvider, resourceProvider);
  }

  // The parameter order, command then resources, must match the DismissalFactory constructor.
  // Reordering one without the other would not compile, because the two types differ.
  public static DismissalFactory newInstance(OpenCloseCommand openCloseCommand,
      ResourceProvider resourceProvider) {
    return new DismissalFactory(openCloseCommand, resourceProvider);
  }
}
