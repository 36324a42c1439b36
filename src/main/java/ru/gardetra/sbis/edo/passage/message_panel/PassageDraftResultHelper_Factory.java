/*
 * Supplies PassageDraftResultHelper objects, which take no dependencies: create returns one shared
 * factory from InstanceHolder, while get and newInstance build a new helper on every call.
 */
package ru.gardetra.sbis.edo.passage.message_panel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PassageDraftResultHelper_Factory implements Factory<PassageDraftResultHelper> {
  @Override
  public PassageDraftResultHelper get() {
    return newInstance();
  }

  public static PassageDraftResultHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PassageDraftResultHelper newInstance() {
    return new PassageDraftResultHelper();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, on the first create call; class initialization
     * runs once, so all callers share it.
     */
    private static final PassageDraftResultHelper_Factory INSTANCE = new PassageDraftResultHelper_Factory();

    private InstanceHolder() {
    }
  }
}
