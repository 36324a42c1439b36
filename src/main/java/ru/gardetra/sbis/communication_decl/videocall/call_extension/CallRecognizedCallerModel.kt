package ru.gardetra.sbis.communication_decl.videocall.call_extension

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * Представляет собой дто-объект для отображения в карточке распознанного абонента.
 * Представлено обобщенное поведения объекта.
 *
 * @property title         заголовок
 * @property subtitle      подзаголовок
 * @property photoData     информация для загрузки фото
 *
 */
@Parcelize
data class CallRecognizedCallerModel(
    val title: String,
    val subtitle: String,
    val photoData: PersonData,
) : Parcelable
