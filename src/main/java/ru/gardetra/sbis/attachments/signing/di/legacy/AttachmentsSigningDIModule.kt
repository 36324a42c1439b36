/*
 * Supplies the legacy signing graph's dependencies: a provider for the signing API, an event
 * subscriber built from the bound context, and a subscription manager that wraps that subscriber.
 * The nested interface maps the presenter and interactor interfaces to their implementations.
 * Every binding carries the component's scope, so each object is created at most once per
 * component.
 */
package ru.gardetra.sbis.attachments.signing.di.legacy

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.attachments.signature.generated.AttachmentSignature
import ru.gardetra.sbis.attachments.signing.di.AttachmentsSigningDIScope
import ru.gardetra.sbis.attachments.signing.interactor.legacy.AttachmentsSigningInteractor
import ru.gardetra.sbis.attachments.signing.interactor.legacy.AttachmentsSigningInteractorImpl
import ru.gardetra.sbis.attachments.signing.presentation.legacy.AttachmentsSigningPresenter
import ru.gardetra.sbis.attachments.signing.presentation.legacy.AttachmentsSigningPresenterImpl
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

@Module(includes = [AttachmentsSigningDIModule.BindsDIModule::class])
internal class AttachmentsSigningDIModule {

    /**
     * Scoped, so every consumer in this component shares one provider instance.
     */
    @Provides
    @AttachmentsSigningDIScope
    fun attachmentSignature(): DependencyProvider<AttachmentSignature> = DependencyProvider.create {
        // Runs only when the provider invokes the lambda, not when this binding is created.
        AttachmentSignature.instance()
    }

    @Provides
    @AttachmentsSigningDIScope
    fun eventManagerServiceSubscriber(context: Context): EventManagerServiceSubscriber =
        DefaultEventManagerServiceSubscriber(context)

    /**
     * Depends on the subscriber above, so both use the context passed to the component factory;
     * the component exposes this manager directly.
     */
    @Provides
    @AttachmentsSigningDIScope
    fun subscriptionManager(subscriber: EventManagerServiceSubscriber): SubscriptionManager =
        SubscriptionManager(subscriber)

    /** @SelfDocumented */
    @Module
    interface BindsDIModule {

        /** @SelfDocumented */
        @Binds
        @AttachmentsSigningDIScope
        fun asAttachmentsSigningPresenter(instance: AttachmentsSigningPresenterImpl): AttachmentsSigningPresenter

        /** @SelfDocumented */
        @Binds
        @AttachmentsSigningDIScope
        fun asAttachmentsSigningInteractor(instance: AttachmentsSigningInteractorImpl): AttachmentsSigningInteractor
    }
}
