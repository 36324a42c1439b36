/*
 * Builds RecruitmentGphFactory objects from two providers stored at construction, one for
 * OpenCloseCommand and one for ResourceProvider, with the command first. No instance is kept and
 * the scope metadata is empty, so each get() call resolves both providers anew and creates a
 * separate factory.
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
public final class RecruitmentGphFactory_Factory implements Factory<RecruitmentGphFactory> {
  private final Provider<OpenCloseCommand> openCloseCommandProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public RecruitmentGphFactory_Factory(Provider<OpenCloseCommand> openCloseCommandProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.openCloseCommandProvider = openCloseCommandProvider;
    this.resourceProvider = resourceProvider;
  }

  // Argument evaluation runs left to right, so the command is obtained before the resources. If
  // either lookup throws, get() fails without building anything.
  @Override
  public RecruitmentGphFactory get() {
    return newInstance(openCloseCommandProvider.get(), resourceProvider.get());
  }

  public static RecruitmentGphFactory_Factory create(
      Provider<OpenCloseCommand> openCloseCommandProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new RecruitmentGphFactory_Factory(openCloseCommandProvider, resourceProvider);
  }

  // The parameters follow the RecruitmentGphFactory constructor, command then resources. The two
  // types differ, so a swapped call is caught at compile time.
  public static RecruitmentGphFactory newInstance(OpenCloseCommand openCloseCommand,
      ResourceProvider resourceProvider) {
    return new RecruitmentGphFactory(openCloseCommand, resourceProvider);
  }
}
