/*
 * Supplies recipient models for the document message panel and chooses the source by the panel
 * mode read when a load method is called. In SEND_MESSAGE mode both loadRecipientModels overloads
 * delegate to the communicator interactor. In other modes the recipient ids are resolved through
 * the faces history, and each face becomes a RecipientPersonItem wrapping a ContactVM. The faces
 * query runs lazily on the io scheduler, and results arrive on the Android main thread.
 */
package ru.gardetra.sbis.document.repository.impl.message_panel

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientItem
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientPersonItem
import ru.gardetra.sbis.document.decl.message_panel.MessagePanelMode
import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor
import ru.gardetra.sbis.mobile.docflow.generated.FacesHistoryFilter
import ru.gardetra.sbis.mobile.docflow.generated.FacesListType
import ru.gardetra.sbis.mobile.docflow.generated.IFacesHistory
import ru.gardetra.sbis.persons.ContactVM
import ru.gardetra.sbis.persons.PersonName

/**
 * Имплементация [MessagePanelRecipientsInteractor] для документов,
 * с делегированием к [MessagePanelRecipientsInteractor] коммуникатора.
 *
 * @property communicatorMessagePanelRecipientsInteractor делегат для [MessagePanelRecipientsInteractor] коммуникатора
 * @property provideMessagePanelMode поставщик [MessagePanelMode]
 */
class DocumentMessagePanelRecipientsInteractor(
        private val communicatorMessagePanelRecipientsInteractor: MessagePanelRecipientsInteractor,
        private val provideMessagePanelMode: () -> MessagePanelMode
) : MessagePanelRecipientsInteractor {

    override fun loadRecipientModels(selectionData: RecipientSelectionData): Maybe<List<RecipientItem>> {
        // The mode is checked when the Maybe is built, not when it is subscribed, so a later mode
        // change does not affect a Maybe already returned; outside SEND_MESSAGE only
        // selectionData.uuids is used.
        return when (provideMessagePanelMode()) {
            MessagePanelMode.SEND_MESSAGE -> {
                communicatorMessagePanelRecipientsInteractor.loadRecipientModels(selectionData)
            }
            else -> loadRecipientsAsFaces(selectionData.uuids)
        }
    }

    override fun loadRecipientModels(recipients: List<UUID>): Maybe<List<RecipientItem>> {
        return when (provideMessagePanelMode()) {
            MessagePanelMode.SEND_MESSAGE -> communicatorMessagePanelRecipientsInteractor.loadRecipientModels(recipients)
            else -> loadRecipientsAsFaces(recipients)
        }
    }

    /**
     * Всегда возвращает false.
     */
    override fun checkAllMembersSelected(dialogUuid: UUID, selectedRecipients: ArrayList<UUID>): Boolean {
        return false
    }

    /**
     * Загрузить модели получателей из списка лиц.
     *
     * @param recipients список лиц
     */
    private fun loadRecipientsAsFaces(recipients: List<UUID>): Maybe<List<RecipientItem>> {
        // fromCallable delays the refresh until subscription, and under RxJava 2 a null result
        // completes the Maybe empty instead of emitting a value.
        return Maybe.fromCallable {
            // The filter requests the default faces list limited to the given ids, with no
            // direction text, face types, show mode or 1C ids; the ids are copied into a new
            // ArrayList for the filter.
            val result = IFacesHistory.instance().refresh(
                FacesHistoryFilter(
                    /* listType = */ FacesListType.DEFAULT,
                    /* directionText = */ "",
                    /* face_types = */ null,
                    /* showMode = */ null,
                    /* uuids = */ ArrayList(recipients),
                    /* uuids1C = */ ArrayList(),
                    /* only_provider = */ false
                )
            ).result
            result
        }.map<List<RecipientItem>> {
            // Maps each returned face to exactly one item, so the output keeps the order and size
            // of the refresh result.
            it.map { face ->
                ContactVM().run {
                    setUUID(face.uuid)
                    setRawPhoto(face.url)
                    // A missing patronymic becomes an empty string, so PersonName always receives
                    // three non-null parts.
                    setName(PersonName(face.name, face.surname, face.patronymic.orEmpty()))

                    // The secondary line is the short name for contractors and the full name for
                    // departments; private and deal faces leave it unset.
                    when (face.type) {
                        FaceType.CONTRACTOR -> setData1(face.shortName)
                        FaceType.DEPARTMENT -> setData1(face.fullName)
                        FaceType.PRIVATE_FACE -> Unit
                        FaceType.DEAL_FACE -> Unit
                    }
                    RecipientPersonItem(this)
                }
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
