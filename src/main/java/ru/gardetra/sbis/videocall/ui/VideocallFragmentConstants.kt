/*
 * Holds the SIP dialer fragment tag, prefixed with VideocallFragment's class name.
 */
package ru.gardetra.sbis.videocall.ui

internal val SIP_DIALER_FRAGMENT_TAG = VideocallFragment::class.java.name + ".SIP_DIALER_FRAGMENT_TAG"
