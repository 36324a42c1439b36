/*
 * A singleton function object that returns InformerController.instance() each time it is invoked.
 */
package ru.gardetra.sbis.calendar.eventcards.doc_creation_handler

import ru.gardetra.sbis.calendar.generated.InformerController

/**
 * Провайдер [InformerController].
 */
internal object InformerControllerProvider : () -> InformerController {
    override fun invoke(): InformerController = InformerController.instance()
}
