/*
 * Builds TasksStoreFactory objects from a StoreFactory, a PersonTasksFeature and an employee UUID.
 * Each comes from a provider fixed when this factory is made. get() reads the three providers in
 * argument order and passes the values to newInstance, which calls the TasksStoreFactory
 * constructor. This class keeps no built object between calls; in the tasks component it is
 * wrapped in DoubleCheck, so there it runs once per component.
 */
package ru.gardetra.sbis.person_card.features.blocks.tasks_block.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.feature.PersonTasksFeature;

/**
 * The scope name is metadata only and does not limit how many objects get() creates.
 */
@ScopeMetadata("ru.gardetra.sbis.person_card.features.blocks.tasks_block.di.TasksBlockScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksStoreFactory_Factory implements Factory<TasksStoreFactory> {
  // In the tasks component this provider is not cached, so each get() here would call the module's
  // StoreFactory method again.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<PersonTasksFeature> personTasksFeatureProvider;

  private final Provider<UUID> employeeUuidProvider;

  public TasksStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<PersonTasksFeature> personTasksFeatureProvider,
      Provider<UUID> employeeUuidProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.personTasksFeatureProvider = personTasksFeatureProvider;
    this.employeeUuidProvider = employeeUuidProvider;
  }

  @Override
  public TasksStoreFactory get() {
    // Each call makes a new TasksStoreFactory, even when the providers return the same argument
    // values.
    return newInstance(storeFactoryProvider.get(), personTasksFeatureProvider.get(), employeeUuidProvider.get());
  }

  public static TasksStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<PersonTasksFeature> personTasksFeatureProvider,
      Provider<UUID> employeeUuidProvider) {
    return new TasksStoreFactory_Factory(storeFactoryProvider, personTasksFeatureProvider, employeeUuidProvider);
  }

  public static TasksStoreFactory newInstance(StoreFactory storeFactory,
      PersonTasksFeature personTasksFeature, UUID employeeUuid) {
    // Used both by get() and by callers that already hold the three values and want to skip the
    // providers.
    return new TasksStoreFactory(storeFactory, personTasksFeature, employeeUuid);
  }
}
