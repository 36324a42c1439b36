/*
 * Formats the account's phone for the widget: provider reads it, treating a null account or phone
 * as empty, and convertNumber keeps only ASCII digits and lays them into a mask.
 */
package ru.gardetra.sbis.auth_settings.switch_account.item.update

import org.apache.commons.lang3.CharUtils
import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * Отформатировать телефон переданного [UserAccount]
 *
 * @param account аккаунт пользователя
 */
internal class PhoneProvider(
        private val account: UserAccount?
) {
    /**
     * Преобразование номера телефона в виде +7 (912) 345-67-89
     */
    private fun convertNumber(originNumber: String): String {
        if (originNumber.isNotEmpty()) {
            // The mask is chosen from the raw first character, before filtering, so "79123456789"
            // becomes "+7 (912) 345-67-89".
            val pattern = if (originNumber[0] == '7' || originNumber[0] == '+') {
                "+X (XXX) XXX-XX-XX"
            } else {
                "X (XXX) XXX-XX-XX"
            }
            val number = originNumber.filter { CharUtils.isAsciiNumeric(it) }.toString()
            return buildString {
                var index = 0
                for (char in pattern) {
                    // Stops once digits run out, so "7912" gives "+7 (912"; digits past the mask's
                    // eleven are dropped.
                    if (number.lastIndex + 1 == index) break
                    val toAppend = if (char == 'X') number[index++] else char
                    append(toAppend)
                }
            }
        }
        return originNumber
    }

    /**
     * Поставщик телефона на виджет
     */
    fun provider(): String {
        val phone = account?.phone
        // A null account or phone becomes "", which convertNumber returns unchanged.
        return convertNumber(phone.orEmpty())
    }
}
