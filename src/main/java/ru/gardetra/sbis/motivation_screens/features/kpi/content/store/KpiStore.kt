/*
 * Gives the KPI content store one type that is both an MVI store and an intent handler.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.motivation_common.common.IntentHandler

interface KpiStore : Store<Intent, State, Label>, IntentHandler<Intent>
