package ru.gardetra.sbis.edo.passage.message_panel

import javax.inject.Inject

import ru.gardetra.sbis.edo_decl.passage.data.PassageData
import ru.gardetra.sbis.message_panel.contract.MessageServiceDependency

/**
 * Зависимости сервиса сообщений панели ввода прохождения.
 */
internal class PassageMessageServiceDependency @Inject constructor(
    override val serviceWrapper: PassageMessageServiceWrapper,
    override val messageResultHelper: PassageMessageResultHelper,
    override val draftResultHelper: PassageDraftResultHelper
) : MessageServiceDependency<PassageData, PassageData, PassageData>
