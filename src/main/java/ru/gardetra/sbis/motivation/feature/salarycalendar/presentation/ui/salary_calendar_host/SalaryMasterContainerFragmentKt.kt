/*
 * Holds the child container id shared by the fragment's lookups.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host

import ru.gardetra.sbis.motivation.R

internal val masterFragmentContainerId = R.id.motivation_salary_fragment_container
