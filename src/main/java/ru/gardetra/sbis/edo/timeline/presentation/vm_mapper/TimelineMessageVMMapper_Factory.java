/*
 * Builds TimelineMessageVMMapper objects from a MessageViewPool, a MessageViewDataMapper and an
 * SbisThemedContext. Each get reads the three providers in that order and passes the values to
 * newInstance, which calls the constructor. No mapper is kept between calls.
 * TimelinePassageVMMapper_Factory asks for this same type through its messageVMMapperProvider.
 */
package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.message_view.mapper.MessageViewDataMapper;
import ru.gardetra.sbis.design.message_view.utils.MessageViewPool;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimelineMessageVMMapper_Factory implements Factory<TimelineMessageVMMapper> {
  // Each get pulls the pool again, so whether mappers share one MessageViewPool depends entirely
  // on how this provider is scoped.
  private final Provider<MessageViewPool> messageViewPoolProvider;

  private final Provider<MessageViewDataMapper> messageViewDataMapperProvider;

  private final Provider<SbisThemedContext> contextProvider;

  public TimelineMessageVMMapper_Factory(Provider<MessageViewPool> messageViewPoolProvider,
      Provider<MessageViewDataMapper> messageViewDataMapperProvider,
      Provider<SbisThemedContext> contextProvider) {
    this.messageViewPoolProvider = messageViewPoolProvider;
    this.messageViewDataMapperProvider = messageViewDataMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TimelineMessageVMMapper get() {
    // The providers are queried left to right. An exception from one stops the rest and no mapper
    // is returned.
    return newInstance(messageViewPoolProvider.get(), messageViewDataMapperProvider.get(), contextProvider.get());
  }

  // Static entry point that wraps the providers in a new factory. It is equivalent to calling the
  // constructor.
  public static TimelineMessageVMMapper_Factory create(
      Provider<MessageViewPool> messageViewPoolProvider,
      Provider<MessageViewDataMapper> messageViewDataMapperProvider,
      Provider<SbisThemedContext> contextProvider) {
    return new TimelineMessageVMMapper_Factory(messageViewPoolProvider, messageViewDataMapperProvider, contextProvider);
  }

  // Lets callers that already hold a pool, a data mapper and a context build a mapper directly.
  // The arguments go to the constructor in the same order.
  public static TimelineMessageVMMapper newInstance(MessageViewPool messageViewPool,
      MessageViewDataMapper messageViewDataMapper, SbisThemedContext context) {
    return new TimelineMessageVMMapper(messageViewPool, messageViewDataMapper, context);
  }
}
