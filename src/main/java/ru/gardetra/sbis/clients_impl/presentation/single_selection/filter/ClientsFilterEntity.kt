/*
 * Holds the filter settings for a client list and builds a new ClientCollectionFilter from them
 * each time filter is read. Folder navigation keeps a stack of folders under initialFolder, and
 * the search text is kept in LiveData. addFolder, removeLastFolder and updateSearchText each
 * recompute the filter and pass it to the listener given to setListener. The plain property
 * setters and the update methods for responsible and department only store values, which take
 * effect the next time filter is read. getFilterConfigForOpening turns the same state into a
 * FilterConfig for the filter screen.
 */
package ru.gardetra.sbis.clients_impl.presentation.single_selection.filter

import android.os.ParcelUuid
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.UUID
import ru.gardetra.sbis.clients_datasource.data.ClientEntityType
import ru.gardetra.sbis.clients_datasource.data.ClientFilter
import ru.gardetra.sbis.clients_datasource.domain.ClientsMapper
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_feature.data.CrmClient.ClientFolder
import ru.gardetra.sbis.clients_filters_feature.FilterConfig
import ru.gardetra.sbis.clients_filters_feature.MyFilter
import ru.gardetra.sbis.clients_filters_feature.Region
import ru.gardetra.sbis.crm.generated.ClientCollectionFilter

/**
 * Логика состояния настроек фильтрации списка клиентов. Содержит в себе логику
 * изменения их значений.
 * Принимает на вход параметры, которые влияют на доступность некоторых настроек.
 *
 * @param initialFolder - корневая папка
 * @param includeContacts - флаг отображения контактных лиц
 * @param withFolders - флаг добавление папок
 * @param includeOurOrg - флаг, нужно ли включать Нашу организацию
 */
class ClientsFilterEntity(
    private val initialFolder: ClientFolder?,
    private val includeContacts: Boolean,
    private val withFolders: Boolean,
    private val includeOurOrg: Boolean
) : ClientsFilterContract {

    companion object {
        const val OPEN_FILTER_LIST_TAG = "OPEN_FILTER_LIST_TAG"
    }

    /**
     * Starts as null, so any refresh made before setListener is called is dropped.
     */
    private var refreshListener: ((filter: ClientCollectionFilter) -> Unit)? = null

    /**
     * Stack of folders entered below initialFolder; the last element is the current folder.
     */
    private val path = mutableListOf<ClientFolder>()

    /**
     * Wraps the nullable listener so that callers can invoke it without a null check.
     */
    private val refreshAction: (filter: ClientCollectionFilter) -> Unit = { filter ->
        refreshListener?.invoke(filter)
    }

    /**
     * Starts as "" rather than null, so an unset search counts as blank text.
     */
    private val _searchText: MutableLiveData<String> = MutableLiveData("")

    override val searchText: LiveData<String>
        get() = _searchText

    override var responsible: UUID? = null
    override var responsibleDepartment: UUID? = null
    override var region: Region? = null
    override var clientType: ClientType? = null
    override var byTagList: Set<UUID>? = null
    override var byUUID: UUID? = null

    /**
     * An empty path falls back to initialFolder, which can itself be null, giving a null folderId.
     */
    val currentFolder: ClientFolder?
        get() = if (path.isNotEmpty()) {
            path.last()
        } else {
            initialFolder
        }

    override val filter: ClientCollectionFilter
        get() {
            val folderType = if (withFolders) ClientEntityType.ALL else ClientEntityType.CLIENT

            val textFilter = searchText.value

            // Folders and clients are mixed only when folders are allowed, no other restriction is
            // set and the text is blank. For example, with withFolders true and nothing else set,
            // the text "ab" gives CLIENT and "  " gives ALL; any restriction gives CLIENT.
            val clientDataFilterType = when {
                withFolders && !isThereSomeFilterRestrictions() ->
                    if (textFilter != null && textFilter.isNotBlank()) ClientEntityType.CLIENT else ClientEntityType.ALL
                else -> ClientEntityType.CLIENT
            }

            val regionInfo = region?.code
            // A null tag set and an empty tag set both give false.
            val byTags = byTagList?.isNotEmpty() ?: false
            val currentFolderId = currentFolder?.id

            // Blank text is sent as null, and byUUID becomes a list of zero or one element.
            return ClientsMapper.toControllerFilter(
                ClientFilter.CrmFilter(
                    folderType,
                    clientDataFilterType,
                    byTags,
                    includeContacts,
                    includeOurOrg,
                    byTagList,
                    listOfNotNull(byUUID),
                    region = regionInfo,
                    clientType = clientType,
                    responsible = responsible,
                    responsibleDepartment = responsibleDepartment,
                    folderId = currentFolderId,
                    textFilter = textFilter?.takeIf { it.isNotBlank() }
                )
            )
        }

    override fun getFilterConfigForOpening(responsibleId: UUID?, responsibleDepartmentId: UUID?) =
        FilterConfig(
            requestTag = OPEN_FILTER_LIST_TAG,
            tagUUIDList = byTagList?.map { ParcelUuid(it) }?.toMutableSet() ?: mutableSetOf(),
            clientType = clientType,
            myCases = when {
                // MY needs the stored responsible to equal the given responsibleId. Otherwise any
                // stored department gives MY_DEPARTMENT, even one that differs from
                // responsibleDepartmentId. byUUID is null under MY; otherwise it is byUUID, or
                // responsible if byUUID is null, so responsible A with responsibleId B gives A.
                responsible != null && responsible == responsibleId -> MyFilter.MY
                responsibleDepartment != null -> MyFilter.MY_DEPARTMENT
                else -> null
            },
            region = region,
            byUUID = (if (responsible != null && responsible == responsibleId) null else byUUID ?: responsible)
                ?.let { ParcelUuid(it) },
            responsibleUUID = responsibleId?.let { ParcelUuid(it) },
            responsibleDepartmentUUID = responsibleDepartmentId?.let { ParcelUuid(it) }

        )

    /**
     * Each push notifies the listener at once with the filter for the new folder.
     */
    fun addFolder(folder: ClientFolder) {
        path.add(folder)
        refreshAction(filter)
    }

    /**
     * Returns false without notifying when the path is already empty, so the caller can tell
     * whether a level was left.
     */
    fun removeLastFolder(): Boolean {
        if (path.isNotEmpty()) {
            path.removeLast()
            refreshAction(filter)
            return true
        }
        return false
    }

    /**
     * Only stores the id; no refresh is sent here.
     */
    override fun updateResponsible(id: UUID?) {
        responsible = id
    }

    override fun updateResponsibleDepartment(id: UUID?) {
        responsibleDepartment = id
    }

    /**
     * The value is set before filter is read, because filter takes its text from searchText.value.
     */
    override fun updateSearchText(searchString: String) {
        _searchText.value = searchString
        refreshAction(filter)
    }

    /**
     * A non-null field counts as a restriction, but an empty tag set does not.
     */
    private fun isThereSomeFilterRestrictions(): Boolean {
        return byUUID != null ||
                responsible != null ||
                clientType != null ||
                responsibleDepartment != null ||
                region != null ||
                (byTagList?.isNotEmpty() ?: false)
    }

    /**
     * Only one listener is kept; a new call replaces the earlier one.
     */
    fun setListener(listener: ((ClientCollectionFilter) -> Unit)) {
        refreshListener = listener
    }
}
