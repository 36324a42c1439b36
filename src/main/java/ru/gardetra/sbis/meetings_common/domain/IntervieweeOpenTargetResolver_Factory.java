/*
 * Supplies IntervieweeOpenTargetResolver objects for Dagger. Both get and the static newInstance
 * build a new resolver with its no-argument constructor on every call, while create hands back one
 * shared factory object.
 */
package ru.gardetra.sbis.meetings_common.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntervieweeOpenTargetResolver_Factory implements Factory<IntervieweeOpenTargetResolver> {
  @Override
  public IntervieweeOpenTargetResolver get() {
    return newInstance();
  }

  public static IntervieweeOpenTargetResolver_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static IntervieweeOpenTargetResolver newInstance() {
    return new IntervieweeOpenTargetResolver();
  }

  /**
   * Keeps the shared factory in a static field, so it is built once, on first use of getInstance.
   */
  public static final class InstanceHolder {
    private static final IntervieweeOpenTargetResolver_Factory INSTANCE = new IntervieweeOpenTargetResolver_Factory();

    private InstanceHolder() {}

    public static IntervieweeOpenTargetResolver_Factory getInstance() {
      return INSTANCE;
    }
  }
}
