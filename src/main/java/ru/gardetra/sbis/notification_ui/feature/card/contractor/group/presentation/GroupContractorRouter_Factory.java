/*
 * Supplies GroupContractorRouter objects, which need no dependencies. get always builds a new
 * router. The factory itself is one shared object kept in a nested holder, so every create call
 * returns the same factory.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.group.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupContractorRouter_Factory implements Factory<GroupContractorRouter> {
  @Override
  public GroupContractorRouter get() {
    return newInstance();
  }

  public static GroupContractorRouter_Factory create() {
    return InstanceHolder.instance();
  }

  public static GroupContractorRouter newInstance() {
    return new GroupContractorRouter();
  }

  // The JVM initializes this holder class only when instance() is first called, so the shared
  // factory is built lazily, and at most once, without explicit locking.
  public static final class InstanceHolder {
    @SuppressWarnings("InlineMeSuggester")
    private static final GroupContractorRouter_Factory INSTANCE = new GroupContractorRouter_Factory();

    private InstanceHolder() {
    }

    public static GroupContractorRouter_Factory instance() {
      return INSTANCE;
    }
  }
}
