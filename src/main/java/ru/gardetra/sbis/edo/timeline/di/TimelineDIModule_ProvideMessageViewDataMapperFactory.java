/*
 * Builds a MessageViewDataMapper for Dagger by delegating to
 * TimelineDIModule.provideMessageViewDataMapper. It passes that method a
 * MessageViewComponentsFactory and a Context, each pulled from its own provider. get() resolves
 * both dependencies and forwards them to the static provideMessageViewDataMapper, and create()
 * only constructs the factory. The static method wraps the module's result in
 * Preconditions.checkNotNullFromProvides. A null from the module therefore fails at injection time
 * with a NullPointerException, not later in a consumer.
 */
package ru.gardetra.sbis.edo.timeline.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.message_view.contract.MessageViewComponentsFactory;
import ru.gardetra.sbis.design.message_view.mapper.MessageViewDataMapper;

@ScopeMetadata("ru.gardetra.sbis.edo.timeline.di.TimelineDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TimelineDIModule_ProvideMessageViewDataMapperFactory implements Factory<MessageViewDataMapper> {
  private final TimelineDIModule module;

  private final Provider<MessageViewComponentsFactory> messageViewComponentsFactoryProvider;

  // This is a plain android Context, unlike the SbisThemedContext that the pool and resource
  // factories in this package take.
  private final Provider<Context> contextProvider;

  public TimelineDIModule_ProvideMessageViewDataMapperFactory(TimelineDIModule module,
      Provider<MessageViewComponentsFactory> messageViewComponentsFactoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.messageViewComponentsFactoryProvider = messageViewComponentsFactoryProvider;
    this.contextProvider = contextProvider;
  }

  // Java evaluates the arguments left to right, so the components-factory provider is called
  // before the context provider, matching the module method's parameter order. Nothing is cached,
  // so every call yields whatever the module returns anew.
  @Override
  public MessageViewDataMapper get() {
    return provideMessageViewDataMapper(module, messageViewComponentsFactoryProvider.get(), contextProvider.get());
  }

  public static TimelineDIModule_ProvideMessageViewDataMapperFactory create(
      TimelineDIModule module,
      Provider<MessageViewComponentsFactory> messageViewComponentsFactoryProvider,
      Provider<Context> contextProvider) {
    return new TimelineDIModule_ProvideMessageViewDataMapperFactory(module, messageViewComponentsFactoryProvider, contextProvider);
  }

  public static MessageViewDataMapper provideMessageViewDataMapper(TimelineDIModule instance,
      MessageViewComponentsFactory messageViewComponentsFactory, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageViewDataMapper(messageViewComponentsFactory, context));
  }
}
