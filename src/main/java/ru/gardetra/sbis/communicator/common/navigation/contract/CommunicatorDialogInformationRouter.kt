package ru.gardetra.sbis.communicator.common.navigation.contract

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Коммуникаторный роутер экрана информации о диалоге.
 */
interface CommunicatorDialogInformationRouter {

    /** Провайдер роутера информации о диалоге. */
    interface Provider : Feature {
        val communicatorDialogInformationRouter: CommunicatorDialogInformationRouter
    }
}
