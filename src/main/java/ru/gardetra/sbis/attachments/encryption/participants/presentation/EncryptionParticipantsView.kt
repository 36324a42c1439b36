package ru.gardetra.sbis.attachments.encryption.participants.presentation

import ru.gardetra.sbis.attachments.base.presentation.ViewShowingStubContent
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationView

/**
 * Вид списка участников шифрования вложения.
 */
interface EncryptionParticipantsView : BaseTwoWayPaginationView<EncryptionParticipantVM>, ViewShowingStubContent
