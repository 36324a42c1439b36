/*
 * Supplies a FacesResultHelper from
 * TasksSingletonModule.provideReassignRecipientsSelectorResultHelper and needs nothing but the
 * module. Each get() forwards to the static method. The factory stores no result, so whether
 * callers share one helper depends on how the factory is used, not on this class.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.tasks.ui.faces.common.FacesResultHelper;

@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class TasksSingletonModule_ProvideReassignRecipientsSelectorResultHelperFactory implements Factory<FacesResultHelper> {
  private final TasksSingletonModule module;

  public TasksSingletonModule_ProvideReassignRecipientsSelectorResultHelperFactory(
      TasksSingletonModule module) {
    this.module = module;
  }

  @Override
  public FacesResultHelper get() {
    return provideReassignRecipientsSelectorResultHelper(module);
  }

  public static TasksSingletonModule_ProvideReassignRecipientsSelectorResultHelperFactory create(
      TasksSingletonModule module) {
    return new TasksSingletonModule_ProvideReassignRecipientsSelectorResultHelperFactory(module);
  }

  public static FacesResultHelper provideReassignRecipientsSelectorResultHelper(
      TasksSingletonModule instance) {
    // A null from the module turns into a NullPointerException instead of a null helper.
    return Preconditions.checkNotNullFromProvides(instance.provideReassignRecipientsSelectorResultHelper());
  }
}
