/*
 * Produces ContentControllerImpl objects with no dependencies. The factory is shared through
 * create, but each get or newInstance call constructs a separate controller. Nothing here caches
 * the result.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ContentControllerImpl_Factory implements Factory<ContentControllerImpl> {
  @Override
  public ContentControllerImpl get() {
    return newInstance();
  }

  public static ContentControllerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentControllerImpl newInstance() {
    return new ContentControllerImpl();
  }

  // The shared factory is created lazily, on the first create call that touches this holder, and
  // never replaced.
  public static final class InstanceHolder {
    private static final ContentControllerImpl_Factory INSTANCE = new ContentControllerImpl_Factory();

    private InstanceHolder() {
    }
  }
}
