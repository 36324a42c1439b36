/*
 * Copies address parts field by field between the module's AddressParts and the generated
 * AddressParts, in both directions.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.filter

import ru.gardetra.sbis.address_chooser.api.model.AddressParts
import ru.gardetra.sbis.address_chooser.generated.AddressParts as CrudAddressParts

/**
 * Маппер для объектов моделей реализованных в этом модуле
 */
internal object AddressChooserSearchModelMapper {

    /**
     * Both methods pass the eight fields by position in the same order. The two stay exact
     * inverses only while both constructors keep that order.
     */
    fun toController(parts: AddressParts): CrudAddressParts {
        return CrudAddressParts(
            parts.country,
            parts.countryReg,
            parts.state,
            parts.stateDistrict,
            parts.city,
            parts.cityDistrict,
            parts.street,
            parts.hs,
        )
    }

    fun toLocal(parts: CrudAddressParts): AddressParts {
        return AddressParts(
            parts.country,
            parts.countryReg,
            parts.state,
            parts.stateDistrict,
            parts.city,
            parts.cityDistrict,
            parts.street,
            parts.hs,
        )
    }
}
