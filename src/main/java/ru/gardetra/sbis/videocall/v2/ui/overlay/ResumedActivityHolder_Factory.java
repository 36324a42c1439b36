/*
 * Dagger factory for ResumedActivityHolder, which needs no inputs. Because the factory has no
 * state, create() hands out one shared factory object, while get() still builds a new holder on
 * every call.
 */
package ru.gardetra.sbis.videocall.v2.ui.overlay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ResumedActivityHolder_Factory implements Factory<ResumedActivityHolder> {
  @Override
  public ResumedActivityHolder get() {
    return newInstance();
  }

  public static ResumedActivityHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResumedActivityHolder newInstance() {
    return new ResumedActivityHolder();
  }

  // Holder-class idiom: the JVM initializes INSTANCE on the first access from create(), which
  // makes it lazy and thread-safe without explicit locks.
  public static final class InstanceHolder {
    private static final ResumedActivityHolder_Factory INSTANCE = new ResumedActivityHolder_Factory();

    private InstanceHolder() {
    }
  }
}
