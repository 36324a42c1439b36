/*
 * Builds the filter panel models for the mail list from a previously applied MailFilter and tag: a
 * type selector shown as chips, a period picker and, only when the tags feature dependency is
 * present, a tag catalog filter. itemsStream assembles these models in that order into one list.
 * Each read of itemsStream rebuilds the models from the two constructor values. TagsManager
 * supplies the tag chip that shows the chosen tag and hides itself when there is none.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.mail.filter

import android.content.Context
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.communicator.declaration.model.MailType
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.communicator.themes_registry.ThemesRegistryFacade
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.filters.MailFilter
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterItemModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterPeriodModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterPeriodPickerMode
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterPeriodPickerSettings
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorDisplayMode
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorSelectionType
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewSelectedValue
import ru.gardetra.sbis.design.tags.picker.data.TagsEntityType
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig
import ru.gardetra.sbis.design.tags.picker.data.TagsSelectionMode
import ru.gardetra.sbis.design.tags.view.TagView
import ru.gardetra.sbis.design.tags.view.data.TagData
import ru.gardetra.sbis.design.tags.view.data.TagSize

/**
 * Keys naming the three filter models, one key passed into each model built below.
 */
const val FILTER_MAIL_BY_TYPE_KEY = "FILTER_MAIL_BY_TYPE_KEY"
const val FILTER_MAIL_BY_PERIOD_KEY = "FILTER_MAIL_BY_PERIOD_KEY"
const val FILTER_MAIL_BY_TAGS_KEY = "FILTER_MAIL_BY_TAGS_KEY"

/** Реализация [SbisFilterDataSource] для фильтрации списка писем. */
internal class MailFilterDataSource(
    private val currentFilter: MailFilter?,
    private val selectedTag: TagData?,
) : SbisFilterDataSource {

    /**
     * initValue holds only the type from currentFilter, or is empty when there is no filter or no
     * type. resetValue is always MailType.ALL, and items offers every MailType entry in enum
     * order.
     */
    private fun createSingleFilterByType(): SbisFilterSelectorModel<MailType> {
        val items = mutableListOf<SbisFilterSelectorItem<MailType>>()
        currentFilter?.type?.let { type ->
            items.add(SbisFilterSelectorItem(SbisFilterStringProvider.Res(type.title.stringRes), value = type))
        }
        val reset = SbisFilterSelectorItem(SbisFilterStringProvider.Res(MailType.ALL.title.stringRes), value = MailType.ALL)
        return SbisFilterSelectorModel(
            title = SbisFilterStringProvider.Value(""),
            key = FILTER_MAIL_BY_TYPE_KEY,
            items = MailType.entries.map { type ->
                SbisFilterSelectorItem(SbisFilterStringProvider.Res(type.title.stringRes), value = type)
            },
            displayMode = SbisFilterSelectorDisplayMode.Chips(),
            selectionType = SbisFilterSelectorSelectionType.SINGLE,
            initValue = items,
            resetValue = listOf(reset)
        )
    }

    /**
     * initValue is null when there is no current filter or it has no period, so the picker starts
     * empty.
     */
    private fun createSingleFilterByPeriod(): SbisFilterPeriodModel {
        return SbisFilterPeriodModel(
            title = SbisFilterStringProvider.Res(R.string.communicator_mail_filter_period),
            key = FILTER_MAIL_BY_PERIOD_KEY,
            periodPickerMode = SbisFilterPeriodPickerMode.Big(SbisFilterPeriodPickerSettings(true)),
            initValue = currentFilter?.period,
            null
        )
    }

    /**
     * Tags filtering is on only while the dependency exposes a non-null tagsFeature.
     */
    private fun isTagsEnabled(): Boolean {
        return ThemesRegistryFacade.themesRegistryDependency.tagsFeature != null
    }

    private fun createTagsFilter(): SbisFilterCatalogModel<Fragment, TagData>? {
        if (!isTagsEnabled()) return null

        // Reads tagsFeature again to get a non-null reference; if it is null here, the tags filter
        // is dropped just as when the check above fails.
        val provider = ThemesRegistryFacade.themesRegistryDependency.tagsFeature ?: return null

        val title = SbisFilterStringProvider.Res(R.string.communicator_filter_tag_title)
        // The picker searches mail tags and is limited to single selection.
        val searchMetadata = TagsPickerConfig.CollectionSource(
                entityType = TagsEntityType.MAIL,
                selectionMode = TagsSelectionMode.Single(false)
        )

        // Wraps selectedTag into a one-item selection titled with its name; with no tag this is
        // null and orEmpty below turns it into an empty list.
        val selectedItems = selectedTag?.let {
            listOf(
                    SbisFilterSelectorItem(
                            title = SbisFilterStringProvider.Value(it.name),
                            value = selectedTag
                    )
            )
        }

        // The feature's provider builds the catalog model; TagsManager is seeded with the same
        // tag, so the chip shows it before any model update arrives.
        return provider.getFilterCatalogProvider(
                title = title,
                key = FILTER_MAIL_BY_TAGS_KEY,
                value = selectedItems.orEmpty(),
                view = SbisFilterViewSelectedValue.View(TagsManager(selectedTag)),
                searchMetadata = searchMetadata
        )
    }

    /**
     * As a getter, each access builds fresh models; flowOf emits that single list and completes,
     * with the tags entry last and present only when createTagsFilter returns non-null.
     */
    override val itemsStream: Flow<List<SbisFilterItemModel<*>>>
        get() {
            return flowOf(
                    buildList {
                        add(createSingleFilterByType())
                        add(createSingleFilterByPeriod())
                        createTagsFilter()?.let { add(it) }
                    }
            )
        }

    @Parcelize
    class TagsManager(val tagData: TagData?) : SbisFilterViewSelectedValue.ViewManager<TagView, SbisFilterCatalogModel<Fragment, TagData>> {
        /**
         * Creates the chip at size M with the initial tag; it starts hidden when tagData is null.
         */
        override fun getView(context: Context): TagView {
            return TagView(context).also {
                it.updateByData(tagData)
                it.size = TagSize.M
            }
        }

        /**
         * On model change shows the first selected catalog value; an empty selection sets null and
         * hides the chip.
         */
        override fun TagView.update(model: SbisFilterCatalogModel<Fragment, TagData>) {
            updateByData(model.value.firstOrNull()?.value)
        }

        /**
         * Sets data and visibility together, so the chip is visible exactly when it has a tag.
         */
        private fun TagView.updateByData(newData: TagData?) {
            data = newData
            isVisible = newData != null
        }
    }
}
