/*
 * Binds MVIKotlin's Store contract to this package's Intent, State and Label types.
 */
package ru.gardetra.sbis.person_card.features.blocks.motivation_block.store

import com.arkivanov.mvikotlin.core.store.Store

internal interface MotivationStore : Store<Intent, State, Label>
