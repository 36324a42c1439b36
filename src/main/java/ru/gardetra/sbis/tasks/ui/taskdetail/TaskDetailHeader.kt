package ru.gardetra.sbis.tasks.ui.taskdetail

import android.os.Parcelable
import androidx.annotation.Px
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.person_decl.profile.model.SbisPersonViewData
import ru.gardetra.sbis.person_decl.profile.model.SbisPersonViewPhotoDataType
import ru.gardetra.sbis.task_common.data.Face
import ru.gardetra.sbis.task_common.data.FaceType
import ru.gardetra.sbis.task_common.utils.getPersonSurnameAndName
import ru.gardetra.sbis.task_common.utils.toSbisPersonViewData

/**
 * Класс с данными, используемыми на детализации задачи в качестве заголовка.
 *
 */
internal sealed class TaskDetailHeader: Parcelable {


    companion object {

        /**
         * Создать правильный экземпляр заголовка задачи на основе переданного списка физ. лиц, организаций и подразделений.
         * Результат зависит от количества участников и их типа.
         *
         * @param faces Список участников задачи
         * @param photoSize Размер фотографии, если участников меньше четырех
         * @param smallPhotoSize Размер фотографии, если участников четыре и более
         *
         * @return Экземпляр класса с правильно подсчитанным заголовком
         */
        @JvmStatic
        fun create(faces: List<Face>, @Px photoSize: Int, @Px smallPhotoSize: Int): TaskDetailHeader {
            // The header kind depends only on the participant count. No faces give the empty
            // header. One face gives a contractor or person header depending on its type. Two or
            // more faces always give a group header, whatever their types.
            return when (faces.size) {
                0 -> EmptyTaskDetailHeader
                1 -> {
                    val person = faces.first()
                    val personTitle = person.getPersonSurnameAndName()

                    when {
                        // Only a contractor gets the company photo style and its url. Every other
                        // face type is shown as a person, with its unit as the grey subtitle.
                        person.type == FaceType.CONTRACTOR -> {
                            val url = person.url
                            ContractorTaskDetailHeader(
                                personTitle, url, arrayListOf(person.toSbisPersonViewData(photoSize).apply { photoDataType = SbisPersonViewPhotoDataType.COMPANY })
                            )
                        }
                        else -> {
                            val description = person.unit
                            PersonTaskDetailHeader(personTitle, description, arrayListOf(person.toSbisPersonViewData(photoSize).apply { photoDataType = SbisPersonViewPhotoDataType.PERSON }))
                        }
                    }


                }
                else -> {
                    val arrayFaces = ArrayList<String>()
                    val arrayPerson = ArrayList<SbisPersonViewData>()
                    // Names are capped at four, and from four faces on the photo size drops to
                    // smallPhotoSize. For example, 3 faces give 3 names at photoSize, and 6 faces
                    // give 4 names and 6 photos at smallPhotoSize.
                    val countFaces = if (faces.size < 4) faces.size else 4
                    val sizePhoto = if (faces.size < 4) photoSize else smallPhotoSize

                    for (i in 0 until faces.size) {

                        val person = faces[i]
                        // Every face gets a photo entry, not only the named ones. photoDataType is
                        // not set here, unlike in the single-face branch.
                        arrayPerson += person.toSbisPersonViewData(sizePhoto)

                        if (i < countFaces)
                            arrayFaces += person.personName.getLastName()
                    }

                    GroupTaskDetailHeader(arrayFaces, arrayPerson)
                }
            }
        }

        /**
         * Создать экземпляр класса для кадровой задачи.
         *
         * @param title Имя заявки, созданной через кадровый документооборот.
         *
         * @return Экземпляр класса
         */
        @JvmStatic
        fun create(title: String): TaskDetailHeader = CadresTaskDetailHeader(title)




    }
}
