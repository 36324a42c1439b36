/*
 * Supplies StatementRepository instances by resolving a coroutine scope, a ControllerWrapper, an
 * OrganizationControllerWrapper and a TimelineComponent from their providers and passing them to
 * the repository constructor. Construction is deferred: the four providers are stored when the
 * factory is made and are asked for values only when get() runs. create() and the constructor are
 * two ways to build the factory. newInstance lets callers skip the providers entirely. No instance
 * is cached here, so each get() yields a new repository, even though FragmentScope is recorded as
 * its scope.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.data_source.OrganizationControllerWrapper;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatementRepository_Factory implements Factory<StatementRepository> {
  // The scope is handed to the repository as repositoryScope. This factory neither starts nor
  // cancels it.
  private final Provider<CoroutineScope> repositoryScopeProvider;

  private final Provider<ControllerWrapper> controllerWrapperProvider;

  private final Provider<OrganizationControllerWrapper> organizationControllerWrapperProvider;

  private final Provider<TimelineComponent> timelineComponentProvider;

  public StatementRepository_Factory(Provider<CoroutineScope> repositoryScopeProvider,
      Provider<ControllerWrapper> controllerWrapperProvider,
      Provider<OrganizationControllerWrapper> organizationControllerWrapperProvider,
      Provider<TimelineComponent> timelineComponentProvider) {
    this.repositoryScopeProvider = repositoryScopeProvider;
    this.controllerWrapperProvider = controllerWrapperProvider;
    this.organizationControllerWrapperProvider = organizationControllerWrapperProvider;
    this.timelineComponentProvider = timelineComponentProvider;
  }

  @Override
  public StatementRepository get() {
    // Providers are called left to right: scope, controller wrapper, organization wrapper, then
    // timeline component.
    return newInstance(repositoryScopeProvider.get(), controllerWrapperProvider.get(), organizationControllerWrapperProvider.get(), timelineComponentProvider.get());
  }

  public static StatementRepository_Factory create(
      Provider<CoroutineScope> repositoryScopeProvider,
      Provider<ControllerWrapper> controllerWrapperProvider,
      Provider<OrganizationControllerWrapper> organizationControllerWrapperProvider,
      Provider<TimelineComponent> timelineComponentProvider) {
    return new StatementRepository_Factory(repositoryScopeProvider, controllerWrapperProvider, organizationControllerWrapperProvider, timelineComponentProvider);
  }

  public static StatementRepository newInstance(CoroutineScope repositoryScope,
      ControllerWrapper controllerWrapper,
      OrganizationControllerWrapper organizationControllerWrapper,
      TimelineComponent timelineComponent) {
    return new StatementRepository(repositoryScope, controllerWrapper, organizationControllerWrapper, timelineComponent);
  }
}
