/*
 * Turns a CarouselOfFavoritedMode and a folder UUID into a kotlin.Lazy of
 * KnowledgeBaseListServiceWrapper through KnowledgeBaseListModule.provideServiceWrapper. get
 * resolves both inputs at call time. The wrapper itself sits behind the Lazy that the module
 * returns, so when it is actually built depends on that Lazy, not on this factory.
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

import ru.gardetra.sbis.knowledge.baselist.list.data.KnowledgeBaseListServiceWrapper;
import ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedMode;

@ScopeMetadata("ru.gardetra.sbis.knowledge.baselist.list.di.KnowledgeBaseListScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeBaseListModule_ProvideServiceWrapperFactory implements Factory<Lazy<? extends KnowledgeBaseListServiceWrapper>> {
  private final KnowledgeBaseListModule module;

  private final Provider<CarouselOfFavoritedMode> modeProvider;

  private final Provider<UUID> folderUuidProvider;

  public KnowledgeBaseListModule_ProvideServiceWrapperFactory(KnowledgeBaseListModule module,
      Provider<CarouselOfFavoritedMode> modeProvider, Provider<UUID> folderUuidProvider) {
    this.module = module;
    this.modeProvider = modeProvider;
    this.folderUuidProvider = folderUuidProvider;
  }

  @Override
  public Lazy<? extends KnowledgeBaseListServiceWrapper> get() {
    // The mode is resolved before the UUID, and both are passed as plain values, so the module
    // sees the values current at this call.
    return provideServiceWrapper(module, modeProvider.get(), folderUuidProvider.get());
  }

  public static KnowledgeBaseListModule_ProvideServiceWrapperFactory create(
      KnowledgeBaseListModule module, Provider<CarouselOfFavoritedMode> modeProvider,
      Provider<UUID> folderUuidProvider) {
    return new KnowledgeBaseListModule_ProvideServiceWrapperFactory(module, modeProvider, folderUuidProvider);
  }

  public static Lazy<? extends KnowledgeBaseListServiceWrapper> provideServiceWrapper(
      KnowledgeBaseListModule instance, CarouselOfFavoritedMode mode, UUID folderUuid) {
    // Only the returned Lazy is checked: a null Lazy raises a NullPointerException, but the
    // wrapper it later yields is not checked here.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceWrapper(mode, folderUuid));
  }
}
