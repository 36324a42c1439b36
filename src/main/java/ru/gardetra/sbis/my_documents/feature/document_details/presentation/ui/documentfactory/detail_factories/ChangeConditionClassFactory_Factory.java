/*
 * Supplies ChangeConditionClassFactory instances from two stored providers, one for
 * ResourceProvider and one for OpenCloseCommand. The scope metadata is empty and nothing is
 * cached, so each get() resolves both providers again and builds a new factory through
 * newInstance.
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
public final class ChangeConditionClassFactory_Factory implements Factory<ChangeConditionClassFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<OpenCloseCommand> openCloseCommandProvider;

  public ChangeConditionClassFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<OpenCloseCommand> openCloseCommandProvider) {
    this.resourceProvider = resourceProvider;
    this.openCloseCommandProvider = openCloseCommandProvider;
  }

  // Java evaluates arguments left to right, so the resource provider is resolved before the
  // command provider. If either get() throws, no factory is created.
  @Override
  public ChangeConditionClassFactory get() {
    return newInstance(resourceProvider.get(), openCloseCommandProvider.get());
  }

  public static ChangeConditionClassFactory_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<OpenCloseCommand> openCloseCommandProvider) {
    return new ChangeConditionClassFactory_Factory(resourceProvider, openCloseCommandProvider);
  }

  // The parameters follow the ChangeConditionClassFactory constructor, resource first and command
  // second. Callers that already hold both objects can skip the providers entirely.
  public static ChangeConditionClassFactory newInstance(ResourceProvider resourceProvider,
      OpenCloseCommand openCloseCommand) {
    return new ChangeConditionClassFactory(resourceProvider, openCloseCommand);
  }
}
