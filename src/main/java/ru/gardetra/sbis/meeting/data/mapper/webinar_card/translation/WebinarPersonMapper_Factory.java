/*
 * Supplies WebinarPersonMapper instances, which need no dependencies: create hands out one shared
 * factory kept in a nested holder class, and get, like newInstance, builds a new mapper on each
 * call.
 */
package ru.gardetra.sbis.meeting.data.mapper.webinar_card.translation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class WebinarPersonMapper_Factory implements Factory<WebinarPersonMapper> {
  @Override
  public WebinarPersonMapper get() {
    return newInstance();
  }

  public static WebinarPersonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebinarPersonMapper newInstance() {
    return new WebinarPersonMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM runs this initializer on the first use of InstanceHolder, which happens when create
     * is first called.
     */
    private static final WebinarPersonMapper_Factory INSTANCE = new WebinarPersonMapper_Factory();

    private InstanceHolder() {
    }
  }
}
