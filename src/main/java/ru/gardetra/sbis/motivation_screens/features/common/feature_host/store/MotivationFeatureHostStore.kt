/*
 * Store type for the feature host, keyed to its Intent, State and Label.
 */
package ru.gardetra.sbis.motivation_screens.features.common.feature_host.store

import com.arkivanov.mvikotlin.core.store.Store

internal interface MotivationFeatureHostStore : Store<Intent, State, Label>
