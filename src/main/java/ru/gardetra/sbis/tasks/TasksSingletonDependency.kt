package ru.gardetra.sbis.tasks

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.attachments_helper.feature.AttachmentViewHelperFactory
import ru.gardetra.sbis.business_tools_decl.contractors.ContractorsCardFeature
import ru.gardetra.sbis.communication_decl.meeting.MeetingActivityProvider
import ru.gardetra.sbis.document.decl.repository.DocumentRepositoryFactory
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.edo_decl.document.DocumentInterface
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.tasks.contract.TasksDependency
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator

/**
 * Реализация зависимостей для модуля Задач.
 */
internal class TasksSingletonDependency : TasksDependency,
        AttachmentViewHelperFactory by TasksPlugin.attachmentViewHelperFactory.get(),
        DownloadFragmentFactory by TasksPlugin.downloadFragmentFactoryProvider.get(),
        PersonCardProvider by TasksPlugin.personCardProvider.get(),
        ContractorsCardFeature by TasksPlugin.contractorsCardFeatureProvider.get(),
        DocumentInterface by TasksPlugin.documentInterfaceProvider.get(),
        DocWebViewerFeature by TasksPlugin.docWebViewerFeatureProvider.get(),
        MainActivityProvider by TasksPlugin.mainActivityProvider.get(),
        LinkOpenHandlerCreator.Provider by TasksPlugin.linkOpenHandlerCreatorProvider.get(),
        MeetingActivityProvider by TasksPlugin.meetingActivityProvider.get(),
        AddAttachmentsUseCase by TasksPlugin.addAttachmentsUseCaseProvider.get(),
        DeleteAttachmentsUseCase by TasksPlugin.deleteAttachmentsUseCaseProvider.get(),
        DocOpener by TasksPlugin.docOpenerProvider.get(),
        DocumentRepositoryFactory by TasksPlugin.docRepoProvider.get()
