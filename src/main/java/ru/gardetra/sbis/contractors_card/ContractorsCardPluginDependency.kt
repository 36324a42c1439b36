/*
 * Supplies the contractor card module's dependencies by reading them from ContractorsCardPlugin
 * providers. Each property is a getter, so every access calls the provider again rather than
 * storing the value.
 */
package ru.gardetra.sbis.contractors_card

import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.contractors_card.contract.ContractorsCardDependency
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Реализация зависимостей модуля карточки контрагента
 */
internal class ContractorsCardPluginDependency : ContractorsCardDependency {

    /**
     * Lookup takes two steps: the provider's get() yields an object, and that object's
     * linkOpenerHandlerCreator is returned.
     */
    override val linkOpenerHandlerCreator: LinkOpenHandlerCreator
        get() = ContractorsCardPlugin.linkOpenHandlerCreatorProvider.get().linkOpenerHandlerCreator

    override val loginInterface: LoginInterface
        get() = ContractorsCardPlugin.loginInterfaceProvider.get()

    /**
     * When callActivityFeatureProvider is null, the safe call returns null without resolving
     * anything, so callers must handle a missing call feature.
     */
    override val callActivityProvider: CallActivityProvider?
        get() = ContractorsCardPlugin.callActivityFeatureProvider?.get()
}
