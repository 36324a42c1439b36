package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.docface.generated.DocFaceDecoration
import ru.gardetra.sbis.docface.generated.FaceType

/**
 * Исполнитель действия или пакет исполнителей.
 */
@Keep
data class TlExecutor(
    /**
     * UUID Лица документа одушевлённого исполнителя
     * (или UUID узла Автор действия неодушевлённого исполнителя).
     */
    var uuid: UUID,
    /**
     * Фамилия исполнителя действия или пустая строка.
     */
    var surname: String = "",
    /**
     * Имя[отчество] одушевлённого исполнителя действия или пустая
     * строка.
     */
    var name: String = "",
    /**
     * Полное имя одушевлённого исполнителя действия или пустая строка.
     */
    var fullName: String = "",
    /**
     * Короткое имя одушевлённого исполнителя действия или пустая
     * строка.
     */
    var shortName: String = "",
    /**
     * Источник аватарки SDK DocFace.
     */
    var type: FaceType = FaceType.PRIVATE_FACE,
    /**
     * URL на аватарку.
     */
    var url: String? = null,
    /**
     * Нестандартная аватарка SDK DocFace.
     */
    var personDecoration: DocFaceDecoration? = null,
    /**
     * Если исполнитель неодушевлённый, содержит пакет конкретных сотрудников.
     */
    var factExecutor: ArrayList<TlExecutor> = arrayListOf()
)
