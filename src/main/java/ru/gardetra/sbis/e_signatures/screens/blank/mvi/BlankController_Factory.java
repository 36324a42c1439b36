/*
 * Builds BlankController objects from two values the caller passes on each call, the BlankFragment
 * and a function that turns a View into a BlankView, plus a BlankMapper and a BlankStoreFactory
 * taken from injected providers. Because of those per-call values it does not implement Dagger's
 * Factory. get fetches the two injected dependencies and hands all four values to newInstance,
 * which just calls the BlankController constructor.
 */
package ru.gardetra.sbis.e_signatures.screens.blank.mvi;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.e_signatures.screens.blank.mvi.store.BlankStoreFactory;
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankFragment;
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.item.BlankMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BlankController_Factory {
  private final Provider<BlankMapper> blankMapperProvider;

  private final Provider<BlankStoreFactory> blankStoreFactoryProvider;

  public BlankController_Factory(Provider<BlankMapper> blankMapperProvider,
      Provider<BlankStoreFactory> blankStoreFactoryProvider) {
    this.blankMapperProvider = blankMapperProvider;
    this.blankStoreFactoryProvider = blankStoreFactoryProvider;
  }

  public static BlankController_Factory create(Provider<BlankMapper> blankMapperProvider,
      Provider<BlankStoreFactory> blankStoreFactoryProvider) {
    return new BlankController_Factory(blankMapperProvider, blankStoreFactoryProvider);
  }

  public static BlankController newInstance(BlankFragment fragment,
      Function1<? super View, BlankView> viewFactory, BlankMapper blankMapper,
      BlankStoreFactory blankStoreFactory) {
    return new BlankController(fragment, viewFactory, blankMapper, blankStoreFactory);
  }

  public BlankController get(BlankFragment fragment,
      Function1<? super View, BlankView> viewFactory) {
    // Both providers are asked on every call, so whether controllers share one mapper or one store
    // factory depends on how those providers are bound.
    return newInstance(fragment, viewFactory, blankMapperProvider.get(), blankStoreFactoryProvider.get());
  }
}
