/*
 * Builds the legacy attachment-signing object graph. The factory takes the context and four
 * signing parameters, and the component hands out the presenter and the subscription manager, each
 * created once per component.
 */
package ru.gardetra.sbis.attachments.signing.di.legacy

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.attachments.signing.di.AttachmentsSigningDIScope
import ru.gardetra.sbis.attachments.signing.presentation.legacy.AttachmentsSigningPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

@AttachmentsSigningDIScope
@Component(modules = [AttachmentsSigningDIModule::class])
interface AttachmentsSigningDIComponent {

    /** @SelfDocumented */
    val attachmentsSigningPresenter: AttachmentsSigningPresenter

    /** @SelfDocumented */
    val subscriptionManager: SubscriptionManager

    /**
     * Each value passed to create becomes injectable by its bare type, so any class in this graph
     * that asks for a String, List<String>, Boolean or Int receives exactly these arguments.
     */
    @Component.Factory
    interface Factory {

        /** @SelfDocumented */
        fun create(
            @BindsInstance context: Context,
            @BindsInstance blObjectName: String,
            @BindsInstance attachmentCloudRedactionIds: List<String>,
            @BindsInstance needShowAlreadySignedError: Boolean,
            @BindsInstance requestedSignatureType: Int
        ): AttachmentsSigningDIComponent
    }
}
