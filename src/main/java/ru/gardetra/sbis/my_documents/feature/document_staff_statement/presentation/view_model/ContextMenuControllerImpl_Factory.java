/*
 * Makes ContextMenuControllerImpl instances from its empty constructor. A single factory object is
 * handed out by create, yet every get returns a new controller, so the scope named in the metadata
 * is not enforced here.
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
public final class ContextMenuControllerImpl_Factory implements Factory<ContextMenuControllerImpl> {
  @Override
  public ContextMenuControllerImpl get() {
    return newInstance();
  }

  public static ContextMenuControllerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContextMenuControllerImpl newInstance() {
    return new ContextMenuControllerImpl();
  }

  // Class initialization of this holder runs once, so all create calls see the same factory.
  public static final class InstanceHolder {
    private static final ContextMenuControllerImpl_Factory INSTANCE = new ContextMenuControllerImpl_Factory();

    private InstanceHolder() {
    }
  }
}
