/*
 * Supplies FacesResultHelper objects to Dagger. A single shared factory comes from create, and get
 * delegates to newInstance, which builds a new helper on every call.
 */
package ru.gardetra.sbis.edo.faces.selection.di.deps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class FacesResultHelper_Factory implements Factory<FacesResultHelper> {
  @Override
  public FacesResultHelper get() {
    return newInstance();
  }

  public static FacesResultHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The no-argument constructor means the helper needs no injected dependencies, so this static
   * method can be called without a factory object.
   */
  public static FacesResultHelper newInstance() {
    return new FacesResultHelper();
  }

  public static final class InstanceHolder {
    private static final FacesResultHelper_Factory INSTANCE = new FacesResultHelper_Factory();

    private InstanceHolder() {
    }
  }
}
