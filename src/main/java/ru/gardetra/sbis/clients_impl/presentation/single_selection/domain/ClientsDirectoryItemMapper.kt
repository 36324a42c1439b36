/*
 * Turns each controller row of the Directory tab into a list item. The row is converted to a
 * client or folder and wrapped by the base helpers with the current search text and visible
 * fields. It is then put into a clickable binding item with a directory layout, and taps go to the
 * constructor callbacks.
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

/**
 * Маппер для создания айтема вкладки "Справочник".
 *
 * @property displayedFields Список отображаемых в списке полей.
 * @property searchText Подстрока поиска.
 * @property onClickClient Action обработки нажатия на клиента.
 * @property onClickFolder Action обработки нажатия на папку.
 */
internal class ClientsDirectoryItemMapper(
    private val displayedFields: List<DisplayedField>,
    private val searchText: LiveData<String?>,
    private val onClickClient: (Client) -> Unit,
    private val onClickFolder: (ClientFolder) -> Unit
) : ClientsBaseItemMapper() {

    /**
     * The search text is read from searchText.value on each call, so an item highlights whatever
     * query was current when it was mapped. A null value yields no highlighting.
     */
    override fun map(model: ClientListViewModel, function: (ClientListViewModel) -> Unit): Item<out Any, out RecyclerView.ViewHolder> {
        val clientModel = ClientsMapper.fromController(model)
        // This when expression handles only Client and ClientFolder. For example, displayedFields
        // of [INN] gives a client item that shows the INN but not the KPP.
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
     * Directory items set isClickable and isResolveBinding but do not set isSelectable, unlike the
     * registry items.
     */
    private fun createClientBindingItem(data: SingleItem.Client): BindingItem<SingleItem.Client> = BindingItem(
        data = data,
        layoutRes = R.layout.clients_impl_directory_client,
        options = Options(isClickable = true, isResolveBinding = true)
    )

    private fun createFolderBindingItem(data: SingleItem.Folder): BindingItem<SingleItem.Folder> = BindingItem(
        data = data,
        layoutRes = R.layout.clients_impl_directory_folder,
        options = Options(isClickable = true, isResolveBinding = true)
    )
}
