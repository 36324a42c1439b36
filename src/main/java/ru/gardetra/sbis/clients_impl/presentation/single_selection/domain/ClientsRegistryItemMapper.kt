/*
 * Turns each controller row of the Registry tab into a list item, the same way the directory
 * mapper does. The differences are registry layouts, items that are also selectable, and its own
 * section options. Taps on a client or folder go to the constructor callbacks.
 */
package ru.gardetra.sbis.clients_impl.presentation.single_selection.domain

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.clients_datasource.domain.ClientsMapper
import ru.gardetra.sbis.clients_feature.data.CrmClient.Client
import ru.gardetra.sbis.clients_feature.data.CrmClient.ClientFolder
import ru.gardetra.sbis.clients_feature.di.DisplayedField
import ru.gardetra.sbis.clients_impl.R
import ru.gardetra.sbis.clients_impl.presentation.single_selection.data.SingleItem
import ru.gardetra.sbis.crm.generated.ClientListViewModel
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.SectionOptions

/**
 * Маппер для создания айтема вкладки "Реестр".
 *
 * @property displayedFields Список отображаемых в списке полей.
 * @property searchText Подстрока поиска.
 * @property onClickClient Action обработки нажатия на клиента.
 * @property onClickFolder Action обработки нажатия на папку.
 */
internal class ClientsRegistryItemMapper(
    private val displayedFields: List<DisplayedField>,
    private val searchText: LiveData<String?>,
    private val onClickClient: (Client) -> Unit,
    private val onClickFolder: (ClientFolder) -> Unit
) : ClientsBaseItemMapper() {

    /**
     * The search text is sampled from the LiveData as each row is mapped. Rows mapped before the
     * query changed keep their old highlighting until they are mapped again.
     */
    override fun map(model: ClientListViewModel, function: (ClientListViewModel) -> Unit): Item<out Any, out RecyclerView.ViewHolder> {
        val clientModel = ClientsMapper.fromController(model)
        // Each click lambda captures its own client or folder, so a tap reports the model of the
        // tapped row.
        return when (clientModel) {
            is Client -> createClientBindingItem(
                createClientVm(
                    clientModel,
                    searchText.value,
                    displayedFields.contains(DisplayedField.INN),
                    displayedFields.contains(DisplayedField.KPP),
                ) { onClickClient.invoke(clientModel) }
            )
            is ClientFolder -> createFolderBindingItem(createClientFolderVm(clientModel, searchText.value) { onClickFolder(clientModel) })
        }
    }

    /**
     * Every section in this tab gets no top margin and no dividers, whatever its model. The fully
     * qualified name is needed because the item Options class is already imported under that name.
     */
    override fun mapSection(model: ClientListViewModel): SectionOptions =
        ru.gardetra.sbis.list.view.section.Options(hasTopMargin = false, hasDividers = false)

    /**
     * Here isSelectable is set on both client and folder items, which the directory mapper leaves
     * out.
     */
    private fun createClientBindingItem(data: SingleItem.Client): BindingItem<SingleItem.Client> = BindingItem(
        data = data,
        layoutRes = R.layout.clients_impl_registry_client,
        options = Options(isClickable = true, isSelectable = true, isResolveBinding = true)
    )

    private fun createFolderBindingItem(data: SingleItem.Folder): BindingItem<SingleItem.Folder> = BindingItem(
        data = data,
        layoutRes = R.layout.clients_impl_registry_folder,
        options = Options(isClickable = true, isSelectable = true, isResolveBinding = true)
    )
}
