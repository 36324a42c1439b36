/*
 * Supplies RoomsResultHelper instances to Dagger through one shared, stateless factory. Each get
 * call builds a new helper with no arguments.
 */
package ru.gardetra.sbis.meeting.room_list.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomsResultHelper_Factory implements Factory<RoomsResultHelper> {
  @Override
  public RoomsResultHelper get() {
    return newInstance();
  }

  // create never allocates a factory. It returns the single instance held by InstanceHolder, so
  // every caller shares one object.
  public static RoomsResultHelper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RoomsResultHelper newInstance() {
    return new RoomsResultHelper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this field once, on first use of InstanceHolder.
     */
    private static final RoomsResultHelper_Factory INSTANCE = new RoomsResultHelper_Factory();

    private InstanceHolder() {}

    public static RoomsResultHelper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
