package ru.gardetra.sbis.crud3.view

import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Фабрика, отдающая для заглушки любого типа содержимое, которое [factory] создаёт для [StubType.NO_DATA].
 */
class StubFactoryOneForAll(private val factory: StubFactory) : StubFactory {

    override fun create(stubType: StubType): StubViewContent = factory.create(StubType.NO_DATA)
}
