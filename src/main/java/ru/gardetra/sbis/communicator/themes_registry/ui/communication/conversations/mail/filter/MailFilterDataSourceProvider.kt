/*
 * Parcelable factory that holds the current mail filter and selected tag and turns them into a
 * MailFilterDataSource on request.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.mail.filter

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.bridge.HandlerComponentBridge
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.filters.MailFilter
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource
import ru.gardetra.sbis.design.tags.view.data.TagData

/** Провайдер для [MailFilterDataSource]. */
@Parcelize
internal class MailFilterDataSourceProvider(
    private val currentFilter: MailFilter?,
    private val selectedTag: TagData?
) : SbisFilterDataSource.Provider {

    /**
     * Each call returns a new data source built from the same stored filter and tag.
     */
    override fun provideDataSource(bridge: HandlerComponentBridge): SbisFilterDataSource =
        MailFilterDataSource(currentFilter, selectedTag)
}
