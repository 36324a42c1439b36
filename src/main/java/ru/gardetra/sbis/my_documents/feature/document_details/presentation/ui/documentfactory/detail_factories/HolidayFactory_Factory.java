/*
 * Produces HolidayFactory objects from two stored providers, command first and resources second,
 * which is the order the HolidayFactory constructor expects. The scope metadata is empty and no
 * result is held, so each get() call resolves both providers again and yields a distinct factory.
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
public final class HolidayFactory_Factory implements Factory<HolidayFactory> {
  private final Provider<OpenCloseCommand> openCloseCommandProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public HolidayFactory_Factory(Provider<OpenCloseCommand> openCloseCommandProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.openCloseCommandProvider = openCloseCommandProvider;
    this.resourceProvider = resourceProvider;
  }

  // The command provider is called before the resource provider because arguments run left to
  // right. Any exception from either call propagates to the caller of get().
  @Override
  public HolidayFactory get() {
    return newInstance(openCloseCommandProvider.get(), resourceProvider.get());
  }

  public static HolidayFactory_Factory create(Provider<OpenCloseCommand> openCloseCommandProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new HolidayFactory_Factory(openCloseCommandProvider, resourceProvider);
  }

  // This method calls the HolidayFactory constructor directly with command then resources, so it
  // can be used without providers.
  public static HolidayFactory newInstance(OpenCloseCommand openCloseCommand,
      ResourceProvider resourceProvider) {
    return new HolidayFactory(openCloseCommand, resourceProvider);
  }
}
