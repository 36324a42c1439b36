/*
 * Produces WebinarParticipantsResultHelper objects through its no-argument constructor, a new one
 * on every get(). The factory holds no state, so create() serves one shared instance.
 */
package ru.gardetra.sbis.meeting.participants_list.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarParticipantsResultHelper_Factory implements Factory<WebinarParticipantsResultHelper> {
  @Override
  public WebinarParticipantsResultHelper get() {
    return newInstance();
  }

  public static WebinarParticipantsResultHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebinarParticipantsResultHelper newInstance() {
    return new WebinarParticipantsResultHelper();
  }

  /**
   * The holder defers creating the shared factory until create() first touches it, relying on JVM
   * class initialization for one-time, thread-safe setup.
   */
  public static final class InstanceHolder {
    private static final WebinarParticipantsResultHelper_Factory INSTANCE = new WebinarParticipantsResultHelper_Factory();

    private InstanceHolder() {
    }
  }
}
