/*
 * Turns a city list query result into item models, one per city, keeping the result order.
 */
package ru.gardetra.sbis.city_selector.model

import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.dictionaries.generated.ListResultOfCityMapOfStringString

/**
 * Маппер для преобразования результата запроса списка городов в модель элемента.
 *
 */
class CitySelectorMapper :
    ListMapper<ListResultOfCityMapOfStringString, CitySelectorItemModel> {

    /**
     * @see ListMapper.invoke
     */
    override fun invoke(result: ListResultOfCityMapOfStringString): List<CitySelectorItemModel> {
        return result.result.map {
            // The id is converted with toString; title takes nameWithPrefix, while cityValue keeps
            // the bare name.
            CitySelectorItemModel(
                id = it.id.toString(),
                title = it.nameWithPrefix,
                cityValue = it.name
            )
        }
    }
}
