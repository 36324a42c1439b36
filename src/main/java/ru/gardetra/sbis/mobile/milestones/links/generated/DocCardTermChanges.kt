package ru.gardetra.sbis.mobile.milestones.links.generated

import androidx.annotation.Keep

import java.util.HashSet
import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.docflow.generated.DocPriorityModel

/**
 * Информация об изменении сроков и вех
 * [initialMilestones] изначальные веха или вехи документа
 * [currentMilestones] текущая веха или вехи документа
 * [initialPriority] изначальный приоритет
 * [currentPriority] текущий приоритет
 * [previousTerm] предыдущий срок документа
 * [currentTerm] текущий срок документа
 */
@Keep
data class DocCardTermChanges(
    var initialMilestones: HashSet<UUID> = HashSet(),
    var currentMilestones: HashSet<UUID> = HashSet(),
    var initialPriority: DocPriorityModel? = null,
    var currentPriority: DocPriorityModel? = null,
    var previousTerm: LocalDate? = null,
    var currentTerm: LocalDate? = null
)
