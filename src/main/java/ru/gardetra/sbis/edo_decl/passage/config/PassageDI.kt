package ru.gardetra.sbis.edo_decl.passage.config

import ru.gardetra.sbis.mobile.docflow.generated.IPassage

/**
 * Поставщик контроллера переходов по документу.
 */
interface PassageDI {

    /** Контроллер переходов, создаваемый при первом обращении. */
    fun iPassage(): Lazy<IPassage>

    /**
     * Фабрика контроллера переходов поверх [di].
     */
    class IPassageFactory(private val di: PassageDI) : PassageDI by di, ControllerFactory<IPassage> {

        override fun createController(): IPassage = di.iPassage().value
    }
}
