package ru.gardetra.sbis.mobile.milestones.links.generated

import androidx.annotation.Keep

import java.util.HashSet
import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.docflow.generated.DocPriorityModel

/**
 * Вьюмодель вех и сроков
 * [milestonesTitle] заголовок блока веха или вехи
 * [termTitle] заголовок блока срок
 * [milestones] веха или вехи документа
 * [term] срок документа
 * [priority] приоритет документа
 * [isMilestonesSelectable] можно ли выбрать веху / вехи
 */
@Keep
data class DocCardTermViewModel(
    var milestonesTitle: String = "",
    var termTitle: String = "",
    var milestones: HashSet<UUID> = HashSet(),
    var term: LocalDate? = null,
    var priority: DocPriorityModel? = null,
    var isMilestonesSelectable: Boolean = true
)
