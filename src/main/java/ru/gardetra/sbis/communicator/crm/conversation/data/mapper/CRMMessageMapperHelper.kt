/*
 * Holds the group-consultation flag shared between conversation and message mappers.
 */
package ru.gardetra.sbis.communicator.crm.conversation.data.mapper

import javax.inject.Inject

class CRMMessageMapperHelper @Inject constructor() {
    var isGroupConsultation: Boolean = false
}
