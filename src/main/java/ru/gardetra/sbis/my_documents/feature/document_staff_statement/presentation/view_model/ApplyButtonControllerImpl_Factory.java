/*
 * Creates ApplyButtonControllerImpl through its no-argument constructor. create always returns one
 * shared factory, while get and newInstance build a new controller on every call. Any reuse of a
 * single controller has to come from the code that wraps this factory.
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
public final class ApplyButtonControllerImpl_Factory implements Factory<ApplyButtonControllerImpl> {
  @Override
  public ApplyButtonControllerImpl get() {
    return newInstance();
  }

  public static ApplyButtonControllerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplyButtonControllerImpl newInstance() {
    return new ApplyButtonControllerImpl();
  }

  // Holder idiom: INSTANCE is built when this class is first initialized, which the JVM does once
  // and thread-safely.
  public static final class InstanceHolder {
    private static final ApplyButtonControllerImpl_Factory INSTANCE = new ApplyButtonControllerImpl_Factory();

    private InstanceHolder() {
    }
  }
}
