package ru.gardetra.sbis.edo.passage.presentation.vm.mapper

import java.util.Locale

import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.common.mapper.avatarData
import ru.gardetra.sbis.edo.common.mapper.desc

/**
 * Преобразует список объектов [DocFace] в список [PhotoData].
 * Исполнители без данных для аватара пропускаются.
 *
 * @return список объектов [PhotoData]
 */
fun List<DocFace>.avatarData(): ArrayList<PhotoData> {
    // Order follows the input. Executors whose avatarData() is null are left out, so the result
    // can be shorter than the list.
    val executorsWithImages = arrayListOf<PhotoData>()
    forEach { executor ->
        executor.avatarData()?.let { executorsWithImages.add(it) }
    }
    return executorsWithImages
}

/**
 * Преобразует список объектов [DocFace] в описание:
 * описание первого исполнителя и количество остальных.
 *
 * @return строка для вывода пользователю
 */
fun List<DocFace>.desc(): String {
    // Three executors give the first one's description followed by " (+2)". An empty list gives an
    // empty string.
    return when (this.size) {
        0 -> ""
        1 -> first().desc()
        else -> String.format(Locale.getDefault(), "%s (+%d)", first().desc(), this.size - 1)
    }
}
