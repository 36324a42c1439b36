/*
 * Connects the title editing panel to the picker store. A parcelable Provider keeps only the tag
 * UUID. When the panel asks for a handler, the Provider finds the TagsPickerStore through the
 * panel's fragment and creates a handler for that tag. Confirming a title sends an edit-finished
 * intent carrying a new item with the same UUID and the entered text.
 */
package ru.gardetra.sbis.design.tags.picker.ui

import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.editingPanel.api.ProviderEnvironment
import ru.gardetra.sbis.design.editingPanel.api.TextConfirmationResult
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelEnvironment
import ru.gardetra.sbis.design.tags.picker.default_dependency.DefaultPickerTagItem
import ru.gardetra.sbis.design.tags.picker.store.TagsPickerStore
import ru.gardetra.sbis.design.tags.view.data.TagData
import ru.gardetra.sbis.mvi_extension.findStore

/**
 * Обработчик событий [TagsPickerView] для отображения и сохранения изменений [SbisTitleEditingPanel]
 *
 * @property tagUUID идентификатор редактируемого тега
 * @property store стор пикера тегов
 */
internal class TagsPickerTitleEditingPanelActionHandler(
    private val tagUUID: UUID,
    private val store: TagsPickerStore
) : TitleEditingPanelActionHandler {

    /**
     * Провайдер обработчика событий [SbisTitleEditingPanel] для редактирования тега
     */
    @Parcelize
    class Provider(
        private val tagUUID: UUID
    ) : TitleEditingPanelActionHandler.Provider {
        /**
         * The store is not kept in the provider. It is looked up from movablePanelFragment each
         * time a handler is requested.
         */
        override fun provideTitleEditingPanelActionHandler(environment: ProviderEnvironment): TitleEditingPanelActionHandler {
            return TagsPickerTitleEditingPanelActionHandler(
                tagUUID = tagUUID,
                store = environment.movablePanelFragment
                    .findStore(TagsPickerStore::class).value
            )
        }
    }

    override suspend fun onTitleConfirmed(
        environment: TitleEditingPanelEnvironment,
        text: String
    ): TextConfirmationResult {
        // The edited item is rebuilt from the UUID and the new text only, so TagData gets no other
        // values from the original tag.
        store.accept(
            TagsPickerStore.Intent.EditFinished(
                DefaultPickerTagItem(
                    TagData(
                        uuid = tagUUID,
                        name = text
                    )
                )
            )
        )
        // Success is returned right after accept, without waiting for the store to process the
        // edit.
        return TextConfirmationResult.Success
    }
}
