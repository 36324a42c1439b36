/*
 * Holds the screen's texts for empty milestones, empty or formatted term, and default or
 * required-field errors. The secondary constructor reads each one from string resources, so
 * callers need only a Resources instance.
 */
package ru.gardetra.sbis.tasks.create.draft

import android.content.res.Resources
import ru.gardetra.sbis.tasks.create.R

data class CardDraftPlaceholders(
    val milestonesEmpty: String,
    val termFormat: String,
    val termEmpty: String,
    val errorDefault: String,
    val errorRequiredField: String
) {

    constructor(resources: Resources) : this(
        milestonesEmpty = resources.getString(R.string.tasks_create_draft_milestone_empty),
        termEmpty = resources.getString(R.string.task_create_draft_term_empty),
        termFormat = resources.getString(R.string.task_create_draft_term_format),
        errorDefault = resources.getString(R.string.tasks_create_something_went_wrong),
        errorRequiredField = resources.getString(R.string.tasks_create_field_required)
    )
}
