/*
 * Supplies ParallelCallState objects for Dagger, with the PerApp scope recorded in ScopeMetadata.
 * The state takes no dependencies, so one shared factory object is enough, while get creates a new
 * state each time.
 */
package ru.gardetra.sbis.videocall.v2.data.parallel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
public final class ParallelCallState_Factory implements Factory<ParallelCallState> {
  @Override
  public ParallelCallState get() {
    return newInstance();
  }

  public static ParallelCallState_Factory create() {
    // Returns the same factory object on every call, taken from the lazily initialised
    // InstanceHolder.
    return InstanceHolder.getInstance();
  }

  public static ParallelCallState newInstance() {
    return new ParallelCallState();
  }

  public static final class InstanceHolder {
    private static final ParallelCallState_Factory INSTANCE = new ParallelCallState_Factory();

    private InstanceHolder() {}

    public static ParallelCallState_Factory getInstance() {
      return INSTANCE;
    }
  }
}
