package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.profiles.generated.PersonDecoration

/**
 * @description Данные для заголовка документа
 */
@Keep
data class DocumentHeader(
        /** Иерархический путь отдела */
        var departmentPathList: ArrayList<String> = arrayListOf(),
        /** Должность */
        var position: String? = null,
        /** ФИО */
        var fullName: PersonFullName = PersonFullName(),
        /** Текст декорации человека */
        var personDecoration: PersonDecoration? = null,
        /** Ссылка на фото */
        var photoUri: String? = null
)
