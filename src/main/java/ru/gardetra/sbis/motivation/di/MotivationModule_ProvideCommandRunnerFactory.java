/*
 * Supplies the module's BaseCommandRunner<Lifecycle>. Each get delegates to the static helper,
 * which throws NullPointerException if the module returns null. The MotivationScope metadata marks
 * this binding as scoped, so any caching is done by the wrapper placed around this factory.
 */
package ru.gardetra.sbis.motivation.di;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation.di.MotivationScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotivationModule_ProvideCommandRunnerFactory implements Factory<BaseCommandRunner<Lifecycle>> {
  private final MotivationModule module;

  public MotivationModule_ProvideCommandRunnerFactory(MotivationModule module) {
    this.module = module;
  }

  @Override
  public BaseCommandRunner<Lifecycle> get() {
    // No result is kept here: every get asks the module again.
    return provideCommandRunner(module);
  }

  public static MotivationModule_ProvideCommandRunnerFactory create(MotivationModule module) {
    return new MotivationModule_ProvideCommandRunnerFactory(module);
  }

  public static BaseCommandRunner<Lifecycle> provideCommandRunner(MotivationModule instance) {
    // Turns a null from the module into a NullPointerException at the point where it is provided.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandRunner());
  }
}
