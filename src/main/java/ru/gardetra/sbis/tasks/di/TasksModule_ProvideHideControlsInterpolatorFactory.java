/*
 * Supplies the hide-controls AccelerateInterpolator, which TasksModule creates with factor 2, so
 * its curve is t^4. The factory has no dependencies, so one shared instance is enough, and
 * create() always returns that instance.
 */
package ru.gardetra.sbis.tasks.di;

import android.view.animation.AccelerateInterpolator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TasksModule_ProvideHideControlsInterpolatorFactory implements Factory<AccelerateInterpolator> {
  @Override
  public AccelerateInterpolator get() {
    // A new interpolator is made each time; the factory itself is what is shared, not its product.
    return provideHideControlsInterpolator();
  }

  public static TasksModule_ProvideHideControlsInterpolatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccelerateInterpolator provideHideControlsInterpolator() {
    return Preconditions.checkNotNullFromProvides(TasksModule.provideHideControlsInterpolator());
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this once, on first access through create().
     */
    private static final TasksModule_ProvideHideControlsInterpolatorFactory INSTANCE = new TasksModule_ProvideHideControlsInterpolatorFactory();

    private InstanceHolder() {}
  }
}
