/*
 * Supplies the ActualBadgeListMapper by calling the module's provideMapper$motivation_release,
 * which takes no other inputs. get() and the static helper follow the same path, and the result is
 * checked for null. In the component this factory sits behind DoubleCheck, so one mapper serves
 * the whole component.
 */
package ru.gardetra.sbis.motivation.badges.actual.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.motivation.badges.actual.data.ActualBadgeListMapper;

@ScopeMetadata("ru.gardetra.sbis.motivation.badges.actual.di.ActualBadgeListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActualBadgeListModule_ProvideMapper$motivation_releaseFactory implements Factory<ActualBadgeListMapper> {
  private final ActualBadgeListModule module;

  public ActualBadgeListModule_ProvideMapper$motivation_releaseFactory(ActualBadgeListModule module) {
    this.module = module;
  }

  @Override
  public ActualBadgeListMapper get() {
    return provideMapper$motivation_release(module);
  }

  public static ActualBadgeListModule_ProvideMapper$motivation_releaseFactory create(
      ActualBadgeListModule module) {
    return new ActualBadgeListModule_ProvideMapper$motivation_releaseFactory(module);
  }

  public static ActualBadgeListMapper provideMapper$motivation_release(
      ActualBadgeListModule instance) {
    // A null mapper from the module throws NullPointerException here rather than later, inside the
    // list command.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper$motivation_release());
  }
}
