/*
 * Builds the TranslationInteractor for the webinar translation card from two mappers and two
 * DependencyProvider wrappers, one around IWebinarTranslationController and one around
 * PersonControllerWrapper. get resolves the four providers in this order: streams mapper, person
 * mapper, translation controller, person controller. It then passes the results to the module's
 * provideTranslationInteractor. Nothing is cached here, so each get builds a new interactor unless
 * the caller wraps this factory in a caching provider.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.meeting.data.interactor.translation.TranslationInteractor;
import ru.gardetra.sbis.meeting.data.mapper.webinar_card.translation.TranslationStreamsMapper;
import ru.gardetra.sbis.meeting.data.mapper.webinar_card.translation.WebinarPersonMapper;
import ru.gardetra.sbis.meetings.generated.IWebinarTranslationController;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.translation.di.WebinarTranslationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebinarTranslationCardModule_ProvideTranslationInteractorFactory implements Factory<TranslationInteractor> {
  private final WebinarTranslationCardModule module;

  private final Provider<TranslationStreamsMapper> streamsMapperProvider;

  private final Provider<WebinarPersonMapper> webinarPersonMapperProvider;

  // The value taken from this provider is itself a DependencyProvider, so this factory never
  // resolves the controller inside it. The interactor receives the wrapper and decides when to
  // reach through it.
  private final Provider<DependencyProvider<IWebinarTranslationController>> translationControllerProvider;

  // Like the translation controller, this yields a wrapper rather than the PersonControllerWrapper
  // itself.
  private final Provider<DependencyProvider<PersonControllerWrapper>> personControllerProvider;

  public WebinarTranslationCardModule_ProvideTranslationInteractorFactory(
      WebinarTranslationCardModule module,
      Provider<TranslationStreamsMapper> streamsMapperProvider,
      Provider<WebinarPersonMapper> webinarPersonMapperProvider,
      Provider<DependencyProvider<IWebinarTranslationController>> translationControllerProvider,
      Provider<DependencyProvider<PersonControllerWrapper>> personControllerProvider) {
    this.module = module;
    this.streamsMapperProvider = streamsMapperProvider;
    this.webinarPersonMapperProvider = webinarPersonMapperProvider;
    this.translationControllerProvider = translationControllerProvider;
    this.personControllerProvider = personControllerProvider;
  }

  @Override
  public TranslationInteractor get() {
    // Java evaluates the arguments left to right, so if one provider throws, the later providers
    // are never queried and no interactor is built.
    return provideTranslationInteractor(module, streamsMapperProvider.get(), webinarPersonMapperProvider.get(), translationControllerProvider.get(), personControllerProvider.get());
  }

  public static WebinarTranslationCardModule_ProvideTranslationInteractorFactory create(
      WebinarTranslationCardModule module,
      Provider<TranslationStreamsMapper> streamsMapperProvider,
      Provider<WebinarPersonMapper> webinarPersonMapperProvider,
      Provider<DependencyProvider<IWebinarTranslationController>> translationControllerProvider,
      Provider<DependencyProvider<PersonControllerWrapper>> personControllerProvider) {
    return new WebinarTranslationCardModule_ProvideTranslationInteractorFactory(module, streamsMapperProvider, webinarPersonMapperProvider, translationControllerProvider, personControllerProvider);
  }

  public static TranslationInteractor provideTranslationInteractor(WebinarTranslationCardModule instance,
      TranslationStreamsMapper streamsMapper, WebinarPersonMapper webinarPersonMapper,
      DependencyProvider<IWebinarTranslationController> translationController,
      DependencyProvider<PersonControllerWrapper> personController) {
    // If the module method returns null, this throws a NullPointerException that names the
    // provides method. A missing interactor therefore surfaces when it is created, not later at
    // first use.
    return Preconditions.checkNotNullFromProvides(instance.provideTranslationInteractor(streamsMapper, webinarPersonMapper, translationController, personController));
  }
}
