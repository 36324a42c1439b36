/*
 * Supplies DocOpenerStateReducer objects to Dagger. Both get and newInstance build a fresh reducer
 * with no dependencies, while create always returns one shared factory held in a nested holder
 * class.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class DocOpenerStateReducer_Factory implements Factory<DocOpenerStateReducer> {
  @Override
  public DocOpenerStateReducer get() {
    // Nothing is cached here, so each get call yields a distinct reducer object.
    return newInstance();
  }

  public static DocOpenerStateReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocOpenerStateReducer newInstance() {
    return new DocOpenerStateReducer();
  }

  public static final class InstanceHolder {
    private static final DocOpenerStateReducer_Factory INSTANCE = new DocOpenerStateReducer_Factory();

    private InstanceHolder() {
    }
  }
}
