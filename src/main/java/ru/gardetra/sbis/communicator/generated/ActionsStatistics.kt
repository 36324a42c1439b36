/*
 * Lists the actions that ActionStatisticsController.send reports, one constant per call together
 * with a count. They cover mentions, opened tabs and previews, message navigation and cache reuse,
 * document signing and mail actions. @Keep stops code shrinking from removing or renaming the
 * constants that native code receives.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Enum значения для статистики действий */
@Keep
enum class ActionsStatistics {
    MENTION,
    MENTION_WITH_RECEIVER,
    OPEN_TAB_DOCUMENTS,
    OPEN_TAB_TASKS,
    OPEN_TAB_LINKS,
    OPEN_TAB_MEMBERS,
    OPEN_CONVERSATION_PREVIEW,
    OPEN_MESSAGE_SEARCH,
    QUOTE_NAVIGATION,
    PINNED_MESSAGE_NAVIGATION,
    THEME_TAIL_NAVIGATION,
    SEARCHED_MESSAGE_NAVIGATION,
    MESSAGE_NAVIGATION,
    CACHED_MESSAGE_NAVIGATION,
    NOT_CACHED_MESSAGE_NAVIGATION,
    OPEN_QUOTE_PREVIEW,
    OPEN_PINNED_MESSAGE_PREVIEW,
    OPEN_THEME_PREVIEW,
    REUSED_CACHED_MESSAGE,
    CREATED_CACHE_AREA,
    DOCUMENT_SIGNING,
    MAIL_REGISTRY_OPEN,
    MAIL_OPEN,
    MAIL_CHAIN_VIEW,
    MAIL_SEND,
    MAIL_FORWARD,
    MAIL_REPLY,
    MAIL_MARK_AS_SPAM,
    MAIL_MARK_MAIL_AS_IMPORTANT,
    MAIL_MARK_CHAIN_AS_IMPORTANT,
    MAIL_FOLDER_OPEN,
    MAIL_SEARCH
}
