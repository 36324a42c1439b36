/*
 * These constants set how many winners and rating participants are prepared in advance.
 */
@file:JvmName("RatingWidgetViewFactoryKt")

package ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories

const val COUNT_PREPARED_WINNERS = 3

const val COUNT_PREPARED_RATING_PARTICIPANTS = 5
