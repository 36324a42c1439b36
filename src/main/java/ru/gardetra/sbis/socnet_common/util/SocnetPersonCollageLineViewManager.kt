package ru.gardetra.sbis.socnet_common.util

import ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Данные коллажа персон [PersonCollageLineView]: список фото [dataList] и общее число персон [counter].
 *
 * @property pool пул view, общий для коллажей, созданных одной фабрикой.
 */
class SocnetPersonCollageLineViewManager(val pool: PersonCollageLineViewPool) {

    /**
     * Фабрика менеджеров коллажа.
     */
    fun interface Factory {

        /** Создать менеджер коллажа. */
        fun createManager(): SocnetPersonCollageLineViewManager
    }

    private var data: List<PhotoData>? = null

    /** Фото персон коллажа, null пока данные не заданы. */
    val dataList: List<PhotoData>?
        get() = data

    /** Общее число персон; может быть больше числа фото в [dataList]. */
    var counter: Int = 0
        private set

    /** Число фото в коллаже. */
    val listSize: Int
        get() = data?.size ?: 0

    /**
     * Задать фото персон [dataList] и общее число персон [counter].
     */
    fun setDataList(dataList: List<PhotoData>, counter: Int = dataList.size) {
        data = dataList
        this.counter = counter
    }
}
