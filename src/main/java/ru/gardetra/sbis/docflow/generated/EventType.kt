package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

/**
 * Declaration order matches the numbers in the entry comments, so each ordinal equals its listed
 * number; inserting or reordering entries shifts every later value.
 */
@Keep
enum class EventType {
/**
     * - простое событие
     *   - 0
*/
    SIMPLE ,
/**
     * - электронное документооборот
     *   - 1
*/
    EDO ,
/**
     *   - 2
*/
    CURRENT_STATE ,
/**
     * - контакт
     *   - 3
*/
    CONTACT ,
/**
     * - контрагент
     *   - 4
*/
    CONTRAGENT ,
/**
     * - кандидат
     *   - 5
*/
    CANDIDATE ,
/**
     * - ответственный
     *   - 6
*/
    RESPONSIBLE ,
/**
     *   - 7
*/
    EXTERNAL ,
/**
     * - не задано
     *   - 8
*/
    UNNAMED_8 ,
/**
     * - не задано
     *   - 9
*/
    UNNAMED_9 ,
/**
     * - не задано
     *   - 10
*/
    UNNAMED_10 ,
/**
     *   - 11
*/
    REMINDER ,
/**
     * - документ на рассмотрении
     *   - 12
*/
    UNDER_REVIEW 
}
