/*
 * Adapts the module's provideMediaSourceFactory method into a Factory that needs a Context, a
 * LoginInterface and an ApiService, each supplied through its own provider. The component passes
 * cached providers for the login interface and the API service and wraps this factory in
 * DoubleCheck too, so the media source factory is built once per card.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mediaplayer.datasource.MediaSourceFactory;
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.translation.di.WebinarTranslationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WebinarTranslationCardModule_ProvideMediaSourceFactoryFactory implements Factory<MediaSourceFactory> {
  private final WebinarTranslationCardModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  private final Provider<ApiService> apiServiceProvider;

  public WebinarTranslationCardModule_ProvideMediaSourceFactoryFactory(
      WebinarTranslationCardModule module, Provider<Context> contextProvider,
      Provider<LoginInterface> loginInterfaceProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MediaSourceFactory get() {
    // Resolves the three dependencies in argument order: context, login interface, API service. In
    // the component the latter two come from DoubleCheck providers, so calling get() again reuses
    // them, while the context is fetched from the host again.
    return provideMediaSourceFactory(module, contextProvider.get(), loginInterfaceProvider.get(), apiServiceProvider.get());
  }

  public static WebinarTranslationCardModule_ProvideMediaSourceFactoryFactory create(
      WebinarTranslationCardModule module, Provider<Context> contextProvider,
      Provider<LoginInterface> loginInterfaceProvider, Provider<ApiService> apiServiceProvider) {
    return new WebinarTranslationCardModule_ProvideMediaSourceFactoryFactory(module, contextProvider, loginInterfaceProvider, apiServiceProvider);
  }

  // Static, so the same module call and null check can run without first creating a factory
  // instance.
  public static MediaSourceFactory provideMediaSourceFactory(WebinarTranslationCardModule instance,
      Context context, LoginInterface loginInterface, ApiService apiService) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // view model factory never receives a null media source factory.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaSourceFactory(context, loginInterface, apiService));
  }
}
