/*
 * Supplies the list's ObservableCheckCountHelper by calling the module's no-argument method. It
 * needs nothing but the module, and a null result is rejected with a NullPointerException. The
 * component wraps it in DoubleCheck, so one helper exists per component.
 */
package ru.gardetra.sbis.scanner.di.scannedimagelist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.base_components.adapter.checkable.ObservableCheckCountHelper;
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.scanner.di.scannedimagelist.ScannedImageListScope")
@SuppressWarnings("WeakerAccess")
public final class ScannedImageListModule_ProvideObservableCheckHelperFactory implements Factory<ObservableCheckCountHelper<ScannedImageListItem>> {
  private final ScannedImageListModule module;

  public ScannedImageListModule_ProvideObservableCheckHelperFactory(ScannedImageListModule module) {
    this.module = module;
  }

  @Override
  public ObservableCheckCountHelper<ScannedImageListItem> get() {
    return provideObservableCheckHelper(module);
  }

  /**
   * Only stores the module; nothing is built until get() is called.
   */
  public static ScannedImageListModule_ProvideObservableCheckHelperFactory create(
      ScannedImageListModule module) {
    return new ScannedImageListModule_ProvideObservableCheckHelperFactory(module);
  }

  /**
   * Static so that a caller already holding the module can get a checked helper without creating a
   * factory.
   */
  public static ObservableCheckCountHelper<ScannedImageListItem> provideObservableCheckHelper(
      ScannedImageListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideObservableCheckHelper());
  }
}
