/*
 * Marker interface with no members, implemented by MessageInformationFragment.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.presentation

interface MessageInformationView
