/*
 * Gives a paged list of milestones to choose from everything it needs: the first-page filter and
 * size, the items selected at the start, the content fragment and the storage provider. The
 * constructor's two arguments drive every choice. The selection mode sets the starting selection.
 * The use case sets the fragment type and whether rights are checked while the filter is built.
 * With @Parcelize, the provider and its arguments can be written to a Parcel.
 */
package ru.gardetra.sbis.tasks.milestones.selection

import android.os.Bundle

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.hierarchy_storage.InitialSettings
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentProvider
import ru.gardetra.sbis.mobile.milestones.generated.MilestonesCollectionFilter
import ru.gardetra.sbis.mobile.milestones.generated.MilestonesModel
import ru.gardetra.sbis.mobile.milestones.generated.MilestonesStorageProvider
import ru.gardetra.sbis.mobile.milestones.generated.ViewFactory
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings
import ru.gardetra.sbis.tasks.feature.MilestonesFeature

@Parcelize
class MilestonesListComponentProvider(
    private val args: MilestonesFeature.SelectionFragmentArgs,
    private val useCase: MilestonesSelectionUseCase
) : ListComponentProvider<MilestonesModel, ParcelableTuple1<UUID>, MilestonesCollectionFilter, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, UUID> {

    /**
     * The filter is taken once from a filters controller, which is deactivated right after. The
     * first page starts with no identifier or anchor and reads forward.
     */
    override fun createInitialData(): InitialSettings<ParcelableTuple1<UUID>, UUID, MilestonesCollectionFilter> {
        // Rights are not checked only for the Filters use case.
        val filtersController = initFiltersController(withoutRightsChecking = useCase is MilestonesSelectionUseCase.Filters)
        val filter = filtersController.getResultFilter()

        filtersController.deactivate()

        return InitialSettings(
            filter = filter,
            identifier = null,
            anchor = null,
            direction = DirectionType.FORWARD,
            pageSize = INITIAL_SCROLL_TARGET)
    }

    /**
     * Single mode starts with nothing selected. Milti wraps each id in a one-element tuple, so two
     * ids give two tuples.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createSettings(): Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>> = Settings(
        selection = SelectionData(
            selected = when (args) {
                is MilestonesFeature.SelectionFragmentArgs.Single -> arrayListOf()
                is MilestonesFeature.SelectionFragmentArgs.Milti -> args.selectedIds.map { ParcelableTuple1(it) } as ArrayList<ParcelableTuple1<UUID>>
            }
        )
    )

    override fun createStorageStateKey(): String = super.createStorageStateKey()

    /**
     * Only the Filters fragment gets an argument, its use case's default title.
     */
    override fun create(extra: Bundle?): MilestonesSelectionContentFolderFragment = when (useCase) {
        is MilestonesSelectionUseCase.Filters -> FiltersContentFolderFragment.newInstance(useCase.defaultTitle)
        is MilestonesSelectionUseCase.Common -> CommonContentFolderFragment.newInstance()
    }

    override fun createStorageProvider(): MilestonesStorageProvider {
        return ViewFactory.instance().crud4StorageProvider()
    }

    /**
     * Zero reports no special objects, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int = 0

    private companion object {
        /**
         * Passed as the page size of the first request, so the first load asks for up to 90 items.
         */
        private const val INITIAL_SCROLL_TARGET = 90L
    }
}
