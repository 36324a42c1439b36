/*
 * Creates the ContentDisplayEventReporterImpl by passing the ContentDisplayStatusListener from its
 * provider to MainScreenModule.provideContentDisplayEventReporter. Unlike its neighbours, this
 * binding allows null. Both get() and the static helper are marked Nullable and return the
 * module's result unchecked, so consumers of this binding have to handle a missing reporter.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.main_screen.widget.ui.ContentDisplayEventReporterImpl;
import ru.gardetra.sbis.main_screen_decl.content.display_status.ContentDisplayStatusListener;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainScreenModule_ProvideContentDisplayEventReporterFactory implements Factory<ContentDisplayEventReporterImpl> {
  private final MainScreenModule module;

  // Queried once per get(); the listener is passed unchanged to the module.
  private final Provider<ContentDisplayStatusListener> listenerProvider;

  public MainScreenModule_ProvideContentDisplayEventReporterFactory(MainScreenModule module,
      Provider<ContentDisplayStatusListener> listenerProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
  }

  @Override
  @Nullable
  public ContentDisplayEventReporterImpl get() {
    return provideContentDisplayEventReporter(module, listenerProvider.get());
  }

  public static MainScreenModule_ProvideContentDisplayEventReporterFactory create(
      MainScreenModule module,
      Provider<ContentDisplayStatusListener> listenerProvider) {
    return new MainScreenModule_ProvideContentDisplayEventReporterFactory(module, listenerProvider);
  }

  @Nullable
  public static ContentDisplayEventReporterImpl provideContentDisplayEventReporter(
      MainScreenModule instance, ContentDisplayStatusListener listener) {
    // There is no Preconditions check here, so a null from the module reaches the caller as is.
    return instance.provideContentDisplayEventReporter(listener);
  }
}
