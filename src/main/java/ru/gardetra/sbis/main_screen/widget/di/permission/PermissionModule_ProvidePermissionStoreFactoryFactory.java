/*
 * Supplies the MVIKotlin StoreFactory for the permission bindings from
 * PermissionModule.providePermissionStoreFactory, which needs no inputs. It is the root of the
 * permission chain: DaggerPermissionComponent wraps it in DoubleCheck and hands it to the observer
 * store factory binding.
 */
package ru.gardetra.sbis.main_screen.widget.di.permission;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.permission.PermissionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionModule_ProvidePermissionStoreFactoryFactory implements Factory<StoreFactory> {
  private final PermissionModule module;

  public PermissionModule_ProvidePermissionStoreFactoryFactory(PermissionModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Nothing is cached here; each get() calls the module again, and a null result throws a
    // NullPointerException.
    return providePermissionStoreFactory(module);
  }

  public static PermissionModule_ProvidePermissionStoreFactoryFactory create(
      PermissionModule module) {
    return new PermissionModule_ProvidePermissionStoreFactoryFactory(module);
  }

  public static StoreFactory providePermissionStoreFactory(PermissionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionStoreFactory());
  }
}
