/*
 * Creates TasksComponent instances through a Factory. Its create() null-checks every argument and
 * passes them to TasksComponentImpl. The Impl stores the host key, user environment, tasks
 * environment and tablet flag as given and returns them directly. Every other getter forwards to
 * the TasksSingletonComponent on each call and throws if that call yields null. Nothing forwarded
 * is cached here, so the lifetime of each repository or helper is whatever the parent component
 * gives.
 */
package ru.gardetra.sbis.tasks.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature;
import ru.gardetra.sbis.document.decl.UserOfEnvironment;
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;
import ru.gardetra.sbis.pushnotification.center.PushCenter;
import ru.gardetra.sbis.tasks.decl.filters.FiltersRepository;
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository;
import ru.gardetra.sbis.tasks.decl.list.TasksListActionsRepository;
import ru.gardetra.sbis.tasks.decl.list.TasksRepository;
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelRepository;
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarTabs;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerTasksComponent {
  // The private constructor makes factory() the only entry point.
  private DaggerTasksComponent() {
  }

  // Each call returns a new, stateless Factory, so any of them produces equivalent components.
  public static TasksComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements TasksComponent.Factory {
    private Factory() {
    }

    @Override
    public TasksComponent create(TasksSingletonComponent tasksSingletonComponent,
        String uniqueHostKey, UserOfEnvironment userOfEnvironment, TasksEnvironment environment,
        boolean isTablet) {
      Preconditions.checkNotNull(tasksSingletonComponent);
      Preconditions.checkNotNull(uniqueHostKey);
      Preconditions.checkNotNull(userOfEnvironment);
      Preconditions.checkNotNull(environment);
      // isTablet is autoboxed before the check, so this check never fails. The boxed Boolean is
      // what the constructor receives.
      Preconditions.checkNotNull(isTablet);
      return new TasksComponentImpl(tasksSingletonComponent, uniqueHostKey, userOfEnvironment, environment, isTablet);
    }
  }

  // This component keeps no providers; it holds only its five arguments and delegates everything
  // else.
  public static final class TasksComponentImpl implements TasksComponent {
    private final TasksComponentImpl tasksComponentImpl = this;

    private final TasksSingletonComponent tasksSingletonComponent;

    private final UserOfEnvironment userOfEnvironment;

    private final TasksEnvironment environment;

    /**
     * The field is a Boolean, but it always comes from an autoboxed primitive in create(), so it
     * is never null here.
     */
    private final Boolean isTablet;

    private final String uniqueHostKey;

    private TasksComponentImpl(TasksSingletonComponent tasksSingletonComponent,
        String uniqueHostKeyParam, UserOfEnvironment userOfEnvironmentParam,
        TasksEnvironment environmentParam, Boolean isTabletParam) {
      this.tasksSingletonComponent = tasksSingletonComponent;
      this.userOfEnvironment = userOfEnvironmentParam;
      this.environment = environmentParam;
      this.isTablet = isTabletParam;
      this.uniqueHostKey = uniqueHostKeyParam;
    }

    @Override
    public String getUniqueHostKey() {
      return uniqueHostKey;
    }

    @Override
    public TasksEnvironment getEnvironment() {
      return environment;
    }

    @Override
    public boolean isTablet() {
      // The stored Boolean is unboxed on return. Because of the invariant on the field, this
      // cannot throw.
      return isTablet;
    }

    @Override
    public UserOfEnvironment getUserOfEnvironment() {
      return userOfEnvironment;
    }

    @Override
    public TasksDependency getDependency() {
      // Each call goes to the parent component; no result is kept. checkNotNullFromComponent
      // throws if the parent returns null, so a null dependency fails at this call site.
      return Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getDependency());
    }

    @Override
    public TasksRepository getTasksRepository() {
      return Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getTasksRepository());
    }

    @Override
    public TasksListToolbarTabs getTasksListToolbarTabs() {
      return Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getTasksListToolbarTabs());
    }

    @Override
    public FiltersRepository getFiltersRepository() {
      return Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getFiltersRepository());
    }

    @Override
    public TasksListActionsRepository getTasksListActionsRepository() {
      return Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getTasksListActionsRepository());
    }

    @Override
    public FoldersRepository getFoldersRepository() {
      return Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getFoldersRepository());
    }

    /**
     * This follows the same pattern as the getters around it: a fresh lookup on the parent each
     * time, with a null check on the result.
     */
    @Override
    public TasksRegistryState getTasksRegistryState() {
      return Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getTasksRegistryState());
    }

    @Override
    public DependencyProvider<PersonControllerWrapper> getPersonControllerWrapper() {
      return Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getPersonControllerWrapper());
    }

    @Override
    public PushCenter getPushCenter() {
      return Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getPushCenter());
    }

    @Override
    public SidePanelRepository getSidePanelRepository() {
      return Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getSidePanelRepository());
    }

    @Override
    public ScrollHelper getBottomNavigationScrollHelper() {
      return Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getBottomNavigationScrollHelper());
    }

    @Override
    public DatePickerFeature getDatePickerFeature() {
      return Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getDatePickerFeature());
    }

    @Override
    public PassageDI getPassageDI() {
      // Like the other forwarded getters, it returns exactly what the parent provides, or throws
      // if that is null.
      return Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getPassageDI());
    }
  }
}
