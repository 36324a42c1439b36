/*
 * Declares one file-private string constant, SYNC_STATE_KEY, usable only here.
 */
@file:JvmName("OurOrgDataServiceWrapperImplKt")

package ru.gardetra.sbis.our_organisations.common

private const val SYNC_STATE_KEY = "sync_started"
