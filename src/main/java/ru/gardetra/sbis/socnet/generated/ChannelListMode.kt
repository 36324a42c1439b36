/*
 * Four channel list modes; ChannelListFilter starts in MAIN_FILTER_FULL by default.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Режим списка каналов.
 */
@Keep
enum class ChannelListMode {
    MAIN_FILTER_FULL,
    NEWS_RECIPIENTS_GROUPS,
    SHOW_ON_MAIN_PAGE_GROUPS,
    SHOW_ON_MAIN_PAGE_HUMAN
}
