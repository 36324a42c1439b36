package ru.gardetra.sbis.videocall.v2.ui.call.mapper

import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.videocall.v2.ui.call.store.CallStore

/**
 * Преобразует [CallStore.PhotoState] в [PhotoData] для отображения фото участника.
 *
 * Возвращает [PersonData] с URL фото и заглушкой из инициалов;
 * при пустых инициалах заглушка не задаётся.
 */
internal fun CallStore.PhotoState.toPhotoData(): PhotoData {
    val stubData = when {
        // Blank initials give no stub even when a color is set.
        initials.isBlank() -> null
        // A leading "#" is stripped from the color. If InitialsStubData construction throws, the
        // stub becomes null instead of failing the mapping.
        initialsColor.isNotBlank() -> runCatching {
            InitialsStubData(
                initials = initials,
                backgroundColorHex = initialsColor.removePrefix("#")
            )
        }.getOrDefault(null)
        else -> runCatching {
            InitialsStubData(
                initials = initials,
                backgroundColorHex = DEFAULT_INITIALS_COLOR
            )
        }.getOrDefault(null)
    }

    return PersonData(
        photoUrl = photoUrl,
        initialsStubData = stubData
    )
}

/**
 * Цвет заглушки инициалов по умолчанию, если [CallStore.PhotoState.initialsColor] пустой.
 */
private const val DEFAULT_INITIALS_COLOR = "9E9E9E"
