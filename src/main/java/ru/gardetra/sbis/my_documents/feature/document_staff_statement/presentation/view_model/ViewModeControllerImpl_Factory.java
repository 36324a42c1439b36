/*
 * Supplies ViewModeControllerImpl through its no-argument constructor. The factory object is
 * shared via create, but each get or newInstance returns a new controller, with no caching in this
 * class.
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
public final class ViewModeControllerImpl_Factory implements Factory<ViewModeControllerImpl> {
  @Override
  public ViewModeControllerImpl get() {
    return newInstance();
  }

  public static ViewModeControllerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewModeControllerImpl newInstance() {
    return new ViewModeControllerImpl();
  }

  // The JVM initializes this holder once, on first access from create, so INSTANCE is built lazily
  // and only once.
  public static final class InstanceHolder {
    private static final ViewModeControllerImpl_Factory INSTANCE = new ViewModeControllerImpl_Factory();

    private InstanceHolder() {
    }
  }
}
