/*
 * Creates SwipeRefreshControllerImpl objects. create returns a single shared, stateless factory,
 * while get and newInstance call the no-argument constructor each time. Two get calls therefore
 * give two distinct controllers.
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
public final class SwipeRefreshControllerImpl_Factory implements Factory<SwipeRefreshControllerImpl> {
  @Override
  public SwipeRefreshControllerImpl get() {
    return newInstance();
  }

  public static SwipeRefreshControllerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SwipeRefreshControllerImpl newInstance() {
    return new SwipeRefreshControllerImpl();
  }

  // Holds the one factory instance, built when this nested class is first initialized by the JVM.
  public static final class InstanceHolder {
    private static final SwipeRefreshControllerImpl_Factory INSTANCE = new SwipeRefreshControllerImpl_Factory();

    private InstanceHolder() {
    }
  }
}
