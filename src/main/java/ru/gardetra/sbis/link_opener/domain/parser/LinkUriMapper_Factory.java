/*
 * Lets Dagger obtain LinkUriMapper objects: get and the static newInstance both build a fresh
 * mapper with its no-argument constructor.
 */
package ru.gardetra.sbis.link_opener.domain.parser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks the binding as unscoped, so each request gets a new mapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkUriMapper_Factory implements Factory<LinkUriMapper> {
  @Override
  public LinkUriMapper get() {
    return newInstance();
  }

  public static LinkUriMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkUriMapper newInstance() {
    return new LinkUriMapper();
  }

  public static final class InstanceHolder {
    private static final LinkUriMapper_Factory INSTANCE = new LinkUriMapper_Factory();

    private InstanceHolder() {
    }
  }
}
