package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Карточка телефонной книги */
@Keep
data class PhoneBookCard(
    var name: String = "",
    var phones: ArrayList<String> = arrayListOf(),
    var emails: ArrayList<String> = arrayListOf()
)
