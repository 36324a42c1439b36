/*
 * Gives a member only those phone numbers of an outgoing video call that pass the mobile-number
 * check.
 */
package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.contract.VideoCallFeatureImpl
import ru.gardetra.sbis.videocall.data.model.member.Member

/**
 * Формирование списка мобильных телефонных номеров.
 *
 * @param callType тип вызова
 */
private class MobilePhoneFilter(private val callType: CallType) : (Member) -> Unit {
    override fun invoke(member: Member) {
        // callType must be CallType.OutgoingVideo or the cast throws; null phoneNumbers yield an
        // empty list.
        val filteredNumbers = (callType as CallType.OutgoingVideo).phoneNumbers?.filter { phone -> VideoCallFeatureImpl.phoneIsMobile(phone) }
                ?: emptyList()
        member.setMobilePhoneNumbers(filteredNumbers)
    }
}
