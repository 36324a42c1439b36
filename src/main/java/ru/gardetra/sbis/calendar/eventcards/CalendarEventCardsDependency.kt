/*
 * Declares what the calendar event cards module needs from its host. It inherits recipient
 * selection, passage, clients, employee and doc timeline contracts, and adds factories and
 * features for card sections. The expense report and calendar tasks features are nullable, so code
 * that uses them must cope with their absence.
 */
package ru.gardetra.sbis.calendar.eventcards

import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.calendar_decl.calendar.ExpenseReportFeature
import ru.gardetra.sbis.clients_contact_list_feature.feature.ClientsContactListFeature
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponentFactory
import ru.gardetra.sbis.edo.timeline.decl.v2.DocTimelineFacade
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.tasks.feature.CalendarTasksFeature

interface CalendarEventCardsDependency : RecipientSelectionProvider, PassageComponentFactory,
    ClientsFeature, EmployeesControllerWrapper.Provider, DocTimelineFacade {

    val additionalFieldsComponent: AdditionalFieldsComponentFactory

    val attachmentListViewerFactory: AttachmentListViewerFactory

    val employeeProfileControllerWrapper: EmployeeProfileControllerWrapper.Provider

    val addFieldsComponentFactory: AddFieldsComponent.Factory

    val clientsContactListFeature: ClientsContactListFeature

    val linkedDocsComponent: LinkedDocsComponentFactory

    /**
     * Null means the expense report feature is not available in this host.
     */
    val expenseFeature: ExpenseReportFeature?

    val calendarTasksFeature: CalendarTasksFeature?
}
