package ru.gardetra.sbis.communication_decl.videocall.ui

import java.io.Serializable

/**
 * Данные участника исходящего звонка.
 *
 * @property personId идентификатор персоны
 * @property phoneNumbers номера телефонов персоны
 * @property personName имя персоны
 * @property photoUrl адрес фото персоны
 */
data class PersonCallData(
    val personId: String,
    val phoneNumbers: List<String>? = null,
    val personName: String? = null,
    val photoUrl: String? = null
) : Serializable
