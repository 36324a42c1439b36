/*
 * Specializes the generic crud3 Wrapper for conversation files. It fixes the collection, its
 * observer, ThemeAttachmentFilter as the filter, pagination by ThemeAttachmentAnchor, indexed
 * items and ThemeAttachmentViewModel as the item type, and adds no members.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.data

import ru.gardetra.sbis.communicator.generated.ThemeAttachmentAnchor
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentFilter
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentViewModel
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

internal interface ConversationFilesWrapper : Wrapper<
    Collection<ThemeAttachmentViewModel>,
    ConversationFilesObserver,
    ThemeAttachmentFilter,
    Pagination<ThemeAttachmentAnchor>,
    ItemWithIndex<ThemeAttachmentViewModel>,
    ThemeAttachmentViewModel>
