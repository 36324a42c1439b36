/*
 * Builds TimelineMapper objects from four collaborators: a TaskCardResourcesProvider, a
 * MessagesViewPool, a LoginInterface and a rich-text TextConverter. get() pulls one value from
 * each stored provider and passes them in constructor order to newInstance. The
 * TaskCardResourcesProvider can come from its own factory above, which needs a Context and a
 * ResourceProvider. The resulting mapper is the type the view model factory and the phase details
 * injector request through their providers.
 */
package ru.gardetra.sbis.document.timeline.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.cloud_view.content.utils.MessagesViewPool;
import ru.gardetra.sbis.document.timeline.TaskCardResourcesProvider;
import ru.gardetra.sbis.richtext.converter.TextConverter;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TimelineMapper_Factory implements Factory<TimelineMapper> {
  // Despite the name, this holds a TaskCardResourcesProvider, not the common ResourceProvider used
  // by the other factories here.
  private final Provider<TaskCardResourcesProvider> resourceProvider;

  // The view pool arrives through a provider like the other inputs, so whether mappers share one
  // pool depends on that provider's scope.
  private final Provider<MessagesViewPool> timelineMessagesViewPoolProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  private final Provider<TextConverter> richTextConverterProvider;

  public TimelineMapper_Factory(Provider<TaskCardResourcesProvider> resourceProvider,
      Provider<MessagesViewPool> timelineMessagesViewPoolProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<TextConverter> richTextConverterProvider) {
    this.resourceProvider = resourceProvider;
    this.timelineMessagesViewPoolProvider = timelineMessagesViewPoolProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.richTextConverterProvider = richTextConverterProvider;
  }

  @Override
  public TimelineMapper get() {
    // Resolution order is resources, view pool, login interface, text converter. A failure in an
    // earlier provider stops the later ones from being asked.
    return newInstance(resourceProvider.get(), timelineMessagesViewPoolProvider.get(), loginInterfaceProvider.get(), richTextConverterProvider.get());
  }

  public static TimelineMapper_Factory create(Provider<TaskCardResourcesProvider> resourceProvider,
      Provider<MessagesViewPool> timelineMessagesViewPoolProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<TextConverter> richTextConverterProvider) {
    return new TimelineMapper_Factory(resourceProvider, timelineMessagesViewPoolProvider, loginInterfaceProvider, richTextConverterProvider);
  }

  // Takes ready values, so a caller can assemble a mapper directly without any providers.
  public static TimelineMapper newInstance(TaskCardResourcesProvider resourceProvider,
      MessagesViewPool timelineMessagesViewPool, LoginInterface loginInterface,
      TextConverter richTextConverter) {
    return new TimelineMapper(resourceProvider, timelineMessagesViewPool, loginInterface, richTextConverter);
  }
}
