/*
 * Holds the search text, data sources and parameter lists of an address filter; all fields are
 * mutable, and itemsIds alone defaults to null instead of an empty list.
 */
package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep

import java.util.ArrayList

import ru.gardetra.sbis.CXX.ParcelableTuple2

@Keep
data class HAddressFilter(

    var search: String? = null,

    var dataSource: DataSource = DataSource(),

    var dataSources: ArrayList<DataSource> = ArrayList(),
 
    var additionalParameters: ArrayList<AdditionalParameter> =  ArrayList(),

    var prioritizeParametes: ArrayList<AdditionalParameter> = ArrayList(),
    
    var itemsIds: ArrayList<ParcelableTuple2<String, Boolean>>? = null 
)
