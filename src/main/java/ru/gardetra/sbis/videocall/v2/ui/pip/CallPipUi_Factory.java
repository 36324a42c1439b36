/*
 * Dagger factory that builds a new CallPipUi with no arguments on every get(). create() returns
 * one shared factory object, which the JVM creates on the first call to
 * InstanceHolder.getInstance().
 */
package ru.gardetra.sbis.videocall.v2.ui.pip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.videocall.v2.ui.activity.di.CallActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CallPipUi_Factory implements Factory<CallPipUi> {
  @Override
  public CallPipUi get() {
    // There is no caching here, so each get() call constructs a separate CallPipUi.
    return newInstance();
  }

  public static CallPipUi_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CallPipUi newInstance() {
    return new CallPipUi();
  }

  /**
   * The lazy-holder idiom. INSTANCE is built when this nested class is first initialized, and
   * class initialization is thread-safe, so no locking is needed.
   */
  public static final class InstanceHolder {
    private static final CallPipUi_Factory INSTANCE = new CallPipUi_Factory();

    private InstanceHolder() {}

    public static CallPipUi_Factory getInstance() {
      return INSTANCE;
    }
  }
}
