/*
 * Builds the subscription manager from an event manager service subscriber through
 * ForumCommentListModule.provideSubscriptionManager. In the component both the subscriber and the
 * manager are DoubleCheck-wrapped, giving one of each per screen. The presenter factory then
 * receives this manager as its first dependency.
 */
package ru.gardetra.sbis.forum.comment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.forum.comment.di.ForumCommentListScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForumCommentListModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
    private final ForumCommentListModule module;

    // The component must assign this provider before building this factory; initialize does that
    // on the line just before.
    private final Provider<EventManagerServiceSubscriber> subscriberProvider;

    public ForumCommentListModule_ProvideSubscriptionManagerFactory(ForumCommentListModule module,
            Provider<EventManagerServiceSubscriber> subscriberProvider) {
        this.module = module;
        this.subscriberProvider = subscriberProvider;
    }

    @Override
    public SubscriptionManager get() {
        // Resolving the subscriber here is what first creates it, so the subscriber comes into
        // being only when the presenter is first built.
        return provideSubscriptionManager(module, subscriberProvider.get());
    }

    public static ForumCommentListModule_ProvideSubscriptionManagerFactory create(
          ForumCommentListModule module, Provider<EventManagerServiceSubscriber> subscriberProvider) {
        return new ForumCommentListModule_ProvideSubscriptionManagerFactory(module, subscriberProvider);
    }

    public static SubscriptionManager provideSubscriptionManager(ForumCommentListModule instance,
            EventManagerServiceSubscriber subscriber) {
        // Fails with a NullPointerException if the module returns null, keeping null out of the
        // presenter's constructor arguments.
        return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager(subscriber));
    }
}
