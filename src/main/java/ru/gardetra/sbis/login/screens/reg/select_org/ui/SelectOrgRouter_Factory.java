package ru.gardetra.sbis.login.screens.reg.select_org.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Hands out SelectOrgRouter instances, which need no dependencies. create always returns the same
 * shared factory, while get builds a new router on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectOrgRouter_Factory implements Factory<SelectOrgRouter> {
  @Override
  public SelectOrgRouter get() {
    return newInstance();
  }

  public static SelectOrgRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectOrgRouter newInstance() {
    return new SelectOrgRouter();
  }

  // The holder class delays creating the shared factory until create is first called; the JVM's
  // lazy class initialisation makes this one-time setup thread-safe.
  public static final class InstanceHolder {
    private static final SelectOrgRouter_Factory INSTANCE = new SelectOrgRouter_Factory();

    private InstanceHolder() {}
  }
}
