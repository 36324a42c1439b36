/*
 * Supplies GalleryReducer instances. The factory holds no state, so create() hands out one shared
 * instance kept in InstanceHolder, while get() and newInstance() build a new reducer on every
 * call.
 */
package ru.gardetra.sbis.design.gallery.impl.store;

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
    "KotlinInternalInJava",
    "cast"
})
public final class GalleryReducer_Factory implements Factory<GalleryReducer> {
  @Override
  public GalleryReducer get() {
    return newInstance();
  }

  public static GalleryReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryReducer newInstance() {
    return new GalleryReducer();
  }

  // The holder class delays creating the shared factory until create() first touches it, relying
  // on the JVM's lazy class initialization.
  public static final class InstanceHolder {
    private static final GalleryReducer_Factory INSTANCE = new GalleryReducer_Factory();

    private InstanceHolder() {
    }
  }
}
