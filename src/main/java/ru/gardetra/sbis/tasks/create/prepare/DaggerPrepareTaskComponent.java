/*
 * Builds the dependency graph for the prepare-task screen. The nested Factory checks that its four
 * inputs are non-null and passes them to PrepareTaskComponentImpl, which wires every provider
 * once, in its constructor. The fragment, the arguments and the master key are wrapped as
 * fixed-instance providers. The repositories and the attachments use case are fetched from the
 * parent TasksCreateComponent whenever they are asked for. The view-model factory, the derived
 * unique key and the view model are each wrapped in DoubleCheck, so each one is created at most
 * once per component and then reused.
 */
package ru.gardetra.sbis.tasks.create.prepare;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase;
import ru.gardetra.sbis.tasks.create.TasksCreateComponent;
import ru.gardetra.sbis.tasks.decl.list.TasksRepository;
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPrepareTaskComponent {
  private DaggerPrepareTaskComponent() {
  }

  public static PrepareTaskComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements PrepareTaskComponent.Factory {
    private Factory() {
    }

    @Override
    public PrepareTaskComponent create(String uniqueMasterKey,
        PrepareTaskFragmentArgs taskCreateArguments, TasksCreateComponent tasksCreateComponent,
        PrepareTaskFragment prepareTaskFragment) {
      // Each check throws NullPointerException at creation time, so a null argument cannot surface
      // later as a failure deep inside a provider.
      Preconditions.checkNotNull(uniqueMasterKey);
      Preconditions.checkNotNull(taskCreateArguments);
      Preconditions.checkNotNull(tasksCreateComponent);
      Preconditions.checkNotNull(prepareTaskFragment);
      // A fresh PrepareTaskModule is created for every component, so any state the module keeps is
      // not shared between screens.
      return new PrepareTaskComponentImpl(new PrepareTaskModule(), tasksCreateComponent, uniqueMasterKey, taskCreateArguments, prepareTaskFragment);
    }
  }

  public static final class PrepareTaskComponentImpl implements PrepareTaskComponent {
    private final PrepareTaskComponentImpl prepareTaskComponentImpl = this;

    private Provider<String> uniqueMasterKeyProvider;

    private Provider<PrepareTaskFragmentArgs> taskCreateArgumentsProvider;

    private Provider<TasksRepository> getTasksRepositoryProvider;

    private Provider<MilestonesRepository> getMilestonesRepositoryProvider;

    private Provider<AddAttachmentsUseCase> getAddAttachmentsUseCaseProvider;

    private Provider<PrepareTaskViewModelFactory> providePrepareTaskViewModelFactoryProvider;

    private Provider<PrepareTaskFragment> prepareTaskFragmentProvider;

    private Provider<String> provideUniqueKeyProvider;

    private Provider<PrepareTaskViewModel> providePrepareTaskViewModelProvider;

    private PrepareTaskComponentImpl(PrepareTaskModule prepareTaskModuleParam,
        TasksCreateComponent tasksCreateComponentParam, String uniqueMasterKeyParam,
        PrepareTaskFragmentArgs taskCreateArgumentsParam,
        PrepareTaskFragment prepareTaskFragmentParam) {

      initialize(prepareTaskModuleParam, tasksCreateComponentParam, uniqueMasterKeyParam, taskCreateArgumentsParam, prepareTaskFragmentParam);

    }

    /**
     * The order of these assignments matters. Each create(...) call captures the Provider
     * references it is given, so a field still null at that point would only fail later, when
     * get() runs.
     */
    private void initialize(final PrepareTaskModule prepareTaskModuleParam,
        final TasksCreateComponent tasksCreateComponentParam, final String uniqueMasterKeyParam,
        final PrepareTaskFragmentArgs taskCreateArgumentsParam,
        final PrepareTaskFragment prepareTaskFragmentParam) {
      this.prepareTaskFragmentProvider = InstanceFactory.create(prepareTaskFragmentParam);
      // These three adapters do not cache anything. Each get() calls the parent component again,
      // and only the DoubleCheck around the view-model factory keeps the repositories from being
      // fetched more than once.
      this.getTasksRepositoryProvider = new GetTasksRepositoryProvider(tasksCreateComponentParam);
      this.getMilestonesRepositoryProvider = new GetMilestonesRepositoryProvider(tasksCreateComponentParam);
      this.getAddAttachmentsUseCaseProvider = new GetAddAttachmentsUseCaseProvider(tasksCreateComponentParam);
      this.taskCreateArgumentsProvider = InstanceFactory.create(taskCreateArgumentsParam);
      // DoubleCheck memoizes the factory, so the repositories, the use case and the arguments are
      // read only on its first get().
      this.providePrepareTaskViewModelFactoryProvider = DoubleCheck.provider(PrepareTaskModule_ProvidePrepareTaskViewModelFactoryFactory.create(prepareTaskModuleParam, getTasksRepositoryProvider, getMilestonesRepositoryProvider, getAddAttachmentsUseCaseProvider, taskCreateArgumentsProvider));
      this.uniqueMasterKeyProvider = InstanceFactory.create(uniqueMasterKeyParam);
      // The unique key is computed from the master key once and then reused, so the view model
      // always receives the same key string.
      this.provideUniqueKeyProvider = DoubleCheck.provider(PrepareTaskModule_ProvideUniqueKeyFactory.create(prepareTaskModuleParam, uniqueMasterKeyProvider));
      this.providePrepareTaskViewModelProvider = DoubleCheck.provider(PrepareTaskModule_ProvidePrepareTaskViewModelFactory.create(prepareTaskModuleParam, prepareTaskFragmentProvider, providePrepareTaskViewModelFactoryProvider, provideUniqueKeyProvider));
    }

    @Override
    public PrepareTaskViewModel getPrepareTaskViewModel() {
      // The first call builds the whole chain: fragment, factory (which pulls in the
      // repositories), key, then view model. Later calls return that same instance.
      return providePrepareTaskViewModelProvider.get();
    }

    /**
     * Adapts the parent's getter to a Provider. checkNotNullFromComponent throws
     * NullPointerException if the parent returns null.
     */
    public static final class GetTasksRepositoryProvider implements Provider<TasksRepository> {
      private final TasksCreateComponent tasksCreateComponent;

      public GetTasksRepositoryProvider(TasksCreateComponent tasksCreateComponent) {
        this.tasksCreateComponent = tasksCreateComponent;
      }

      @Override
      public TasksRepository get() {
        return Preconditions.checkNotNullFromComponent(tasksCreateComponent.getTasksRepository());
      }
    }

    public static final class GetMilestonesRepositoryProvider implements Provider<MilestonesRepository> {
      private final TasksCreateComponent tasksCreateComponent;

      public GetMilestonesRepositoryProvider(TasksCreateComponent tasksCreateComponent) {
        this.tasksCreateComponent = tasksCreateComponent;
      }

      @Override
      public MilestonesRepository get() {
        return Preconditions.checkNotNullFromComponent(tasksCreateComponent.getMilestonesRepository());
      }
    }

    public static final class GetAddAttachmentsUseCaseProvider implements Provider<AddAttachmentsUseCase> {
      private final TasksCreateComponent tasksCreateComponent;

      public GetAddAttachmentsUseCaseProvider(TasksCreateComponent tasksCreateComponent) {
        this.tasksCreateComponent = tasksCreateComponent;
      }

      @Override
      public AddAttachmentsUseCase get() {
        return Preconditions.checkNotNullFromComponent(tasksCreateComponent.getAddAttachmentsUseCase());
      }
    }
  }
}
