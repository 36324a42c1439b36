package ru.gardetra.sbis.edo.doc.card.extension.switch_edit_mode

import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensions
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuExtension
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuItem
import ru.gardetra.sbis.edo.doc.card.extension.menu.createMutableMenuItemsFlow
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Расширение меню карточки документа, добавляющее переход в режим редактирования документа и выход из него.
 *
 * @see R.string.edodoccardext_start_edit_mode_menu_item
 * @see R.string.edodoccardext_end_edit_mode_menu_item
 */
class SwitchEditModeDocCardExtension<Doc : Any>(
    private val rpDocExtractor: (Doc) -> RpDocument,
    initialConfig: Config<Doc>
) : DocCardExtension<Doc, SwitchEditModeDocCardExtension.Config<Doc>>(initialConfig), DocCardMenuExtension {

    /**
     * Конфиг расширения.
     *
     * @param canEditProvider провайдер для определения доступности режима редактирования
     * @param saveItemModeProvider провайдер для определения режима сохранения редактирования
     */
    class Config<Doc : Any>(
        val canEditProvider: (doc: Doc) -> Boolean,
        val saveItemModeProvider: (doc: Doc) -> EdoExtensions.Config.SwitchEditMode.SaveItemMode
    )

    override val orderInMenu: Int = EdoExtensions.Order.Menu.START_EDIT_MODE_MENU_EXTENSION_ORDER

    override val menuItems: MutableStateFlow<List<DocCardMenuItem>> = createMutableMenuItemsFlow()

    override fun onDocChanged(oldDoc: Doc?, newDoc: Doc) {
        updateMenuItems()
    }

    override fun onStateChanged(oldState: DocCardExtensionState<Doc>, newState: DocCardExtensionState<Doc>) {
        updateMenuItems()
    }

    override fun onConfigChanged(oldConfig: Config<Doc>, newConfig: Config<Doc>) {
        updateMenuItems()
    }

    override fun bindUIHost(uiHost: UIHost) {
        /* nothing */
    }

    /**
     * In view mode the item starts editing, when a launcher is given and the document may be edited. In edit mode
     * it finishes editing. Partial edit mode, no document or an inactive state give no item.
     */
    private fun updateMenuItems() {
        val doc = document
        menuItems.value = when (val state = state) {
            is DocCardExtensionState.Active.InViewMode -> {
                val launcher = state.modeHandler.editModeLauncher
                if (doc != null && launcher != null && config.canEditProvider(doc)) {
                    listOf(
                        DocCardMenuItem(
                            title = PlatformSbisString.Res(R.string.edodoccardext_start_edit_mode_menu_item),
                            icon = SabyIcon.Icon.edit,
                            click = { launcher.launchEditMode() }
                        )
                    )
                } else {
                    emptyList()
                }
            }
            is DocCardExtensionState.Active.InEditMode -> if (doc != null) {
                listOf(
                    DocCardMenuItem(
                        title = PlatformSbisString.Res(R.string.edodoccardext_end_edit_mode_menu_item),
                        icon = SabyIcon.Icon.yes,
                        click = {
                            state.editModeHandler.edit(startDocflowOnSuccess = false, completeModeOnSuccess = true) {}
                        }
                    )
                )
            } else {
                emptyList()
            }
            is DocCardExtensionState.Active.InPartialEditMode,
            is DocCardExtensionState.Inactive -> emptyList()
        }
    }
}
