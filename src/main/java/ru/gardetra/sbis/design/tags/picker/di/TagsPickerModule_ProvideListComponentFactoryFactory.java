/*
 * Supplies a TagsPickerListComponentFactory by calling
 * TagsPickerModule.provideListComponentFactory with an application Context and a
 * TagsPickerCollectionDependenciesFactory. get() resolves both providers, the context first, and
 * hands them with the stored module to the static helper, which makes the one module call. Nothing
 * is cached, so each get() returns whatever the module returns at that moment, null included. The
 * item mapper and view model factories in this package take this exact type as an input, so this
 * binding's result feeds theirs.
 */
package ru.gardetra.sbis.design.tags.picker.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionDependenciesFactory;
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerListComponentFactory;
import ru.gardetra.sbis.service.IdentifierProtocol;

@ScopeMetadata("ru.gardetra.sbis.design.tags.picker.di.TagsPickerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagsPickerModule_ProvideListComponentFactoryFactory implements Factory<TagsPickerListComponentFactory<IdentifierProtocol<Object>, Object, Object, Object>> {
  private final TagsPickerModule module;

  // Supplies the value passed as the module's appContext argument; it is read once per get().
  private final Provider<Context> appContextProvider;

  private final Provider<TagsPickerCollectionDependenciesFactory> collectionDependenciesFactoryProvider;

  public TagsPickerModule_ProvideListComponentFactoryFactory(TagsPickerModule module,
      Provider<Context> appContextProvider,
      Provider<TagsPickerCollectionDependenciesFactory> collectionDependenciesFactoryProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.collectionDependenciesFactoryProvider = collectionDependenciesFactoryProvider;
  }

  @Override
  @Nullable
  public TagsPickerListComponentFactory<IdentifierProtocol<Object>, Object, Object, Object> get(
      ) {
    // Java evaluates arguments left to right, so appContextProvider.get() runs before
    // collectionDependenciesFactoryProvider.get(), and a provider that throws stops the call
    // before the module is reached.
    return provideListComponentFactory(module, appContextProvider.get(), collectionDependenciesFactoryProvider.get());
  }

  // Builds a factory that calls nothing until get() is invoked.
  public static TagsPickerModule_ProvideListComponentFactoryFactory create(
      TagsPickerModule module, Provider<Context> appContextProvider,
      Provider<TagsPickerCollectionDependenciesFactory> collectionDependenciesFactoryProvider) {
    return new TagsPickerModule_ProvideListComponentFactoryFactory(module, appContextProvider, collectionDependenciesFactoryProvider);
  }

  // There is no Preconditions check here, so a null from the module passes straight through to the
  // caller.
  @Nullable
  public static TagsPickerListComponentFactory<IdentifierProtocol<Object>, Object, Object, Object> provideListComponentFactory(
      TagsPickerModule instance, Context appContext,
      TagsPickerCollectionDependenciesFactory collectionDependenciesFactory) {
    return instance.provideListComponentFactory(appContext, collectionDependenciesFactory);
  }
}
