/*
 * Bus event asking for a bottom load relative to an anchor id.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.domain.commands

data class LoadBottomEvent(val anchorId: Int)
