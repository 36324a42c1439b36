/*
 * Supplies DiskRootUseCasesImpl to Dagger through one shared factory instance. Each get call
 * builds a new use-case object that takes no dependencies.
 */
package ru.gardetra.sbis.disk.domain.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class DiskRootUseCasesImpl_Factory implements Factory<DiskRootUseCasesImpl> {
  @Override
  public DiskRootUseCasesImpl get() {
    return newInstance();
  }

  public static DiskRootUseCasesImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiskRootUseCasesImpl newInstance() {
    return new DiskRootUseCasesImpl();
  }

  /**
   * The holder class delays creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final DiskRootUseCasesImpl_Factory INSTANCE = new DiskRootUseCasesImpl_Factory();
  }
}
