package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 * Keep stops code shrinkers from renaming or removing these constants.
 */
@Keep
enum class RecallReason {//Коды возможных причин отзыва работника
    PRODUCTION_NECESSITY, //Производственная необходимость
    ILLNESS,              //Болезнь
    STATE_DUTY,           //Исполнение гособязанностей
    CANCEL,               //Аннулирование, отмена приказа
    OTHER                 //Иное (документ, основание)
}
