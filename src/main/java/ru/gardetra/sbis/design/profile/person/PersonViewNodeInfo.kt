package ru.gardetra.sbis.design.profile.person

/**
 * Задать полное имя персоны [fullName] для узла доступности фото.
 */
fun PersonView.setFullNameForNodeInfo(fullName: String) {
    contentDescription = fullName
}
