/*
 * Choices the transfer menu reports through the showMenuTransfer callback.
 */
package ru.gardetra.sbis.calendar.vacation.dict.ui

enum class TransferMenu {
    TRANSFER, DELETE
}
