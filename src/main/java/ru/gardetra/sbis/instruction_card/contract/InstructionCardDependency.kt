package ru.gardetra.sbis.instruction_card.contract

import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerFragmentFactory
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpenerRegistry
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider

/**
 * Зависимость фичи "карточка инструкции".
 */
interface InstructionCardDependency : CommonSingletonComponent, DocOpener, DocOpenerRegistry,
    AttachmentViewerFragmentFactory, ConversationProvider, DownloadFragmentFactory, ExternalStorageProvider
