/*
 * Dagger-generated factory that builds BaseDocsListPresenter from a tasks repository, a base-docs
 * repository, a task-to-list-item mapper and a rich text converter. The component calls create
 * once with four providers. Each get then resolves all four and passes them in order to
 * newInstance, which calls the presenter constructor. Nothing is cached here, so every get
 * produces a new presenter unless the factory is wrapped in a scope.
 */
package ru.gardetra.sbis.tasks.ui.basedocs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.richtext.converter.TextConverter;
import ru.gardetra.sbis.task_common.repository.BaseDocsRepository;
import ru.gardetra.sbis.task_common.task_list.TaskToTaskListItemMapper;
import ru.gardetra.sbis.tasks.repository.base.TasksRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseDocsListPresenter_Factory implements Factory<BaseDocsListPresenter> {
  private final Provider<TasksRepository> tasksRepositoryProvider;

  private final Provider<BaseDocsRepository> baseDocsRepositoryProvider;

  private final Provider<TaskToTaskListItemMapper> taskToTaskListItemMapperProvider;

  private final Provider<TextConverter> richTextConverterProvider;

  public BaseDocsListPresenter_Factory(Provider<TasksRepository> tasksRepositoryProvider,
      Provider<BaseDocsRepository> baseDocsRepositoryProvider,
      Provider<TaskToTaskListItemMapper> taskToTaskListItemMapperProvider,
      Provider<TextConverter> richTextConverterProvider) {
    this.tasksRepositoryProvider = tasksRepositoryProvider;
    this.baseDocsRepositoryProvider = baseDocsRepositoryProvider;
    this.taskToTaskListItemMapperProvider = taskToTaskListItemMapperProvider;
    this.richTextConverterProvider = richTextConverterProvider;
  }

  @Override
  public BaseDocsListPresenter get() {
    // Providers are read in the same order as the constructor parameters. If any provider throws,
    // creation stops before the presenter is built.
    return newInstance(tasksRepositoryProvider.get(), baseDocsRepositoryProvider.get(), taskToTaskListItemMapperProvider.get(), richTextConverterProvider.get());
  }

  public static BaseDocsListPresenter_Factory create(
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<BaseDocsRepository> baseDocsRepositoryProvider,
      Provider<TaskToTaskListItemMapper> taskToTaskListItemMapperProvider,
      Provider<TextConverter> richTextConverterProvider) {
    return new BaseDocsListPresenter_Factory(tasksRepositoryProvider, baseDocsRepositoryProvider, taskToTaskListItemMapperProvider, richTextConverterProvider);
  }

  /**
   * Static path for callers that already hold the dependencies. It adds no checks, so null
   * arguments reach the constructor unchanged.
   */
  public static BaseDocsListPresenter newInstance(TasksRepository tasksRepository,
      BaseDocsRepository baseDocsRepository, TaskToTaskListItemMapper taskToTaskListItemMapper,
      TextConverter richTextConverter) {
    return new BaseDocsListPresenter(tasksRepository, baseDocsRepository, taskToTaskListItemMapper, richTextConverter);
  }
}
