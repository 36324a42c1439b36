/*
 * Builds the filter panel content for dialogs. It always includes a chip selector over DialogType
 * and adds a tag catalog filter, preset to the given tag, when the tags feature is present. Each
 * time itemsStream is read, it rebuilds both models and emits them once as a list, with the type
 * selector first. TagsManager supplies the view that shows the chosen tag on the panel. It is
 * Parcelable, so it can be carried inside the catalog model.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.filter

import android.content.Context
import android.os.Parcelable
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.communicator.declaration.model.DialogType
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.communicator.themes_registry.ThemesRegistryFacade
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterItemModel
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
import java.io.Serializable

const val FILTER_BY_DIALOG_TYPE_KEY = "FILTER_BY_DIALOG_TYPE_KEY"
/**
 * Key under which the tag catalog filter is registered with the tags feature.
 */
const val FILTER_BY_TAGS_KEY = "FILTER_BY_TAGS_KEY"

/**
 * Источник данных фильтра диалогов.
 *
 * @param dialogType тип диалога
 * @param selectedTag выбранный тег.
 */
internal class DialogFilterDataSource(
    private val dialogType: DialogType,
    private val selectedTag: TagData?
) : SbisFilterDataSource {

    private fun createSingleFilterByType(): SbisFilterSelectorModel<DialogType> {
        val allTypesItem = SbisFilterSelectorItem<DialogType>(
            SbisFilterStringProvider.Res(DialogType.ALL.title.stringRes),
            value = DialogType.ALL
        )
        val selectedItem = SbisFilterSelectorItem<DialogType>(
            SbisFilterStringProvider.Res(dialogType.title.stringRes),
            value = dialogType
        )

        // Same layout as the chat selector: an empty title, every DialogType entry as a chip in
        // declaration order, and single selection. These are followed by a list holding the chosen
        // type and a list holding ALL.
        return SbisFilterSelectorModel(
            SbisFilterStringProvider.Value(""),
            FILTER_BY_DIALOG_TYPE_KEY,
            DialogType.entries.map { item ->
                SbisFilterSelectorItem(
                    SbisFilterStringProvider.Res(item.title.stringRes),
                    value = item
                )
            },
            SbisFilterSelectorDisplayMode.Chips(),
            SbisFilterSelectorSelectionType.SINGLE,
            listOf(selectedItem),
            listOf(allTypesItem)
        )
    }

    private fun createTagsFilter(): SbisFilterCatalogModel<Fragment, TagData>? {
        // Turns the optional tag into the selector value list. Null gives an empty list; otherwise
        // it gives one item labelled with the tag name. For example, a tag named Urgent becomes
        // one item with the text Urgent.
        fun buildSelectedValue(tag: TagData?): List<SbisFilterSelectorItem<TagData>> {
            return when {
                tag != null -> listOf(SbisFilterSelectorItem(SbisFilterStringProvider.Value(tag.name), value = tag))
                else -> emptyList()
            }
        }

        // Without the tags feature this returns null and no tag filter is added. Otherwise the
        // feature builds a catalog model that renders through TagsManager and uses a message-tag
        // picker in single selection mode.
        return if (isTagsEnabled()) {
            ThemesRegistryFacade.themesRegistryDependency.tagsFeature?.getFilterCatalogProvider(
                SbisFilterStringProvider.Res(R.string.communicator_filter_tag_title),
                FILTER_BY_TAGS_KEY,
                buildSelectedValue(selectedTag),
                SbisFilterViewSelectedValue.View(TagsManager(selectedTag)),
                TagsPickerConfig.CollectionSource(
                    type = TagsEntityType.MESSAGE,
                    selectionMode = TagsSelectionMode.Single(false)
                )
            )
        } else null
    }

    private fun isTagsEnabled(): Boolean = ThemesRegistryFacade.themesRegistryDependency.tagsFeature != null

    override val itemsStream: Flow<Iterable<SbisFilterItemModel<*>>>
        get() = flowOf(buildList {
            add(createSingleFilterByType())
            // Added only when non-null, so the emitted list holds one or two filters.
            createTagsFilter()?.let(::add)
        })

    @Parcelize
    class TagsManager(val tagData: TagData?) :
        SbisFilterViewSelectedValue.ViewManager<TagView, SbisFilterCatalogModel<Fragment, TagData>>, Parcelable {
        // Creates the panel view for the initial tag at medium size. The view is hidden when no
        // tag was given.
        override fun getView(context: Context): TagView {
            val view = TagView(context)
            updateByData(view, tagData)
            view.size = TagSize.M
            return view
        }

        // Refreshes the view from the catalog model's current selection. Only the first selected
        // item is shown, and an empty selection hides the view.
        override fun TagView.update(model: SbisFilterCatalogModel<Fragment, TagData>) {
            updateByData(this, model.value.firstOrNull()?.value)
        }

        // Visibility follows the data, so clearing the tag also hides the view.
        private fun updateByData(view: TagView, newData: TagData?) = with(view) {
            data = newData
            isVisible = newData != null
        }
    }
}
