/*
 * Produces a ThemeStubHelper by passing a ThemeMode from the graph to
 * ConversationListModule.provideThemeSubHelper. get() resolves the mode, delegates to the static
 * method and rejects a null result.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.ThemeMode;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.delegates.stubs.ThemeStubHelper;

/**
 * Empty QualifierMetadata means neither the result nor the mode input is qualified, so both are
 * matched by type alone. The PerActivity scope is only recorded here, not applied.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
public final class ConversationListModule_ProvideThemeSubHelperFactory implements Factory<ThemeStubHelper> {
  private final ConversationListModule module;

  private final Provider<ThemeMode> modeProvider;

  public ConversationListModule_ProvideThemeSubHelperFactory(ConversationListModule module,
      Provider<ThemeMode> modeProvider) {
    this.module = module;
    this.modeProvider = modeProvider;
  }

  @Override
  public ThemeStubHelper get() {
    // Resolves the mode again on every call and builds a new helper each time, since this class
    // caches nothing.
    return provideThemeSubHelper(module, modeProvider.get());
  }

  public static ConversationListModule_ProvideThemeSubHelperFactory create(
      ConversationListModule module, Provider<ThemeMode> modeProvider) {
    return new ConversationListModule_ProvideThemeSubHelperFactory(module, modeProvider);
  }

  public static ThemeStubHelper provideThemeSubHelper(ConversationListModule instance,
      ThemeMode mode) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // helper.
    return Preconditions.checkNotNullFromProvides(instance.provideThemeSubHelper(mode));
  }
}
