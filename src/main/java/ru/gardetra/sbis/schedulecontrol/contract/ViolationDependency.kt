package ru.gardetra.sbis.schedulecontrol.contract

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeature
import ru.gardetra.sbis.communication_decl.communicator.ConversationToolbarEventProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communicator.declaration.MessageListSectionProvider
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимости компонента нарушений
 */
interface ViolationDependency :
    RecipientSelectionProvider,
    PersonCardIntentFactory,
    MessageListSectionProvider,
    ConversationToolbarEventProvider,
    PersonControllerWrapper.Provider,
    EmployeeProfileControllerWrapper.Provider,
    LoginInterface.Provider,
    MainActivityProvider,
    LinkOpenHandlerCreator.Provider {

    /**
     * Сервис достижения.
     */
    val achievementsFeature: AchievementsFeature?
}
