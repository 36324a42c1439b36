/*
 * Bus event asking for a middle load relative to an anchor id.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.domain.commands

data class LoadMiddleEvent(val anchorId: Int)
