/*
 * Supplies the list component with everything it needs to show "Our organisations": the fragment
 * from the injected list factory, the initial root, filter and page size, the view and selection
 * settings, and the storage provider. Except for storage, all of these come from the OurOrgParams,
 * mode and management-accounting flag given at construction. The provider is Parcelable, so these
 * constructor arguments travel with it.
 */
package ru.gardetra.sbis.our_organisations.host

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.crud4.hierarchy_storage.InitialSettings
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentProvider
import ru.gardetra.sbis.our_organisations.feature.data.OrgIdentifier
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.our_organisations.list.contract.OurOrgListContract
import ru.gardetra.sbis.our_organisations.list.data.OurOrgListMode
import ru.gardetra.sbis.our_organisations.list.data.OurOrgMapper
import ru.gardetra.sbis.ourorg.generated.OurorgCollectionAnchor
import ru.gardetra.sbis.ourorg.generated.OurorgCollectionStorageProvider
import ru.gardetra.sbis.ourorg.generated.OurorgFilter
import ru.gardetra.sbis.ourorg.generated.OurorgViewModel
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.SelectionTypeFlags
import ru.gardetra.sbis.service.generated.Settings
import ru.gardetra.sbis.service.generated.ViewProperties

/**
 * Number of items requested per page, passed to InitialSettings in createInitialData.
 */
internal const val PAGE_SIZE = 60L

internal const val VIEW_POST_SIZE = 15

@Parcelize
class OurOrgListFragmentProvider(
    private val listFactory: OurOrgListContract.OurOrgListFactory,
    private val initParams: OurOrgParams,
    private val ourOrgListMode: OurOrgListMode,
    private val isManagementAccountingEnabled: Boolean
) : ListComponentProvider<OurorgViewModel, ParcelableTuple1<String>, OurorgFilter, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, OurorgCollectionAnchor>,
    Parcelable {
    /**
     * The bundle is ignored. The fragment depends only on the params and mode fixed at
     * construction.
     */
    override fun create(bundle: Bundle?): ListComponentFragment<OurorgViewModel, OurorgFilter, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, ParcelableTuple1<String>> {
        return listFactory.create(initParams, ourOrgListMode)
    }

    override fun createInitialData(): InitialSettings<ParcelableTuple1<String>, OurorgCollectionAnchor, OurorgFilter> {
        // A null rootOrganisation gives a null root. Otherwise its string form is wrapped, e.g.
        // root 42 becomes ParcelableTuple1("42").
        val root = initParams.rootOrganisation?.let { ParcelableTuple1(it.toString()) }
        // The default filter is built from the params and the accounting flag, then converted to
        // the controller's filter type. No anchor is passed, and pages of PAGE_SIZE are loaded in
        // the FORWARD direction.
        val data: InitialSettings<ParcelableTuple1<String>, OurorgCollectionAnchor, OurorgFilter> = InitialSettings(
            root,
            OurOrgMapper.toControllerFilter(
                OurOrgMapper.createDefaultFilter(
                    initParams,
                    isManagementAccountingEnabled
                )
            ),
            null,
            DirectionType.FORWARD,
            PAGE_SIZE
        )
        return data
    }

    override fun createSettings(): Settings<ParcelableTuple1<String>, SelectionData<ParcelableTuple1<String>>> {
        val data = Settings<ParcelableTuple1<String>, SelectionData<ParcelableTuple1<String>>>()
        // Both view properties take isMultipleChoice, so a single-choice list gets false for both.
        data.properties =
            ViewProperties(initParams.isMultipleChoice, initParams.isMultipleChoice)
        val selectionData = SelectionData<ParcelableTuple1<String>>()
        val selection = initParams.selectedOrgIdentifier

        // Each identifier form becomes a list of strings. Numeric ids go through toString, string
        // ids are kept as they are, and the empty identifier yields no selection. For example, ids
        // [3, 7] become ["3", "7"], each wrapped in a tuple.
        val selected = when (selection) {
            OrgIdentifier.OrgIdentifierEmpty -> emptyList()
            is OrgIdentifier.OrgIdentifierId -> selection.id.map { it.toString() }
            is OrgIdentifier.OrgIdentifierString -> selection.id
        }.map { ParcelableTuple1(it) }.asArrayList()

        selectionData.selected = selected
        // Selection is recursive and accepts both nodes and leaves.
        selectionData.recursive = true
        selectionData.types = EnumFlags<SelectionTypeFlags>().apply {
            append(SelectionTypeFlags.NODE)
            append(SelectionTypeFlags.LEAF)
        }
        data.selection = selectionData
        val resetOrgIdentifier = initParams.resetOrgIdentifier
        // The reset selection is a copy of the current selection data, keeping its recursive flag
        // and types. Only the selected items are replaced with those from resetOrgIdentifier,
        // mapped the same way as above.
        val defaultSelection = data.selection?.let { currentSelection ->
            val newSelected = when (resetOrgIdentifier) {
                OrgIdentifier.OrgIdentifierEmpty -> emptyList()
                is OrgIdentifier.OrgIdentifierId -> resetOrgIdentifier.id.map { it.toString() }
                is OrgIdentifier.OrgIdentifierString -> resetOrgIdentifier.id
            }.map { ParcelableTuple1(it) }.asArrayList()
            currentSelection.copy(selected = newSelected)
        }
        // An empty reset list leaves defaultSelection null, e.g. when resetOrgIdentifier is
        // OrgIdentifierEmpty.
        data.defaultSelection =
            defaultSelection?.takeIf { it.selected.isNotEmpty() }
        return data
    }

    /**
     * Storage depends neither on the params nor on the mode. It always comes from the generated
     * provider's instance().
     */
    override fun createStorageProvider(): CollectionStorageProvider<OurorgViewModel, ParcelableTuple1<String>, OurorgFilter, OurorgCollectionAnchor> {
        return OurorgCollectionStorageProvider.instance()
    }
}
