/*
 * Lets Dagger build the list item mapper. It takes a data mapper from its provider and hands it to
 * the module's provideReactionAuthorsItemMapper. Each get() asks the provider again, so whether
 * the data mapper is shared depends on the provider passed in, not on this class. The result is
 * checked for null before it is returned. The Java wildcard type Item<?, ? extends
 * RecyclerView.ViewHolder> is how Kotlin's Item<out Any, out RecyclerView.ViewHolder> appears
 * here. It must stay identical to the key the view model provider factory requests.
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
import ru.gardetra.sbis.design.reactions.authors.content.data.mapper.ReactionAuthorsItemDataMapper;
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
public final class ReactionAuthorsContentModule_ProvideReactionAuthorsItemMapperFactory implements Factory<ItemInSectionMapper<Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>, Item<?, ? extends RecyclerView.ViewHolder>, ParcelableTuple2<UUID, String>>> {
  private final ReactionAuthorsContentModule module;

  // Read on every get() and never at construction, so the data mapper is created only when an item
  // mapper is requested.
  private final Provider<ReactionAuthorsItemDataMapper> dataMapperProvider;

  public ReactionAuthorsContentModule_ProvideReactionAuthorsItemMapperFactory(ReactionAuthorsContentModule module, Provider<ReactionAuthorsItemDataMapper> dataMapperProvider) {
    this.module = module;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public ItemInSectionMapper<Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>, Item<?, ? extends RecyclerView.ViewHolder>, ParcelableTuple2<UUID, String>> get() {
    // The data mapper is fetched first and the module call follows. An exception from either one
    // propagates to the caller.
    return provideReactionAuthorsItemMapper(module, dataMapperProvider.get());
  }

  public static ReactionAuthorsContentModule_ProvideReactionAuthorsItemMapperFactory create(ReactionAuthorsContentModule module, Provider<ReactionAuthorsItemDataMapper> dataMapperProvider) {
    return new ReactionAuthorsContentModule_ProvideReactionAuthorsItemMapperFactory(module, dataMapperProvider);
  }

  public static ItemInSectionMapper<Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>, Item<?, ? extends RecyclerView.ViewHolder>, ParcelableTuple2<UUID, String>> provideReactionAuthorsItemMapper(ReactionAuthorsContentModule instance, ReactionAuthorsItemDataMapper dataMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideReactionAuthorsItemMapper(dataMapper));
  }
}
