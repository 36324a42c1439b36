/*
 * Defines the mail filter options, each holding a string-resource title; unlike ChatType, it does
 * not implement ThemeRegistryFilter, so it gives no filter-view text of its own.
 */
package ru.gardetra.sbis.communicator.declaration.model

import ru.gardetra.sbis.communicator.declaration.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Типы фильтрации писем
 *
 */
enum class MailType(val title: PlatformSbisString.Res) {
    ALL(
        title = PlatformSbisString.Res(R.string.communicator_declaration_filter_mail_all)
    ),
    UNREAD(PlatformSbisString.Res(R.string.communicator_declaration_filter_mail_unread)),
    IMPORTANT(PlatformSbisString.Res(R.string.communicator_declaration_filter_mail_important)),
    WITH_ATTACHMENTS(PlatformSbisString.Res(R.string.communicator_declaration_filter_mail_with_attachments))
}
