/*
 * Produces QuoteDelegateImpl objects for Dagger; create() always yields the same factory, and
 * get() constructs a fresh delegate each time it is called.
 */
package ru.gardetra.sbis.design.message_panel.vm.quote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuoteDelegateImpl_Factory implements Factory<QuoteDelegateImpl> {
  /**
   * Does no caching: two calls return two distinct QuoteDelegateImpl objects, each made by
   * newInstance().
   */
  @Override
  public QuoteDelegateImpl get() {
    return newInstance();
  }

  public static QuoteDelegateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuoteDelegateImpl newInstance() {
    return new QuoteDelegateImpl();
  }

  public static final class InstanceHolder {
    private static final QuoteDelegateImpl_Factory INSTANCE = new QuoteDelegateImpl_Factory();

    private InstanceHolder() {
    }
  }
}
