/*
 * Converts address models between the local AddressModel and the controller's HAddressViewModel,
 * copying field by field in both directions. Coordinates and address parts are delegated to their
 * own mappers, while the parent id is wrapped in or unwrapped from a tuple. The class holds no
 * state, so conversions can be called in any order.
 */
package ru.gardetra.sbis.address_chooser.api.model

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.address_chooser.generated.HAddressViewModel
import ru.gardetra.sbis.address_chooser.impl.common.location.AddressCoordinateMapper
import ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.filter.AddressChooserSearchModelMapper

/**
 * Маппер местных моделей в модели контроллера.
 */
class AddressControllerMapper {

    /**
     * The extension forms only delegate to fromLocal and fromController, so both spellings give
     * the same result.
     */
    fun AddressModel.toController(): HAddressViewModel {
        return fromLocal(this)
    }

    fun HAddressViewModel.toLocal(): AddressModel {
        return fromController(this)
    }

    fun fromLocal(local: AddressModel): HAddressViewModel {
        return HAddressViewModel(local.id).apply {
            label = local.label
            // Only the id goes into field0; the second element is always null, and a null parentId
            // leaves parent null.
            parent = local.parentId?.let { ParcelableTuple2<String, Boolean?>(it, null) as ParcelableTuple2<String, Boolean> }
            name = local.name
            locality = local.locality
            coords = AddressCoordinateMapper.toController(local.coords)
            aptNum = local.aptNum
            entrance = local.entrance
            floor = local.floor
            // The map is copied, so later changes to the view model's metaInfo do not reach the
            // local model's map.
            metaInfo = HashMap(local.metaInfo)
            addressParts = local.addressParts?.let { AddressChooserSearchModelMapper.toController(it) }
        }
    }

    fun fromController(controller: HAddressViewModel): AddressModel {
        // parentId reads only field0 of the tuple, and metaInfo is cast rather than copied, so the
        // local model shares the controller's map.
        return AddressModel(
            id = controller.id,
            parentId = controller.parent?.field0,
            label = controller.label,
            name = controller.name,
            locality = controller.locality,
            coords = AddressCoordinateMapper.toLocal(controller.coords),
            aptNum = controller.aptNum,
            entrance = controller.entrance,
            floor = controller.floor,
            metaInfo = controller.metaInfo as HashMap<String, String>,
            addressParts = controller.addressParts?.let { AddressChooserSearchModelMapper.toLocal(it) }
        )
    }
}
