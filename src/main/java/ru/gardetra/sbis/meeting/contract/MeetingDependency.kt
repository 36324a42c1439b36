package ru.gardetra.sbis.meeting.contract

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.business_tools_decl.contractors.ContractorsCardFeature
import ru.gardetra.sbis.clients_detail.ClientCardFeature
import ru.gardetra.sbis.clients_representative_card.ClientRepresentativeComponent
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.videocall.bl.CallStateProvider
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpenerRegistry
import ru.gardetra.sbis.link_share.ui.LinkShareFragmentProvider
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.tasks.feature.CalendarTasksFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Зависимости модуля.
 */
interface MeetingDependency : DocOpener,
    DocOpenerRegistry,
    AttachmentListViewerFactory,
    RecipientSelectionProvider,
    PersonCardProvider,
    LinkShareFragmentProvider,
    LoginInterface.Provider,
    ViewerSliderIntentFactory,
    MainActivityProvider,
    LinkOpenHandlerCreator.Provider,
    ApiService.Provider,
    PersonControllerWrapper.Provider {

    /** Инжектим поставщика фичи карточки контрагента */
    val contractorsCardFeature: ContractorsCardFeature?

    /** Инжектим поставщика фичи для календаря */
    val calendarTasksFeature: CalendarTasksFeature?

    /** Инжектим поставщика фичи карточки клиента */
    val clientCardFeature: ClientCardFeature?

    /** Инжектим поставщика фичи карточки представительства клиента */
    val clientRepresentativeComponent: ClientRepresentativeComponent?

    /** Инжектим поставщика фичи DatePicker */
    val datePickerFeature: SbisPeriodPickerFeature?

    /** Инжектим поставщика фичи для отзывов */
    val reviewFeature: ReviewFeature?

    /** Поставщик актуального [CallStateProvider]. */
    val callStateProvider: CallStateProvider?

    /** Поставщик экземпляра [CallActivityProvider]. */
    val callActivityProvider: CallActivityProvider?
}
