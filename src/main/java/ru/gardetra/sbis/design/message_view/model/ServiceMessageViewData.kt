/*
 * Wraps a CoreMessageData and delegates its members to it, adding either a service message or a
 * service group, a spannable text, a CRM icon type, rating data and an operator flag. Equality
 * compares the text by its characters, compares the message and the group through the imported
 * equals helper, and compares the remaining fields and the wrapped message data through
 * EqualsBuilder.
 */
package ru.gardetra.sbis.design.message_view.model

import android.text.Spannable

import java.util.UUID

import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder

import ru.gardetra.sbis.communicator.generated.CrmConsultationIconType
import ru.gardetra.sbis.communicator.generated.ServiceMessage
import ru.gardetra.sbis.communicator.generated.ServiceMessageGroup
import ru.gardetra.sbis.design.message_view.content.crm_views.rate_view.ServiceRateData
import ru.gardetra.sbis.design.message_view.content.service_views.ServiceMessageClickableSpan
import ru.gardetra.sbis.design.message_view.utils.equals

/**
 * Вью-дата сервисного сообщения.
 *
 * @property serviceMessage                   сервисное сообщение
 * @property serviceMessageGroup              данные сервисной группы
 * @property clickableSpan                    обработчик нажатий на текст сообщения
 * @property rateServiceMessage               данные оценки
 * @property consultationIconType             тип иконки чата с CRM
 * @property text                             текст сервисного сообщения или группы
 */
data class ServiceMessageViewData(
        private val messageData: CoreMessageData,
        override val serviceMessage: ServiceMessage? = null,
        override val serviceMessageGroup: ServiceMessageGroup? = null,
        var clickableSpan: ServiceMessageClickableSpan? = null,
        override val text: Spannable,
        override val consultationIconType: CrmConsultationIconType?,
        val rateServiceMessage: ServiceRateData? = null,
        val isOperator: Boolean,
        override val sourceMessageUuid: UUID? = null
        ): ServiceViewData, CoreMessageData by messageData {

    /**
     * Every instance reports SERVICE_MESSAGE, whether it holds a single message or a group.
     */
    override val type = MessageType.SERVICE_MESSAGE

    /**
     * Both flags are computed once, at construction, from serviceMessageGroup, and both are false
     * when no group is given.
     */
    val isServiceGroup = serviceMessageGroup != null
    /** признак свёрнутой сервисной группы */
    val isFoldedServiceMessageGroup = serviceMessageGroup?.folded ?: false

    // Текст сравнивается по содержимому, сервисные сообщения и группы - через отдельные компараторы
    override fun equals(other: Any?): Boolean {
        // Null and objects of any other type are never equal.
        return if (other !is ServiceMessageViewData) {
            false
        } else {
            // contentEquals compares only the characters, so two texts with the same characters
            // but different spans count as equal.
            text.contentEquals(other.text) &&
                    equals(serviceMessage, other.serviceMessage) &&
                    equals(serviceMessageGroup, other.serviceMessageGroup) &&
                    EqualsBuilder()
                            .append(clickableSpan, other.clickableSpan)
                            .append(consultationIconType, other.consultationIconType)
                            .append(rateServiceMessage, other.rateServiceMessage)
                            .append(isOperator, other.isOperator)
                            .append(messageData, other.messageData)
                            .isEquals
        }
    }

    /**
     * The text is hashed by its string form to match the character comparison in equals. The type
     * and the two group flags come from other fields, so they add no new distinctions.
     */
    override fun hashCode() = HashCodeBuilder()
            .append(serviceMessage)
            .append(serviceMessageGroup)
            .append(clickableSpan)
            .append(text.toString())
            .append(consultationIconType)
            .append(rateServiceMessage)
            .append(isOperator)
            .append(type)
            .append(isServiceGroup)
            .append(isFoldedServiceMessageGroup)
            .toHashCode()
}
