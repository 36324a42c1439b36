/*
 * Supplies the show-controls DecelerateInterpolator, which TasksModule creates with factor 2, so
 * its curve is 1-(1-t)^4. Having no dependencies, the factory is a single shared instance handed
 * out by create().
 */
package ru.gardetra.sbis.tasks.di;

import android.view.animation.DecelerateInterpolator;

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
public final class TasksModule_ProvideShowControlsInterpolatorFactory implements Factory<DecelerateInterpolator> {
  @Override
  public DecelerateInterpolator get() {
    // A new interpolator is constructed on every call; only the factory is shared.
    return provideShowControlsInterpolator();
  }

  public static TasksModule_ProvideShowControlsInterpolatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DecelerateInterpolator provideShowControlsInterpolator() {
    return Preconditions.checkNotNullFromProvides(TasksModule.provideShowControlsInterpolator());
  }

  public static final class InstanceHolder {
    /**
     * This is created lazily, when create() first touches InstanceHolder, and is never replaced.
     */
    private static final TasksModule_ProvideShowControlsInterpolatorFactory INSTANCE = new TasksModule_ProvideShowControlsInterpolatorFactory();

    private InstanceHolder() {}
  }
}
