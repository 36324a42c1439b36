/*
 * Builds the IntentResolver from three inputs: the list of intent handle extensions, the
 * NavxIntentHandleExtension and the NavigationVisibilityProvider. The constructor and create only
 * store the module and the three providers. get() resolves all three on every call and passes them
 * to the static provideIntentResolver, which calls the module's provideIntentResolver and rejects
 * a null result.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.navigation.NavxIntentHandleExtension;
import ru.gardetra.sbis.main_screen.widget.presentation.contract.IntentResolver;
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension;
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationVisibilityProvider;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MainScreenModule_ProvideIntentResolverFactory implements Factory<IntentResolver> {
  private final MainScreenModule module;

  // The wildcards on both the element type and its ExtensionKey parameter let a list of extensions
  // keyed by any ExtensionKey subtype be supplied without casting.
  private final Provider<List<? extends IntentHandleExtension<? extends IntentHandleExtension.ExtensionKey>>> intentHandleExtensionsProvider;

  private final Provider<NavxIntentHandleExtension> navxIntentHandleExtensionProvider;

  private final Provider<NavigationVisibilityProvider> navigationVisibilityProvider;

  public MainScreenModule_ProvideIntentResolverFactory(MainScreenModule module,
      Provider<List<? extends IntentHandleExtension<? extends IntentHandleExtension.ExtensionKey>>> intentHandleExtensionsProvider,
      Provider<NavxIntentHandleExtension> navxIntentHandleExtensionProvider,
      Provider<NavigationVisibilityProvider> navigationVisibilityProvider) {
    this.module = module;
    this.intentHandleExtensionsProvider = intentHandleExtensionsProvider;
    this.navxIntentHandleExtensionProvider = navxIntentHandleExtensionProvider;
    this.navigationVisibilityProvider = navigationVisibilityProvider;
  }

  @Override
  public IntentResolver get() {
    // Providers are queried in argument order: the extension list, then the navx extension, then
    // the visibility provider; if an earlier one throws, the later ones are never asked.
    return provideIntentResolver(module, intentHandleExtensionsProvider.get(), navxIntentHandleExtensionProvider.get(), navigationVisibilityProvider.get());
  }

  public static MainScreenModule_ProvideIntentResolverFactory create(MainScreenModule module,
      Provider<List<? extends IntentHandleExtension<? extends IntentHandleExtension.ExtensionKey>>> intentHandleExtensionsProvider,
      Provider<NavxIntentHandleExtension> navxIntentHandleExtensionProvider,
      Provider<NavigationVisibilityProvider> navigationVisibilityProvider) {
    return new MainScreenModule_ProvideIntentResolverFactory(module, intentHandleExtensionsProvider, navxIntentHandleExtensionProvider, navigationVisibilityProvider);
  }

  public static IntentResolver provideIntentResolver(MainScreenModule instance,
      List<? extends IntentHandleExtension<? extends IntentHandleExtension.ExtensionKey>> intentHandleExtensions,
      NavxIntentHandleExtension navxIntentHandleExtension,
      NavigationVisibilityProvider navigationVisibilityProvider) {
    // Whatever list the provider returned is handed on as is; this class neither copies nor
    // filters it, and an empty list still reaches the module method.
    return Preconditions.checkNotNullFromProvides(instance.provideIntentResolver(intentHandleExtensions, navxIntentHandleExtension, navigationVisibilityProvider));
  }
}
