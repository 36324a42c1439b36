/*
 * Creates RecruitmentFactory instances from an OpenCloseCommand provider and a ResourceProvider
 * provider kept in final fields, command first as the RecruitmentFactory constructor expects. The
 * scope metadata is empty and the class holds no instance, so every get() looks up both
 * dependencies again and returns a new factory.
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
public final class RecruitmentFactory_Factory implements Factory<RecruitmentFactory> {
  private final Provider<OpenCloseCommand> openCloseCommandProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public RecruitmentFactory_Factory(Provider<OpenCloseCommand> openCloseCommandProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.openCloseCommandProvider = openCloseCommandProvider;
    this.resourceProvider = resourceProvider;
  }

  // The command provider is resolved first and the resource provider second, following argument
  // order. The two values are then handed to newInstance unchanged.
  @Override
  public RecruitmentFactory get() {
    return newInstance(openCloseCommandProvider.get(), resourceProvider.get());
  }

  public static RecruitmentFactory_Factory create(
      Provider<OpenCloseCommand> openCloseCommandProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new RecruitmentFactory_Factory(openCloseCommandProvider, resourceProvider);
  }

  // This method builds the factory directly from already resolved objects in command-then-resource
  // order. Changing the RecruitmentFactory constructor requires the same change here and in get().
  public static RecruitmentFactory newInstance(OpenCloseCommand openCloseCommand,
      ResourceProvider resourceProvider) {
    return new RecruitmentFactory(openCloseCommand, resourceProvider);
  }
}
