/*
 * Builds the DocumentConfigurator by passing the module the open arguments plus two Lazy handles,
 * one for the view-mode provider and one for the create-mode provider. The open arguments are
 * resolved eagerly on each get(). The mode providers are only wrapped, so the module method
 * decides which of them, if either, is ever built.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.contract.open_args.DocumentOpenArgs;
import ru.gardetra.sbis.achievements.feature.document.di.mode.ViewModeProvider;
import ru.gardetra.sbis.achievements.feature.document.di.mode.create.CreateModeProvider;
import ru.gardetra.sbis.achievements.feature.document.edo_config.DocumentConfigurator;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiModule_ProvideDocumentComponentFactory implements Factory<DocumentConfigurator> {
  private final DiModule module;

  // This provider is read every time get() runs, unlike the two mode providers below, which are
  // only wrapped.
  private final Provider<DocumentOpenArgs> openArgsProvider;

  private final Provider<ViewModeProvider> viewModeProvider;

  private final Provider<CreateModeProvider> createModeProvider;

  public DiModule_ProvideDocumentComponentFactory(DiModule module,
      Provider<DocumentOpenArgs> openArgsProvider, Provider<ViewModeProvider> viewModeProvider,
      Provider<CreateModeProvider> createModeProvider) {
    this.module = module;
    this.openArgsProvider = openArgsProvider;
    this.viewModeProvider = viewModeProvider;
    this.createModeProvider = createModeProvider;
  }

  @Override
  public DocumentConfigurator get() {
    // DoubleCheck.lazy creates a new Lazy on each get(). Each Lazy calls its provider at most
    // once, on first use, and returns that same instance afterwards, so a mode the module never
    // asks for is never constructed.
    return provideDocumentComponent(module, openArgsProvider.get(), DoubleCheck.lazy(viewModeProvider), DoubleCheck.lazy(createModeProvider));
  }

  public static DiModule_ProvideDocumentComponentFactory create(DiModule module,
      Provider<DocumentOpenArgs> openArgsProvider, Provider<ViewModeProvider> viewModeProvider,
      Provider<CreateModeProvider> createModeProvider) {
    return new DiModule_ProvideDocumentComponentFactory(module, openArgsProvider, viewModeProvider, createModeProvider);
  }

  public static DocumentConfigurator provideDocumentComponent(DiModule instance,
      DocumentOpenArgs openArgs, Lazy<ViewModeProvider> viewModeProvider,
      Lazy<CreateModeProvider> createModeProvider) {
    // A null returned by the module is rejected here with an exception rather than handed to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentComponent(openArgs, viewModeProvider, createModeProvider));
  }
}
