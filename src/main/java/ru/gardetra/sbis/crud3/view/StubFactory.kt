package ru.gardetra.sbis.crud3.view

import androidx.annotation.AnyThread
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Фабрика для создания заглушек.
 */
public fun interface StubFactory {

    /**
     * Создать заглушку.
     *
     * @param stubType тип заглушки
     * @return контент для заглушки
     */
    @AnyThread
    public fun create(stubType: StubType): StubViewContent

}
