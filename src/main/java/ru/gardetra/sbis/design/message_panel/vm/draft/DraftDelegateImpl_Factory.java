/*
 * Supplies DraftDelegateImpl objects to Dagger through one shared factory, which create() returns,
 * while each get() call builds a brand-new delegate with no arguments.
 */
package ru.gardetra.sbis.design.message_panel.vm.draft;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DraftDelegateImpl_Factory implements Factory<DraftDelegateImpl> {
  @Override
  public DraftDelegateImpl get() {
    return newInstance();
  }

  public static DraftDelegateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DraftDelegateImpl newInstance() {
    return new DraftDelegateImpl();
  }

  /**
   * The JVM initializes this holder class only on first use, so the single factory is created
   * lazily the first time create() runs.
   */
  public static final class InstanceHolder {
    private static final DraftDelegateImpl_Factory INSTANCE = new DraftDelegateImpl_Factory();

    private InstanceHolder() {
    }
  }
}
