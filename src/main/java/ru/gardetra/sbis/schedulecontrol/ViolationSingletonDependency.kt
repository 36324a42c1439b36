/*
 * Builds the dependency object for the violation component by implementing nine interfaces through
 * Kotlin class delegation, each to an object taken from ViolationPlugin. Each delegate
 * expression's get() runs once, when an instance is constructed, so ViolationPlugin's providers
 * must be ready before construction, and the delegates stay fixed for that instance's lifetime.
 * The achievements feature is the one dependency resolved on each access instead.
 */
package ru.gardetra.sbis.schedulecontrol

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeature
import ru.gardetra.sbis.communication_decl.communicator.ConversationToolbarEventProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communicator.declaration.MessageListSectionProvider
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.schedulecontrol.contract.ViolationDependency
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимости для компонента ViolationSingletonComponent.
 */
internal class ViolationSingletonDependency : ViolationDependency,
    MessageListSectionProvider by ViolationPlugin.messageListSectionProvider.get(),
    RecipientSelectionProvider by ViolationPlugin.recipientSelectionProvider.get(),
    PersonCardIntentFactory by ViolationPlugin.personCardIntentFactory.get(),
    ConversationToolbarEventProvider by ViolationPlugin.conversationToolbarEventProvider.get(),
    EmployeeProfileControllerWrapper.Provider by ViolationPlugin.employeeProfileControllerWrapperProvider.get(),
    PersonControllerWrapper.Provider by ViolationPlugin.personControllerWrapperProvider.get(),
    LinkOpenHandlerCreator.Provider by ViolationPlugin.linkOpenHandlerCreatorProvider.get(),
    MainActivityProvider by ViolationPlugin.mainActivityProvider.get(),
    LoginInterface.Provider by ViolationPlugin.loginInterfaceProvider.get() {

    /**
     * Unlike the delegated members, this getter queries ViolationPlugin on every read, so it
     * follows whatever achievementsFeatureProvider currently holds; when that provider is null,
     * the safe call makes the property return null.
     */
    override val achievementsFeature: AchievementsFeature?
        get() = ViolationPlugin.achievementsFeatureProvider?.get()
}
