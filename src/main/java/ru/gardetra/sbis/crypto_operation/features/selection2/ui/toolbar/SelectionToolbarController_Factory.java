/*
 * Creates SelectionToolbarController objects, which need no constructor arguments. create() hands
 * out one shared factory instance from the holder, while each get() or newInstance() call still
 * constructs a new controller.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.ui.toolbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.selection2.di.SelectionDiScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionToolbarController_Factory implements Factory<SelectionToolbarController> {
  @Override
  public SelectionToolbarController get() {
    return newInstance();
  }

  public static SelectionToolbarController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectionToolbarController newInstance() {
    return new SelectionToolbarController();
  }

  // The holder class delays building the shared factory until create() first reads INSTANCE, and
  // JVM class initialization runs that construction once.
  public static final class InstanceHolder {
    private static final SelectionToolbarController_Factory INSTANCE = new SelectionToolbarController_Factory();

    private InstanceHolder() {}
  }
}
