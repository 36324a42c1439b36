/*
 * Gives Dagger a shared factory for StateDelegateImpl; get() routes through newInstance(), which
 * calls the no-argument constructor for every request.
 */
package ru.gardetra.sbis.design.message_panel.vm.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StateDelegateImpl_Factory implements Factory<StateDelegateImpl> {
  @Override
  public StateDelegateImpl get() {
    return newInstance();
  }

  public static StateDelegateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StateDelegateImpl newInstance() {
    return new StateDelegateImpl();
  }

  /**
   * Holding INSTANCE in a nested class defers its creation until create() first reads it, and
   * class initialization makes that single creation thread-safe.
   */
  public static final class InstanceHolder {
    private static final StateDelegateImpl_Factory INSTANCE = new StateDelegateImpl_Factory();

    private InstanceHolder() {
    }
  }
}
