/*
 * Holds a CarouselOfFavoritedViewModel and a Long index, both reassignable; toString renders them
 * as ItemWithIndexOfCarouselOfFavoritedViewModel{item=…,index=…}, so index 3 ends in index=3}.
 */
package ru.gardetra.sbis.wiki.generated

class ItemWithIndexOfCarouselOfFavoritedViewModel(
    var item: CarouselOfFavoritedViewModel,
    var index: Long
) {
    override fun toString(): String {
        var __sb: StringBuilder = StringBuilder()
        __sb.append("ItemWithIndexOfCarouselOfFavoritedViewModel")
        __sb.append("{")
        __sb.append("item=").append(item)
        __sb.append(",").append("index=").append(index)
        __sb.append("}")
        return __sb.toString()
    }

}
