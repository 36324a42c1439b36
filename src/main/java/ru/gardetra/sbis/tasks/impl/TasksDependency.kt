/*
 * Declares everything the tasks module needs from outside as one interface. It inherits person
 * card, employee and person controller, document viewing and opening, passage, link-opening and
 * recipient selection contracts. It also adds two optional features. One implementation supplies
 * all of these to the module.
 */
package ru.gardetra.sbis.tasks.impl

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocListFilterProvider
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.tasks.feature.DocumentFeature
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator

/**
 * Зависимости модуля задач.
 */
interface TasksDependency : PersonCardProvider,
    EmployeesControllerWrapper.Provider,
    PersonControllerWrapper.Provider,
    DocWebViewerFeature,
    MainActivityProvider,
    DocumentFeature,
    DocOpener,
    PassageComponentFactory,
    MassPassagesDocListFilterProvider,
    LinkOpenHandlerCreator.Provider,
    RecipientSelectionProvider,
    RecipientSelectionResultManager.Provider {

    /**
     * Both features are nullable, so an implementation may leave either absent and code using them
     * must handle null.
     */
    val reviewFeature: ReviewFeature?

    val tasksCreateFeature: TasksCreateFeature?
}
