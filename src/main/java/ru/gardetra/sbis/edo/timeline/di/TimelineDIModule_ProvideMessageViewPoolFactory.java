/*
 * Produces a MessageViewPool for Dagger by handing three values to
 * TimelineDIModule.provideMessageViewPool: a MessageViewComponentsFactory, an SbisThemedContext
 * and a MediaPlayer, each taken from its own provider. get() pulls the three values in parameter
 * order on every call. It forwards them to the static provideMessageViewPool, which direct callers
 * can also use. create() only constructs the factory. Only the returned pool is checked for null.
 * The three inputs go to the module unchecked, so a null MediaPlayer from its provider reaches the
 * module as is.
 */
package ru.gardetra.sbis.edo.timeline.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer;
import ru.gardetra.sbis.design.message_view.contract.MessageViewComponentsFactory;
import ru.gardetra.sbis.design.message_view.utils.MessageViewPool;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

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
public final class TimelineDIModule_ProvideMessageViewPoolFactory implements Factory<MessageViewPool> {
  private final TimelineDIModule module;

  private final Provider<MessageViewComponentsFactory> messageViewComponentsFactoryProvider;

  private final Provider<SbisThemedContext> contextProvider;

  // This provider may return null; this factory forwards whatever value it gets.
  private final Provider<MediaPlayer> mediaPlayerProvider;

  public TimelineDIModule_ProvideMessageViewPoolFactory(TimelineDIModule module,
      Provider<MessageViewComponentsFactory> messageViewComponentsFactoryProvider,
      Provider<SbisThemedContext> contextProvider, Provider<MediaPlayer> mediaPlayerProvider) {
    this.module = module;
    this.messageViewComponentsFactoryProvider = messageViewComponentsFactoryProvider;
    this.contextProvider = contextProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  @Override
  public MessageViewPool get() {
    return provideMessageViewPool(module, messageViewComponentsFactoryProvider.get(), contextProvider.get(), mediaPlayerProvider.get());
  }

  public static TimelineDIModule_ProvideMessageViewPoolFactory create(TimelineDIModule module,
      Provider<MessageViewComponentsFactory> messageViewComponentsFactoryProvider,
      Provider<SbisThemedContext> contextProvider, Provider<MediaPlayer> mediaPlayerProvider) {
    return new TimelineDIModule_ProvideMessageViewPoolFactory(module, messageViewComponentsFactoryProvider, contextProvider, mediaPlayerProvider);
  }

  // If the module returns no pool, checkNotNullFromProvides throws a NullPointerException.
  public static MessageViewPool provideMessageViewPool(TimelineDIModule instance,
      MessageViewComponentsFactory messageViewComponentsFactory, SbisThemedContext context,
      MediaPlayer mediaPlayer) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageViewPool(messageViewComponentsFactory, context, mediaPlayer));
  }
}
