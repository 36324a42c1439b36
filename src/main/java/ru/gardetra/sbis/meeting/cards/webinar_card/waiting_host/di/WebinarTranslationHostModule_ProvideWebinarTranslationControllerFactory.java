/*
 * Supplies the DependencyProvider<IWebinarTranslationController> needed by the repository factory,
 * taken from WebinarTranslationHostModule with no other inputs. Having no dependencies, it is a
 * starting point of the chain that leads through repository, command and interactor to the
 * presenter.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.meetings.generated.IWebinarTranslationController;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di.WebinarWaitingHostCardScope")
@QualifierMetadata
@DaggerGenerated
public final class WebinarTranslationHostModule_ProvideWebinarTranslationControllerFactory implements Factory<DependencyProvider<IWebinarTranslationController>> {
  /**
   * The module is the only state held here; there are no providers, because the binding needs no
   * inputs.
   */
  private final WebinarTranslationHostModule module;

  public WebinarTranslationHostModule_ProvideWebinarTranslationControllerFactory(
      WebinarTranslationHostModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<IWebinarTranslationController> get() {
    // No providers are consulted; each call simply asks the module again.
    return provideWebinarTranslationController(module);
  }

  public static WebinarTranslationHostModule_ProvideWebinarTranslationControllerFactory create(
      WebinarTranslationHostModule module) {
    return new WebinarTranslationHostModule_ProvideWebinarTranslationControllerFactory(module);
  }

  public static DependencyProvider<IWebinarTranslationController> provideWebinarTranslationController(
      WebinarTranslationHostModule module) {
    // The wrapper is checked for null, so the repository factory never receives a missing
    // controller provider.
    return Preconditions.checkNotNullFromProvides(module.provideWebinarTranslationController());
  }
}
