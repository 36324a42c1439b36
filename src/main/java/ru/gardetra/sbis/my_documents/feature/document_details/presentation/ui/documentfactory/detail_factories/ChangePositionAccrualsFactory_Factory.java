/*
 * Produces ChangePositionAccrualsFactory objects on demand from two providers kept by the
 * constructor or create, a ResourceProvider and an OpenCloseCommand. The class holds no built
 * instance and its scope metadata is empty, so repeated get() calls create separate factories,
 * each taking whatever the two providers return at that moment.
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
public final class ChangePositionAccrualsFactory_Factory implements Factory<ChangePositionAccrualsFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<OpenCloseCommand> openCloseCommandProvider;

  public ChangePositionAccrualsFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<OpenCloseCommand> openCloseCommandProvider) {
    this.resourceProvider = resourceProvider;
    this.openCloseCommandProvider = openCloseCommandProvider;
  }

  // Both providers are asked for a value on every call, resources before the command because of
  // left-to-right argument evaluation. Only then is the pair passed to newInstance.
  @Override
  public ChangePositionAccrualsFactory get() {
    return newInstance(resourceProvider.get(), openCloseCommandProvider.get());
  }

  public static ChangePositionAccrualsFactory_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<OpenCloseCommand> openCloseCommandProvider) {
    return new ChangePositionAccrualsFactory_Factory(resourceProvider, openCloseCommandProvider);
  }

  // The argument order, resources then command, matches the ChangePositionAccrualsFactory
  // constructor. A change to that constructor has to be mirrored here and in get().
  public static ChangePositionAccrualsFactory newInstance(ResourceProvider resourceProvider,
      OpenCloseCommand openCloseCommand) {
    return new ChangePositionAccrualsFactory(resourceProvider, openCloseCommand);
  }
}
