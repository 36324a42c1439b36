/*
 * Supplies SwipeableVmHelper through TasksModule.provideSwipeableVmHelper. The empty scope
 * metadata matches the unscoped module method, so each get() returns a new helper. The factory
 * itself is one shared instance.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVmHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TasksModule_ProvideSwipeableVmHelperFactory implements Factory<SwipeableVmHelper> {
  @Override
  public SwipeableVmHelper get() {
    // Nothing is cached, so two injection points never share a helper through this factory.
    return provideSwipeableVmHelper();
  }

  public static TasksModule_ProvideSwipeableVmHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SwipeableVmHelper provideSwipeableVmHelper() {
    return Preconditions.checkNotNullFromProvides(TasksModule.provideSwipeableVmHelper());
  }

  public static final class InstanceHolder {
    /**
     * The holder class defers creating the factory until create() is first called.
     */
    private static final TasksModule_ProvideSwipeableVmHelperFactory INSTANCE = new TasksModule_ProvideSwipeableVmHelperFactory();

    private InstanceHolder() {}
  }
}
