/*
 * Lazily connects an InformerControllerRepository to a DependencyProvider that wraps
 * InformerController.instance(). Neither object is created until repository is first read.
 */
package ru.gardetra.sbis.crud.informer_controller

import ru.gardetra.sbis.calendar.generated.InformerController
import ru.gardetra.sbis.common.data.DependencyProvider

class InformerControllerCrud {

    private val controller by lazy {
        DependencyProvider.create {
            InformerController.instance()
        }
    }

    val repository: InformerControllerRepository by lazy {
        InformerControllerRepositoryImpl(controller)
    }
}
