/*
 * Store taking Intent, holding State, emitting Label, and also handling intents.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.motivation_common.common.IntentHandler

interface RatingDetailsStore : Store<Intent, State, Label>, IntentHandler<Intent>
