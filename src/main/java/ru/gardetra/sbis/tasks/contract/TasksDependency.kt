package ru.gardetra.sbis.tasks.contract

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.attachments_helper.feature.AttachmentViewHelperFactory
import ru.gardetra.sbis.business_tools_decl.contractors.ContractorsCardFeature
import ru.gardetra.sbis.communication_decl.meeting.MeetingActivityProvider
import ru.gardetra.sbis.document.decl.repository.DocumentRepositoryFactory
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.edo_decl.document.DocumentInterface
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator

/**
 * Зависимости модуля "Задачи"
 */
@Deprecated("Переход на CRUD-овый модуль задач")
interface TasksDependency :
    AttachmentViewHelperFactory,
    DownloadFragmentFactory,
    PersonCardProvider,
    ContractorsCardFeature,
    DocumentInterface,
    DiskAttachmentsDependency,
    DocWebViewerFeature,
    MainActivityProvider,
    LinkOpenHandlerCreator.Provider,
    MeetingActivityProvider,
    DocOpener,
    DocumentRepositoryFactory
