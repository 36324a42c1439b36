/*
 * Supplies a kotlin.Lazy of StubFactory built by KnowledgeBaseListModule.provideStubFactory from a
 * folder UUID. get resolves the UUID on each call and passes it to the module. The StubFactory
 * itself comes out of the returned Lazy when its value is read.
 */
package ru.gardetra.sbis.knowledge.baselist.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crud3.view.StubFactory;

@ScopeMetadata("ru.gardetra.sbis.knowledge.baselist.list.di.KnowledgeBaseListScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeBaseListModule_ProvideStubFactoryFactory implements Factory<Lazy<? extends StubFactory>> {
  private final KnowledgeBaseListModule module;

  // The UUID is passed straight through without a check, so a null from this provider reaches the
  // module unchanged.
  private final Provider<UUID> folderUuidProvider;

  public KnowledgeBaseListModule_ProvideStubFactoryFactory(KnowledgeBaseListModule module,
      Provider<UUID> folderUuidProvider) {
    this.module = module;
    this.folderUuidProvider = folderUuidProvider;
  }

  @Override
  public Lazy<? extends StubFactory> get() {
    return provideStubFactory(module, folderUuidProvider.get());
  }

  public static KnowledgeBaseListModule_ProvideStubFactoryFactory create(
      KnowledgeBaseListModule module, Provider<UUID> folderUuidProvider) {
    return new KnowledgeBaseListModule_ProvideStubFactoryFactory(module, folderUuidProvider);
  }

  public static Lazy<? extends StubFactory> provideStubFactory(KnowledgeBaseListModule instance,
      UUID folderUuid) {
    // The non-null check applies to the Lazy handle only, not to the StubFactory it produces
    // later.
    return Preconditions.checkNotNullFromProvides(instance.provideStubFactory(folderUuid));
  }
}
