/*
 * Holds the fill and counter colours that the cluster render plugin factory passes on.
 */
package ru.gardetra.sbis.map_utils.api

import ru.gardetra.sbis.design.theme.res.SbisColor

data class ClusterConfig(
    val fillColor: SbisColor,
    val counterColor: SbisColor
)
