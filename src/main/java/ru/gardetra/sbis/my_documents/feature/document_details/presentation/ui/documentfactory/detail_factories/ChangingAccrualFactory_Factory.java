/*
 * Creates ChangingAccrualFactory instances from a ResourceProvider provider and an
 * OpenCloseCommand provider held in final fields. Nothing is cached and the scope metadata is
 * empty, so each get() call asks both providers again and returns a freshly constructed factory.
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
public final class ChangingAccrualFactory_Factory implements Factory<ChangingAccrualFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<OpenCloseCommand> openCloseCommandProvider;

  public ChangingAccrualFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<OpenCloseCommand> openCloseCommandProvider) {
    this.resourceProvider = resourceProvider;
    this.openCloseCommandProvider = openCloseCommandProvider;
  }

  // The resource provider is resolved first and the command provider second, following argument
  // order. An exception from either leaves no partly built factory behind.
  @Override
  public ChangingAccrualFactory get() {
    return newInstance(resourceProvider.get(), openCloseCommandProvider.get());
  }

  public static ChangingAccrualFactory_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<OpenCloseCommand> openCloseCommandProvider) {
    return new ChangingAccrualFactory_Factory(resourceProvider, openCloseCommandProvider);
  }

  // This method is a direct constructor call in resource-then-command order. It is also usable
  // without any provider when both dependencies are already at hand.
  public static ChangingAccrualFactory newInstance(ResourceProvider resourceProvider,
      OpenCloseCommand openCloseCommand) {
    return new ChangingAccrualFactory(resourceProvider, openCloseCommand);
  }
}
