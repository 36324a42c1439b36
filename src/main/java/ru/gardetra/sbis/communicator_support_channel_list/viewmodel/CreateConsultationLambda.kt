/*
 * Defines a file-private suspending lambda with a Unit receiver that returns its UUID argument
 * unchanged.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID

private val CreateConsultationLambda: suspend Unit.(UUID) -> UUID = { uuid -> uuid }
