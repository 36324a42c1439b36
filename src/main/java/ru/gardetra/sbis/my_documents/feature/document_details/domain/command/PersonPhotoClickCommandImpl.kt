/*
 * Turns a click on an employee photo into an OpenPersonProfile event on the RxBus, leaving
 * navigation to the bus subscribers.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.domain.command

import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope

/**
 * Реализация команды, выполняющейся при клике на фото сотрудника
 */
@FragmentScope
internal class PersonPhotoClickCommandImpl @Inject constructor(
    private val bus: RxBus
) : PersonPhotoClickCommand {

    override fun invoke(uuid: UUID?) {
        // A null uuid posts no event.
        uuid?.let { bus.post(OpenPersonProfile(it)) }
    }
}
