/*
 * Supplies the bindings for the signing component. These are the generated signature object, an
 * event subscriber and subscription manager built from the store owner's context, an optional
 * crypto-operation component, and interface-to-implementation links for the presenter and
 * interactor. Every binding carries the component scope, so each component instance builds each of
 * them at most once and shares it among its consumers.
 */
package ru.gardetra.sbis.attachments.signing.di

import android.annotation.SuppressLint

import androidx.annotation.Nullable
import androidx.lifecycle.ViewModelStoreOwner

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.attachments.signature.generated.AttachmentSignature
import ru.gardetra.sbis.attachments.signing.AttachmentsSigningPlugin
import ru.gardetra.sbis.attachments.signing.interactor.AttachmentsSigningInteractor
import ru.gardetra.sbis.attachments.signing.interactor.AttachmentsSigningInteractorImpl
import ru.gardetra.sbis.attachments.signing.presentation.AttachmentsSigningPresenter
import ru.gardetra.sbis.attachments.signing.presentation.AttachmentsSigningPresenterImpl
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.getAppContext
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

/** Модуль dagger */
@Module(
    includes = [
        AttachmentsSigningDIModule.BindsDIModule::class
    ]
)
internal class AttachmentsSigningDIModule {

    /**
     * AttachmentSignature.instance() runs inside the lambda passed to DependencyProvider.create,
     * not in this method itself.
     */
    @Provides
    @AttachmentsSigningDIScope
    fun attachmentSignature() = DependencyProvider.create { AttachmentSignature.instance() }

    /**
     * Receives the scoped subscriber below, so this manager and any other consumer share one
     * subscriber.
     */
    @Provides
    @AttachmentsSigningDIScope
    fun subscriptionManager(subscriber: EventManagerServiceSubscriber) =
        SubscriptionManager(subscriber)

    @Provides
    @AttachmentsSigningDIScope
    fun eventManagerServiceSubscriber(storeOwner: ViewModelStoreOwner): EventManagerServiceSubscriber =
        DefaultEventManagerServiceSubscriber(storeOwner.getAppContext())

    /**
     * Yields null when the plugin received no crypto-operation factory or that factory reports
     * isEnabled as false. Otherwise it creates a component for the store owner with Config(true).
     */
    @Provides
    @AttachmentsSigningDIScope
    @SuppressLint("KotlinNullnessAnnotation")
    @Nullable
    fun cryptoOperationComponent(storeOwner: ViewModelStoreOwner): CryptoOperationComponent? =
        AttachmentsSigningPlugin.cryptoOperationComponent
            ?.get()
            ?.takeIf { it.isEnabled }
            ?.create(storeOwner, CryptoOperationComponent.Config(true))

    @Module
    internal interface BindsDIModule {

        // The component lists only this module and its nested one, so Dagger must build the Impl
        // classes through their @Inject constructors.
        @Binds
        @AttachmentsSigningDIScope
        fun asAttachmentsSigningPresenter(instance: AttachmentsSigningPresenterImpl): AttachmentsSigningPresenter

        @Binds
        @AttachmentsSigningDIScope
        fun asAttachmentsSigningInteractor(instance: AttachmentsSigningInteractorImpl): AttachmentsSigningInteractor
    }
}
