/*
 * Supplies TransferFactory instances from a ResourceProvider provider and an OpenCloseCommand
 * provider, resources first, matching the TransferFactory constructor. Nothing is cached and no
 * scope is recorded, so each get() call resolves both providers again and returns a new factory.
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
public final class TransferFactory_Factory implements Factory<TransferFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<OpenCloseCommand> openCloseCommandProvider;

  public TransferFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<OpenCloseCommand> openCloseCommandProvider) {
    this.resourceProvider = resourceProvider;
    this.openCloseCommandProvider = openCloseCommandProvider;
  }

  // The resource provider is called before the command provider because arguments are evaluated
  // left to right. An exception from either propagates out of get().
  @Override
  public TransferFactory get() {
    return newInstance(resourceProvider.get(), openCloseCommandProvider.get());
  }

  public static TransferFactory_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<OpenCloseCommand> openCloseCommandProvider) {
    return new TransferFactory_Factory(resourceProvider, openCloseCommandProvider);
  }

  // This method calls the TransferFactory constructor directly in resource-then-command order, so
  // it works without providers when both objects already exist.
  public static TransferFactory newInstance(ResourceProvider resourceProvider,
      OpenCloseCommand openCloseCommand) {
    return new TransferFactory(resourceProvider, openCloseCommand);
  }
}
