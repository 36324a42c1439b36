/*
 * Supplies an EventManagerServiceSubscriber by calling
 * CommentListModule.provideEventManagerSubscriber, which takes no dependencies, so the factory
 * holds only the module. get() forwards to the static helper on every call, and this class keeps
 * no instance of its own.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentListModule_ProvideEventManagerSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  private final CommentListModule module;

  public CommentListModule_ProvideEventManagerSubscriberFactory(CommentListModule module) {
    this.module = module;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    return provideEventManagerSubscriber(module);
  }

  // create() and the constructor do the same thing; create() gives callers a static entry point.
  public static CommentListModule_ProvideEventManagerSubscriberFactory create(CommentListModule module) {
    return new CommentListModule_ProvideEventManagerSubscriberFactory(module);
  }

  public static EventManagerServiceSubscriber provideEventManagerSubscriber(CommentListModule instance) {
    // A null from the module method raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerSubscriber());
  }
}
