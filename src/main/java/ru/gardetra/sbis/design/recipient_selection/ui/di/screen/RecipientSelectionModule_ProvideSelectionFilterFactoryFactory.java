/*
 * Dagger factory that obtains the SelectionFilterFactory for recipient selection by passing a
 * RecipientSelectionItemMapper to RecipientSelectionModule.provideSelectionFilterFactory. The
 * result keeps both type arguments as wildcards, so injection sites see only that shape and not
 * concrete item types. get fetches the mapper, calls the static provide method and returns its
 * non-null result.
 */
package ru.gardetra.sbis.design.recipient_selection.ui.di.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientSelectionItemMapper;
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterFactory;

@ScopeMetadata("ru.gardetra.sbis.design.recipient_selection.ui.di.screen.RecipientSelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecipientSelectionModule_ProvideSelectionFilterFactoryFactory implements Factory<SelectionFilterFactory<?, ?>> {
  private final RecipientSelectionModule module;

  private final Provider<RecipientSelectionItemMapper> mapperProvider;

  public RecipientSelectionModule_ProvideSelectionFilterFactoryFactory(RecipientSelectionModule module,
      Provider<RecipientSelectionItemMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SelectionFilterFactory<?, ?> get() {
    // A mapper is requested on every call. Whether it is the same object each time depends on how
    // the component scopes the mapper binding.
    return provideSelectionFilterFactory(module, mapperProvider.get());
  }

  public static RecipientSelectionModule_ProvideSelectionFilterFactoryFactory create(RecipientSelectionModule module,
      Provider<RecipientSelectionItemMapper> mapperProvider) {
    return new RecipientSelectionModule_ProvideSelectionFilterFactoryFactory(module, mapperProvider);
  }

  public static SelectionFilterFactory<?, ?> provideSelectionFilterFactory(RecipientSelectionModule instance,
      RecipientSelectionItemMapper mapper) {
    // The module's value passes through unchanged, and a null is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionFilterFactory(mapper));
  }
}
