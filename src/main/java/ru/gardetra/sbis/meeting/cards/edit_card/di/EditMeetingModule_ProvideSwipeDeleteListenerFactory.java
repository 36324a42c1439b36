/*
 * Supplies a SwipeDeleteListener built from the edit-meeting presenter. get() resolves the
 * presenter and passes it through the static method to the module's provideSwipeDeleteListener,
 * which must return non-null. The mapper factory takes this listener only as a provider, so this
 * get() runs when that provider is called, not when the mapper is built.
 */
package ru.gardetra.sbis.meeting.cards.edit_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.cards.edit_card.EditMeetingContract;
import ru.gardetra.sbis.meeting.cards.edit_card.listener.SwipeDeleteListener;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.edit_card.di.EditMeetingScope")
@QualifierMetadata
@DaggerGenerated
public final class EditMeetingModule_ProvideSwipeDeleteListenerFactory implements Factory<SwipeDeleteListener> {
  private final EditMeetingModule module;

  /**
   * Resolving this presenter goes through a factory that queries thirteen providers, so each
   * listener obtained here can start that whole chain.
   */
  private final Provider<EditMeetingContract.Presenter> presenterProvider;

  public EditMeetingModule_ProvideSwipeDeleteListenerFactory(EditMeetingModule module,
      Provider<EditMeetingContract.Presenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SwipeDeleteListener get() {
    // The presenter is resolved before the module is called; if resolving it throws, no listener
    // is created.
    return provideSwipeDeleteListener(module, presenterProvider.get());
  }

  public static EditMeetingModule_ProvideSwipeDeleteListenerFactory create(EditMeetingModule module,
      Provider<EditMeetingContract.Presenter> presenterProvider) {
    return new EditMeetingModule_ProvideSwipeDeleteListenerFactory(module, presenterProvider);
  }

  public static SwipeDeleteListener provideSwipeDeleteListener(EditMeetingModule module,
      EditMeetingContract.Presenter presenter) {
    // A null listener from the module raises a NullPointerException here, not inside the mapper
    // that later asks for it.
    return Preconditions.checkNotNullFromProvides(module.provideSwipeDeleteListener(presenter));
  }
}
