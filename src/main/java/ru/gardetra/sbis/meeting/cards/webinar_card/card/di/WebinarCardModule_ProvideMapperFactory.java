/*
 * Assembles the webinar card mapper from the fragment, resource provider, text converter, person
 * view pool, attachments viewer, banner flag and card action listener. get resolves every provider
 * except the listener's, which is passed on to the module as a provider so the listener can be
 * created later. The component wraps this factory in DoubleCheck, and the read command then
 * receives the memoized mapper.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.meeting.cards.webinar_card.card.WebinarCardActionListener;
import ru.gardetra.sbis.meeting.cards.webinar_card.card.WebinarCardFragment;
import ru.gardetra.sbis.meeting.data.mapper.webinar_card.WebinarCardMapper;
import ru.gardetra.sbis.richtext.converter.TextConverter;

@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.card.di.WebinarCardScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class WebinarCardModule_ProvideMapperFactory implements Factory<WebinarCardMapper> {
  private final WebinarCardModule module;

  private final Provider<WebinarCardFragment> fragmentProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<TextConverter> textConverterProvider;

  private final Provider<PersonCollageLineViewPool> personViewPoolProvider;

  private final Provider<AttachmentCardListViewer> attachmentsViewerProvider;

  private final Provider<Boolean> isShowBannerProvider;

  /**
   * Kept as a provider and never resolved in this class. In the component, the listener depends on
   * the presenter, and the presenter depends on this mapper through the read command and the
   * interactor. Resolving the listener here would re-enter presenter creation while the presenter
   * is still being built.
   */
  private final Provider<WebinarCardActionListener> cardActionListenerProvider;

  public WebinarCardModule_ProvideMapperFactory(WebinarCardModule module,
      Provider<WebinarCardFragment> fragmentProvider,
      Provider<ResourceProvider> resourceProvider, Provider<TextConverter> textConverterProvider,
      Provider<PersonCollageLineViewPool> personViewPoolProvider,
      Provider<AttachmentCardListViewer> attachmentsViewerProvider,
      Provider<Boolean> isShowBannerProvider,
      Provider<WebinarCardActionListener> cardActionListenerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.resourceProvider = resourceProvider;
    this.textConverterProvider = textConverterProvider;
    this.personViewPoolProvider = personViewPoolProvider;
    this.attachmentsViewerProvider = attachmentsViewerProvider;
    this.isShowBannerProvider = isShowBannerProvider;
    this.cardActionListenerProvider = cardActionListenerProvider;
  }

  @Override
  public WebinarCardMapper get() {
    // Arguments must follow the order of provideMapper's parameters. isShowBannerProvider.get() is
    // unboxed to a primitive boolean, so a null Boolean would throw here. The component avoids
    // that by wrapping a value boxed from a primitive.
    return provideMapper(module, fragmentProvider.get(), resourceProvider.get(), textConverterProvider.get(), personViewPoolProvider.get(), attachmentsViewerProvider.get(), isShowBannerProvider.get(), cardActionListenerProvider);
  }

  /**
   * Only stores the providers. Nothing is resolved until get is called.
   */
  public static WebinarCardModule_ProvideMapperFactory create(WebinarCardModule module,
      Provider<WebinarCardFragment> fragmentProvider,
      Provider<ResourceProvider> resourceProvider, Provider<TextConverter> textConverterProvider,
      Provider<PersonCollageLineViewPool> personViewPoolProvider,
      Provider<AttachmentCardListViewer> attachmentsViewerProvider,
      Provider<Boolean> isShowBannerProvider,
      Provider<WebinarCardActionListener> cardActionListenerProvider) {
    return new WebinarCardModule_ProvideMapperFactory(module, fragmentProvider, resourceProvider, textConverterProvider, personViewPoolProvider, attachmentsViewerProvider, isShowBannerProvider, cardActionListenerProvider);
  }

  /**
   * Static form for callers that already hold resolved values. Only the listener stays deferred.
   */
  public static WebinarCardMapper provideMapper(WebinarCardModule module,
      WebinarCardFragment fragment, ResourceProvider resourceProvider,
      TextConverter textConverter, PersonCollageLineViewPool personViewPool,
      AttachmentCardListViewer attachmentsViewer, boolean isShowBanner,
      Provider<WebinarCardActionListener> cardActionListenerProvider) {
    // checkNotNullFromProvides turns a null mapper from the module into a NullPointerException, so
    // the read command never receives null.
    return Preconditions.checkNotNullFromProvides(module.provideMapper(fragment, resourceProvider, textConverter, personViewPool, attachmentsViewer, isShowBanner, cardActionListenerProvider));
  }
}
