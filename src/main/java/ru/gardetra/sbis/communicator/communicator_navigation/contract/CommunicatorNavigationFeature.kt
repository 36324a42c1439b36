package ru.gardetra.sbis.communicator.communicator_navigation.contract

import ru.gardetra.sbis.communicator.common.navigation.contract.CommunicatorConversationRouter
import ru.gardetra.sbis.communicator.common.navigation.contract.CommunicatorDialogInformationRouter
import ru.gardetra.sbis.communicator.common.navigation.contract.CommunicatorThemesRouter

/**
 * Фичи навигации коммуникатора: роутеры, которые модуль отдаёт другим плагинам.
 */
interface CommunicatorNavigationFeature :
    CommunicatorThemesRouter.Provider,
    CommunicatorDialogInformationRouter.Provider,
    CommunicatorConversationRouter.Provider
