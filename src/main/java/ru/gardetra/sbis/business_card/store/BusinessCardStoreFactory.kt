package ru.gardetra.sbis.business_card.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import ru.gardetra.sbis.business_card.R
import ru.gardetra.sbis.business_card.contract.internal.BusinessCardStore
import ru.gardetra.sbis.business_card.presentation.view.nfc_writer.NfcWriter
import ru.gardetra.sbis.business_card_decl.model.BusinessCard
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Фабрика стора экрана деловой карточки.
 */
internal class BusinessCardStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val resourceProvider: ResourceProvider
) {

    /**
     * Each call builds a new store; the state never changes, so the reducer returns it as is.
     */
    fun create(): BusinessCardStore =
        object : BusinessCardStore,
            Store<BusinessCardStore.Intent, BusinessCardStore.State, BusinessCardStore.Label> by AndroidStoreFactory(storeFactory).create(
                name = "BusinessCardStoreFactory",
                initialState = BusinessCardStore.State,
                executorFactory = { ExecutorImpl(resourceProvider) },
                reducer = { this }
            ) {}

    /**
     * Обработчик интентов экрана: каждый интент превращается в лейбл навигации.
     */
    class ExecutorImpl(
        private val resourceProvider: ResourceProvider
    ) : CoroutineExecutor<BusinessCardStore.Intent, Nothing, BusinessCardStore.State, Unit, BusinessCardStore.Label>() {

        override fun executeIntent(intent: BusinessCardStore.Intent, getState: () -> BusinessCardStore.State) {
            intent.handle(this)
        }

        /** Закрыть экран. */
        fun back() = publish(BusinessCardStore.Label.NavigateBack)

        /** Поделиться ссылкой визитки. */
        fun toShareLink(params: BusinessCard) = publish(BusinessCardStore.Label.NavigateToShareLink(params))

        /** Предупредить о записи контакта визитки в NFC-метку. */
        fun showNFCWriterNoticeDialogForContact(contactUrl: String) = showNfcWriterNoticeDialog(
            PlatformSbisString.Res(R.string.business_card_nfc_writer_notice_contact_message),
            PlatformSbisString.Res(R.string.business_card_nfc_writer_notice_contact_comment),
            contactUrl
        )

        /** Предупредить о записи ссылки визитки в NFC-метку. */
        fun showNFCWriterNoticeDialogForLink(linkUrl: String) = showNfcWriterNoticeDialog(
            PlatformSbisString.Res(R.string.business_card_nfc_writer_notice_link_message),
            PlatformSbisString.Res(R.string.business_card_nfc_writer_notice_link_comment),
            linkUrl
        )

        private fun showNfcWriterNoticeDialog(message: PlatformSbisString, comment: PlatformSbisString, url: String) {
            // The size is the byte length of the NDEF message that will be written to the tag.
            val size = NfcWriter.getUrlSizeToWrite(url)
            publish(
                BusinessCardStore.Label.ShowNfcWriterNoticeDialog(
                    message = message,
                    comment = comment,
                    sizeText = resourceProvider.getQuantityString(R.plurals.business_card_nfc_writer_size_text, size, size),
                    nfcUrl = url
                )
            )
        }
    }
}
