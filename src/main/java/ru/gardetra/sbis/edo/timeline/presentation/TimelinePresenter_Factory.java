/*
 * Builds TimelinePresenter objects from eight providers. The constructor only stores the
 * providers. Each get call asks every provider for a value and hands all eight to newInstance,
 * which calls the presenter constructor. The static create and newInstance let wiring code build
 * the factory or a presenter without an existing instance of this class. The scope metadata names
 * dagger.Reusable, but this class keeps no presenter between calls, so any reuse must come from
 * whatever wraps the factory.
 */
package ru.gardetra.sbis.edo.timeline.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer;
import ru.gardetra.sbis.edo.timeline.component.TimelineMessagesCounterEmitter;
import ru.gardetra.sbis.edo.timeline.component.TimelineStateEmitter;
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI;
import ru.gardetra.sbis.edo.timeline.domain.MessagesRepository;
import ru.gardetra.sbis.edo.timeline.domain.TimelineInteractor;
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.TimelineVMMapper;
import ru.gardetra.sbis.edo.timeline.router.TimelineRouter;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimelinePresenter_Factory implements Factory<TimelinePresenter> {
  // None of these providers is read until get runs, so creating the factory does no dependency
  // work.
  private final Provider<TimelineInteractor> interactorProvider;

  private final Provider<TimelineVMMapper> vmMapperProvider;

  private final Provider<TimelineRouter> routerProvider;

  private final Provider<TimelineStateEmitter> stateEmitterProvider;

  private final Provider<TimelineMessagesCounterEmitter> messagesCounterEmitterProvider;

  private final Provider<MessagesRepository> messagesRepositoryProvider;

  private final Provider<MediaPlayer> mediaPlayerProvider;

  private final Provider<TimelineDI> timelineDIProvider;

  // The providers are stored as given with no null checks, so a null provider only fails with a
  // NullPointerException at the first get.
  public TimelinePresenter_Factory(Provider<TimelineInteractor> interactorProvider,
      Provider<TimelineVMMapper> vmMapperProvider, Provider<TimelineRouter> routerProvider,
      Provider<TimelineStateEmitter> stateEmitterProvider,
      Provider<TimelineMessagesCounterEmitter> messagesCounterEmitterProvider,
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<MediaPlayer> mediaPlayerProvider, Provider<TimelineDI> timelineDIProvider) {
    this.interactorProvider = interactorProvider;
    this.vmMapperProvider = vmMapperProvider;
    this.routerProvider = routerProvider;
    this.stateEmitterProvider = stateEmitterProvider;
    this.messagesCounterEmitterProvider = messagesCounterEmitterProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.timelineDIProvider = timelineDIProvider;
  }

  @Override
  public TimelinePresenter get() {
    // The providers are queried left to right in field order. If one throws, the ones after it are
    // never called and no presenter is built. Every call pulls fresh values, so whether two
    // presenters share, say, a MediaPlayer depends only on how that provider is scoped.
    return newInstance(interactorProvider.get(), vmMapperProvider.get(), routerProvider.get(), stateEmitterProvider.get(), messagesCounterEmitterProvider.get(), messagesRepositoryProvider.get(), mediaPlayerProvider.get(), timelineDIProvider.get());
  }

  // Static entry point that wraps the eight providers in a new factory. It is equivalent to
  // calling the constructor.
  public static TimelinePresenter_Factory create(Provider<TimelineInteractor> interactorProvider,
      Provider<TimelineVMMapper> vmMapperProvider, Provider<TimelineRouter> routerProvider,
      Provider<TimelineStateEmitter> stateEmitterProvider,
      Provider<TimelineMessagesCounterEmitter> messagesCounterEmitterProvider,
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<MediaPlayer> mediaPlayerProvider, Provider<TimelineDI> timelineDIProvider) {
    return new TimelinePresenter_Factory(interactorProvider, vmMapperProvider, routerProvider, stateEmitterProvider, messagesCounterEmitterProvider, messagesRepositoryProvider, mediaPlayerProvider, timelineDIProvider);
  }

  // Lets code that already holds all eight values build a presenter without any providers. The
  // arguments reach the TimelinePresenter constructor in the same order as the factory's fields,
  // so that order must stay in step with the constructor.
  public static TimelinePresenter newInstance(TimelineInteractor interactor,
      TimelineVMMapper vmMapper, TimelineRouter router, TimelineStateEmitter stateEmitter,
      TimelineMessagesCounterEmitter messagesCounterEmitter, MessagesRepository messagesRepository,
      MediaPlayer mediaPlayer, TimelineDI timelineDI) {
    return new TimelinePresenter(interactor, vmMapper, router, stateEmitter, messagesCounterEmitter, messagesRepository, mediaPlayer, timelineDI);
  }
}
