/*
 * Lets Dagger build ReactionAuthorsListComponentVMProvider. It pulls an item mapper and a stub
 * factory from their providers and passes both to the module's provider method. get() evaluates
 * its arguments left to right. So the item mapper, and through it the data mapper, is requested
 * before the stub factory. Each call to this class yields a new view model provider. The null
 * check in the static method turns a null module result into a NullPointerException.
 */
package ru.gardetra.sbis.design.reactions.authors.content.di;

import androidx.recyclerview.widget.RecyclerView;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.UUID;
import javax.inject.Provider;
import ru.gardetra.sbis.CXX.ParcelableTuple2;
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper;
import ru.gardetra.sbis.crud4.view.StubFactory;
import ru.gardetra.sbis.design.reactions.authors.content.ui.crud.ReactionAuthorsListComponentVMProvider;
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.service.generated.Decorated;

/**
 * Caches nothing; the component wraps it in DoubleCheck to keep one instance per component.
 */
@ScopeMetadata("ru.gardetra.sbis.design.reactions.authors.content.di.ReactionAuthorsContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReactionAuthorsContentModule_ProvideReactionAuthorsListComponentVMProviderFactory implements Factory<ReactionAuthorsListComponentVMProvider> {
  private final ReactionAuthorsContentModule module;

  // Uses the same mapper key that
  // ReactionAuthorsContentModule_ProvideReactionAuthorsItemMapperFactory produces, so that
  // factory, or a wrapper around it, fits here.
  private final Provider<ItemInSectionMapper<Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>, Item<?, ? extends RecyclerView.ViewHolder>, ParcelableTuple2<UUID, String>>> itemMapperProvider;

  // Read once per get(), after itemMapperProvider.
  private final Provider<StubFactory> stubFactoryProvider;

  public ReactionAuthorsContentModule_ProvideReactionAuthorsListComponentVMProviderFactory(ReactionAuthorsContentModule module, Provider<ItemInSectionMapper<Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>, Item<?, ? extends RecyclerView.ViewHolder>, ParcelableTuple2<UUID, String>>> itemMapperProvider, Provider<StubFactory> stubFactoryProvider) {
    this.module = module;
    this.itemMapperProvider = itemMapperProvider;
    this.stubFactoryProvider = stubFactoryProvider;
  }

  @Override
  public ReactionAuthorsListComponentVMProvider get() {
    // Arguments are fetched here, not at construction, so the mapper chain is created only when a
    // view model provider is requested.
    return provideReactionAuthorsListComponentVMProvider(module, itemMapperProvider.get(), stubFactoryProvider.get());
  }

  public static ReactionAuthorsContentModule_ProvideReactionAuthorsListComponentVMProviderFactory create(ReactionAuthorsContentModule module, Provider<ItemInSectionMapper<Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>, Item<?, ? extends RecyclerView.ViewHolder>, ParcelableTuple2<UUID, String>>> itemMapperProvider, Provider<StubFactory> stubFactoryProvider) {
    return new ReactionAuthorsContentModule_ProvideReactionAuthorsListComponentVMProviderFactory(module, itemMapperProvider, stubFactoryProvider);
  }

  public static ReactionAuthorsListComponentVMProvider provideReactionAuthorsListComponentVMProvider(ReactionAuthorsContentModule instance, ItemInSectionMapper<Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>, Item<?, ? extends RecyclerView.ViewHolder>, ParcelableTuple2<UUID, String>> itemMapper, StubFactory stubFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideReactionAuthorsListComponentVMProvider(itemMapper, stubFactory));
  }
}
