/*
 * Parcelable factory that the filter framework calls to get a data source. It picks the chat or
 * dialog source by isChat and passes it the matching fields of the stored configuration.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.bridge.HandlerComponentBridge
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.filters.ConversationFilterConfiguration
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource

/**
 * Провайдер источника данных фильтра чатов или диалогов.
 *
 * @param configuration кастомная конфигурация фильтра.
 * @param isChat признак открытия фильтра чатов.
 */
@Parcelize
internal class ThemeFilterDataSourceProvider(
    private val configuration: ConversationFilterConfiguration,
    private val isChat: Boolean
) : SbisFilterDataSource.Provider, Parcelable {
    /**
     * Builds a new source on each call. The chat source receives only chatType; the dialog source
     * receives dialogType and tag.
     */
    override fun provideDataSource(bridge: HandlerComponentBridge): SbisFilterDataSource {
        return if (isChat) {
            ChatFilterDataSource(configuration.chatType)
        } else {
            DialogFilterDataSource(configuration.dialogType, configuration.tag)
        }
    }
}
