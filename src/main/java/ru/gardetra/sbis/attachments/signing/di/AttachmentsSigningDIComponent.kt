/*
 * Dagger component for one signing screen: its factory binds the store owner and request arguments
 * as instances, and it exposes the scoped presenter and subscription manager built from
 * AttachmentsSigningDIModule.
 */
package ru.gardetra.sbis.attachments.signing.di

import androidx.lifecycle.ViewModelStoreOwner

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.attachments.signing.presentation.AttachmentsSigningPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

/**
 * Компонент dagger. Используется для подписания вложений
 */
@Component(modules = [AttachmentsSigningDIModule::class])
@AttachmentsSigningDIScope
internal interface AttachmentsSigningDIComponent {

    fun getAttachmentsSigningPresenter(): AttachmentsSigningPresenter

    fun getSubscriptionManager(): SubscriptionManager

    @Component.Factory
    interface Factory {

        /**
         * The String, List<Long> and Boolean are bound without qualifiers, so any injection point
         * in this graph that asks for exactly those types receives these values.
         */
        fun create(
            @BindsInstance storeOwner: ViewModelStoreOwner,
            @BindsInstance blObjectName: String,
            @BindsInstance attachmentLocalIds: List<Long>,
            @BindsInstance needShowAlreadySignedError: Boolean
        ): AttachmentsSigningDIComponent
    }
}
