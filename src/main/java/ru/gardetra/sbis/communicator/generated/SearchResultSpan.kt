package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Класс, описывающий границы строки, по которой произошло совпадение с условием фильтра.
 */
@Keep
data class SearchResultSpan(
    var start : Int = 0,
    
    var end : Int = 0
){

}
