package ru.gardetra.sbis.design.profile.personcollagelist.controller

import androidx.annotation.IntRange
import androidx.annotation.Px
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.design.profile_decl.person.CollageItemLayoutType
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize

/**
 * API коллажа фото персон в строку.
 */
interface PersonCollageLineViewApi {

    /** Ширина, нужная для показа [count] элементов. */
    @Px
    fun getMinRequiredWidth(@IntRange(from = 0) count: Int): Int

    /** Установить фото. */
    fun setDataList(dataList: List<PhotoData>)

    /** Расположение элементов. */
    fun setItemLayoutType(layoutType: CollageItemLayoutType)

    /** Отступ между элементами ([CollageItemLayoutType.LINE]) или их перекрытие ([CollageItemLayoutType.OVERLAP]). */
    fun setItemOffset(@Px offset: Int)

    /** Наибольшее число видимых элементов. */
    fun setMaxVisibleCount(@IntRange(from = 1) count: Int)

    /** Размер элемента. */
    fun setSize(size: PhotoSize)

    /** Общее число элементов, включая не переданные в [setDataList]: лишние показываются счётчиком. */
    fun setTotalCount(count: Int)

    /** Пул элементов. */
    fun setViewPool(pool: PersonCollageLineViewPool)
}
