/*
 * Supplies the event manager service subscriber from ForumCommentListModule, which needs no other
 * bindings. The component caches the result with DoubleCheck, so the subscription manager gets one
 * subscriber per screen.
 */
package ru.gardetra.sbis.forum.comment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.forum.comment.di.ForumCommentListScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForumCommentListModule_ProvideEventManagerServiceSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
    private final ForumCommentListModule module;

    public ForumCommentListModule_ProvideEventManagerServiceSubscriberFactory(ForumCommentListModule module) {
        this.module = module;
    }

    @Override
    public EventManagerServiceSubscriber get() {
        // Calls the module each time. Caching happens only in the component's DoubleCheck wrapper.
        return provideEventManagerServiceSubscriber(module);
    }

    public static ForumCommentListModule_ProvideEventManagerServiceSubscriberFactory create(
          ForumCommentListModule module) {
        return new ForumCommentListModule_ProvideEventManagerServiceSubscriberFactory(module);
    }

    public static EventManagerServiceSubscriber provideEventManagerServiceSubscriber(
          ForumCommentListModule instance) {
        // Turns a null from the module method into a NullPointerException at the point where it is
        // provided.
        return Preconditions.checkNotNullFromProvides(instance.provideEventManagerServiceSubscriber());
    }
}
