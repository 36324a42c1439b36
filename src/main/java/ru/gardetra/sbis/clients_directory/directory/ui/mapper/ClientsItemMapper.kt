/*
 * Maps each decorated client-list entry to a list item. Client models become bound client rows,
 * configured by the legal or person settings, the selection state and an optional swipe menu.
 * Folder models become bound folder rows. User actions on the rows are forwarded to the supplied
 * action delegate as item clicks, folder openings or named custom actions. Every item gets the
 * same section options, fixed at construction from the card flag.
 */
package ru.gardetra.sbis.clients_directory.directory.ui.mapper

import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.clients_datasource.domain.toType
import ru.gardetra.sbis.clients_directory.R
import ru.gardetra.sbis.clients_list_common.registry.data.SelectionMode
import ru.gardetra.sbis.clients_list_common.registry.getSwipeMenu
import ru.gardetra.sbis.clients_registry.RegistryItemCase
import ru.gardetra.sbis.crm.generated.ClientBaseModel
import ru.gardetra.sbis.crm.generated.ClientFolderViewModel
import ru.gardetra.sbis.crm.generated.HClientListViewModel
import ru.gardetra.sbis.crm_decl.groups.data.ClientGroupType
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SpanBig
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.SelectionStatus

/**
 * Маппер из пары моделей реестра в BindingItem.
 *
 * @param registryItemCase набор параметров для отображения элементов реестра
 * @param isItemAsCard флаг отображения в виде карточки
 * @param hasSwipeMenu флаг наличия меню по свайпу
 */
internal class ClientsItemMapper(
    private val registryItemCase: RegistryItemCase,
    private val isItemAsCard: Boolean,
    private val hasSwipeMenu: Boolean,
    private val includedGroupTypes: Set<ClientGroupType>,
    private val selectionMode: SelectionMode? = null
) : ItemInSectionMapper<
    Decorated<HClientListViewModel, ParcelableTuple2<UUID, UUID>>,
    Item<out Any, out RecyclerView.ViewHolder>,
    ParcelableTuple2<UUID, UUID>
    > {

    /**
     * Опции секции: при отображении в виде карточек используется крупный размер колонки,
     * в остальных случаях значения по умолчанию.
     */
    private val sectionOptions = if (isItemAsCard) {
        Options(
            false,
            cardOption = SpanBig
        )
    } else Options()

    override fun map(
        item: Decorated<HClientListViewModel, ParcelableTuple2<UUID, UUID>>,
        actionDelegate: ItemActionDelegate<Decorated<HClientListViewModel, ParcelableTuple2<UUID, UUID>>, ParcelableTuple2<UUID, UUID>>
    ): Item<out Any, out RecyclerView.ViewHolder> {
        // Assumes every item carries an origin; a null origin throws NullPointerException here
        // before any mapping happens.
        val origin = item.origin!!.data.value

        // Any origin other than a client model or folder model throws IllegalStateException, so
        // the list must contain only those two kinds.
        return when (origin) {
            is ClientBaseModel -> {
                val itemConfig = when {
                    // Legal client types use the legal item config, and every other type uses the
                    // person config.
                    origin.type.toType().isLegal -> registryItemCase.legalItemConfig
                    else -> registryItemCase.personItemConfig
                }
                // The callbacks capture the decorated item, so the delegate receives the wrapper
                // rather than the unwrapped origin. The checkbox reports the custom action
                // "select_action". With hasSwipeMenu false, no swipe entries are created.
                val clientVM = createClientVm(
                    item = origin,
                    config = itemConfig,
                    selectionMode = selectionMode,
                    includedGroupTypes = includedGroupTypes,
                    checkboxValue = when (item.isSelected) {
                        // Both SET and ACTIVE render as a checked box, and only UNSET renders as
                        // unchecked.
                        SelectionStatus.SET,
                        SelectionStatus.ACTIVE -> SbisCheckboxValue.CHECKED
                        SelectionStatus.UNSET -> SbisCheckboxValue.UNCHECKED
                    },
                    itemClickAction = { actionDelegate.itemClick(item) },
                    checkboxAction = { actionDelegate.customAction(item, "select_action") },
                    swipeMenu = if (hasSwipeMenu) getSwipeMenu(
                            toFolderAction = { actionDelegate.customAction(item, "TO_FOLDER") },
                            deleteAction = { actionDelegate.customAction(item, "DELETE_CLIENT") }
                    ) else emptyList()
                )
                // Overlap is turned off in card mode. Client rows may be hidden, while folder rows
                // set only stable ids.
                BindingItem(
                    item = clientVM,
                    layoutId = R.layout.clients_directory_client,
                    options = ru.gardetra.sbis.list.view.item.Options(
                        canBeHidden = true,
                        isOverlapEnabled = !isItemAsCard,
                        hasStableIds = true
                    )
                )
            }
            is ClientFolderViewModel -> {
                // Folders get only an open action, with no selection checkbox or swipe menu.
                val folderVM = createClientFolderVm(
                    model = origin,
                    action = { actionDelegate.openFolderClick(item) }
                )
                BindingItem(
                    item = folderVM,
                    layoutId = R.layout.clients_directory_folder,
                    options = ru.gardetra.sbis.list.view.item.Options(
                        hasStableIds = true
                    )
                )

            }
            else -> error("Маппинг данного типа в реестре клиентов невозможен!")
        }
    }

    /**
     * Returns the same precomputed options for every item, whatever its content.
     */
    override fun mapSection(item: Decorated<HClientListViewModel, ParcelableTuple2<UUID, UUID>>): Options {
        return sectionOptions
    }
}
