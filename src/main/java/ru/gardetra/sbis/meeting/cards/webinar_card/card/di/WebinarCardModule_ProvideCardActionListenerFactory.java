/*
 * Builds the webinar card action listener from the presenter through the module's provider method.
 * get resolves the presenter provider first, so creating a listener also creates the presenter if
 * it does not exist yet. Caching is left to the component's DoubleCheck wrapper.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.cards.webinar_card.card.WebinarCardActionListener;
import ru.gardetra.sbis.meeting.cards.webinar_card.card.WebinarCardContract;

@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.card.di.WebinarCardScope")
@QualifierMetadata
@DaggerGenerated
public final class WebinarCardModule_ProvideCardActionListenerFactory implements Factory<WebinarCardActionListener> {
  private final WebinarCardModule module;

  private final Provider<WebinarCardContract.Presenter> presenterProvider;

  public WebinarCardModule_ProvideCardActionListenerFactory(WebinarCardModule module,
      Provider<WebinarCardContract.Presenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WebinarCardActionListener get() {
    // In the component, this provider is the presenter DelegateFactory. get must therefore not run
    // before the delegate is set at the end of initialize.
    return provideCardActionListener(module, presenterProvider.get());
  }

  public static WebinarCardModule_ProvideCardActionListenerFactory create(WebinarCardModule module,
      Provider<WebinarCardContract.Presenter> presenterProvider) {
    return new WebinarCardModule_ProvideCardActionListenerFactory(module, presenterProvider);
  }

  public static WebinarCardActionListener provideCardActionListener(WebinarCardModule module,
      WebinarCardContract.Presenter presenter) {
    // A null returned by the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideCardActionListener(presenter));
  }
}
