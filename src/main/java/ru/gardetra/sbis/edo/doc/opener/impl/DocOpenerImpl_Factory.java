/*
 * Supplies DocOpenerImpl objects to Dagger: get delegates to newInstance, which builds a fresh
 * object on every call, while create hands out one shared stateless factory.
 */
package ru.gardetra.sbis.edo.doc.opener.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class DocOpenerImpl_Factory implements Factory<DocOpenerImpl> {
  @Override
  public DocOpenerImpl get() {
    return newInstance();
  }

  public static DocOpenerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocOpenerImpl newInstance() {
    return new DocOpenerImpl();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this field only when create first loads the holder class.
     */
    private static final DocOpenerImpl_Factory INSTANCE = new DocOpenerImpl_Factory();

    private InstanceHolder() {
    }
  }
}
