/*
 * Supplies an EventManagerServiceSubscriber built from an Android Context. get() resolves the
 * Context and passes it to the module's provideEventManagerSubscriber through the static method of
 * the same name, which rejects a null result.
 */
package ru.gardetra.sbis.meeting.cards.edit_card.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.edit_card.di.EditMeetingScope")
@QualifierMetadata
@DaggerGenerated
public final class EditMeetingModule_ProvideEventManagerSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  private final EditMeetingModule module;

  /**
   * The Context is unqualified, so whatever plain Context binding the graph holds is used; this
   * factory does not pick between kinds of context.
   */
  private final Provider<Context> contextProvider;

  public EditMeetingModule_ProvideEventManagerSubscriberFactory(EditMeetingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // The Context is fetched anew on every call and not stored, so the factory holds no reference
    // to it between calls.
    return provideEventManagerSubscriber(module, contextProvider.get());
  }

  public static EditMeetingModule_ProvideEventManagerSubscriberFactory create(
      EditMeetingModule module, Provider<Context> contextProvider) {
    return new EditMeetingModule_ProvideEventManagerSubscriberFactory(module, contextProvider);
  }

  public static EventManagerServiceSubscriber provideEventManagerSubscriber(EditMeetingModule module,
      Context context) {
    // A null subscriber from the module raises a NullPointerException here, before any
    // subscription manager can receive it.
    return Preconditions.checkNotNullFromProvides(module.provideEventManagerSubscriber(context));
  }
}
