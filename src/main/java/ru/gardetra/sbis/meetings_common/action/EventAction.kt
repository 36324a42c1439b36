/*
 * Declares EventAction, an interface with no members that other types implement to mark themselves
 * as actions.
 */
package ru.gardetra.sbis.meetings_common.action

interface EventAction
