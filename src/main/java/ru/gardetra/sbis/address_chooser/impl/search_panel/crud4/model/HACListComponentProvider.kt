/*
 * Supplies the hierarchical list component for the address search screen. create returns the
 * fragment from the factory, createInitialData gives the settings of the first page request built
 * from params.defaultFilter, and createStorageProvider returns the shared collection storage
 * provider. The provider is Parcelable, so it can be saved and restored together with its factory
 * and input params.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.model

import android.os.Bundle
import android.os.Parcelable

import java.util.HashMap

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.address_chooser.generated.HAddressAnchor
import ru.gardetra.sbis.address_chooser.generated.HAddressFilter
import ru.gardetra.sbis.address_chooser.generated.HAddressViewModel
import ru.gardetra.sbis.address_chooser.generated.HierarhyAddressChooserCollectionStorageProvider
import ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.filter.AddressChooserSearchFilterMapper
import ru.gardetra.sbis.address_chooser.impl.search_panel.screen.AddressChooserSearchContract
import ru.gardetra.sbis.crud4.hierarchy_storage.InitialSettings
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentProvider
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.PathModel

@Parcelize
internal class HACListComponentProvider(
    private val listFactory: AddressChooserSearchContract.HACFragmentFactory,
    private val params: AddressChooserSearchContract.InputParams
) : ListComponentProvider<HAddressViewModel, ParcelableTuple2<String, Boolean>, HAddressFilter, PathModel<ParcelableTuple2<String, Boolean>, HashMap<String, String?>>, HAddressAnchor>,
    Parcelable {

    override fun create(bundle: Bundle?): ListComponentFragment<HAddressViewModel, HAddressFilter, PathModel<ParcelableTuple2<String, Boolean>, HashMap<String, String?>>, ParcelableTuple2<String, Boolean>> {
        // The bundle argument is not read. The fragment is built only from the factory and params.
        return listFactory.create(params)
    }

    override fun createInitialData(): InitialSettings<ParcelableTuple2<String, Boolean>, HAddressAnchor, HAddressFilter> {
        // The default filter is mapped through AddressChooserSearchFilterMapper, and the direction
        // is FORWARD. The page size is HACConstants.PAGE_SIZE widened to Long, so 16 becomes 16L.
        return InitialSettings(
            null,
            AddressChooserSearchFilterMapper.toController(params.defaultFilter),
            null,
            DirectionType.FORWARD,
            HACConstants.PAGE_SIZE.toLong()
        )
    }

    override fun createStorageProvider(): HierarhyAddressChooserCollectionStorageProvider {
        // The instance comes from the generated provider's instance() rather than a new object
        // created on each call.
        return HierarhyAddressChooserCollectionStorageProvider.instance()
    }
}
