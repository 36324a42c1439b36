/*
 * Supplies the buffer list component, typed AttachmentListComponent<BufferListParams>, by passing
 * a ViewModelStoreOwner and a BufferListComponentFactory to DiskModule.bufferListComponent.
 * Construction only stores the module and the two providers; each get() resolves both and
 * delegates to the static bufferListComponent, which guards against null.
 */
package ru.gardetra.sbis.disk.diskmain.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponent;
import ru.gardetra.sbis.attachments.decl.v2.BufferListComponentFactory;
import ru.gardetra.sbis.attachments.decl.v2.BufferListParams;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.disk.diskmain.di.DiskScope")
public final class DiskModule_BufferListComponentFactory implements Factory<AttachmentListComponent<BufferListParams>> {
  private final DiskModule module;

  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  private final Provider<BufferListComponentFactory> bufferListComponentFactoryProvider;

  public DiskModule_BufferListComponentFactory(DiskModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<BufferListComponentFactory> bufferListComponentFactoryProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
    this.bufferListComponentFactoryProvider = bufferListComponentFactoryProvider;
  }

  /**
   * Exposes the module call for direct use; checkNotNullFromProvides throws a NullPointerException
   * if DiskModule.bufferListComponent returns null, so the generic component is always non-null
   * when returned.
   */
  public static AttachmentListComponent<BufferListParams> bufferListComponent(DiskModule instance,
      ViewModelStoreOwner storeOwner, BufferListComponentFactory bufferListComponentFactory) {
    return Preconditions.checkNotNullFromProvides(instance.bufferListComponent(storeOwner, bufferListComponentFactory));
  }

  public static DiskModule_BufferListComponentFactory create(DiskModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<BufferListComponentFactory> bufferListComponentFactoryProvider) {
    return new DiskModule_BufferListComponentFactory(module, storeOwnerProvider, bufferListComponentFactoryProvider);
  }

  @Override
  public AttachmentListComponent<BufferListParams> get() {
    // Both providers are queried on every call, store owner first, and this class keeps no
    // reference to the component it returns, so repeated get() calls each reach the module again.
    return bufferListComponent(module, storeOwnerProvider.get(), bufferListComponentFactoryProvider.get());
  }
}
