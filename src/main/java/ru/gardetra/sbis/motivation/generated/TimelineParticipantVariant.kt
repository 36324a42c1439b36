package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Обёртка для данных об участниках конкурса.
 */
@Keep
class TimelineParticipantVariant() {

    /**
     * Holds the code of the active field from the companion constants; null means no field has
     * been set or clear() has run.
     */
    var storedType : Int? = null

    /**
     * Значение для 'timelineParticipantViewModel', если поле содержит корректный тип, в противном случае возбуждает исключение.
     */
    var fieldTimelineParticipantViewModel : TimelineParticipantViewModel? = null
        get() {
            // Reading a field that is not the active one throws instead of returning null, so
            // check isOfType() or getType() first.
            if (storedType == null || storedType != timelineParticipantViewModel) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            // Any assignment, even of null, makes this field the active one but leaves the other
            // fields' values in place; setValue() clears them first.
            storedType = timelineParticipantViewModel
            field = value
        }

    /**
     * Значение для 'timelineParticipantsList', если поле содержит корректный тип, в противном случае возбуждает исключение.
     */
    var fieldTimelineParticipantsList : TimelineParticipantsList? = null
        get() {
            if (storedType == null || storedType != timelineParticipantsList) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = timelineParticipantsList
            field = value
        }

    /**
     * Значение для 'timelineFinishedParticipantsList', если поле содержит корректный тип, в противном случае возбуждает исключение.
     */
    var fieldTimelineFinishedParticipantsList : TimelineFinishedParticipantsList? = null
        get() {
            if (storedType == null || storedType != timelineFinishedParticipantsList) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = timelineFinishedParticipantsList
            field = value
        }
    
    companion object {
        
        /**
         * Данные об участнике конкурса.
         */
        const val timelineParticipantViewModel = 0
        
        /**
         * Набор участников конкурса.
         */
        const val timelineParticipantsList = 1
        
        /**
         * Набор участников завершённого конкурса.
         */
        const val timelineFinishedParticipantsList = 2
    }

    /**
     * Возвращает код активного поля.
     */
    fun getType() : Int? {
        return storedType
    }

    /**
     * Проверяет на эквивалентность с указанным типом.
     */
    fun isOfType(type : Int) : Boolean {
        // A null storedType never matches, so this is false until a field has been set.
        return storedType != null && storedType == type
    }

    /**
     * Проверяет, содержит ли тип данные об участнике конкурса.
     */
    fun isTimelineParticipantViewModel() : Boolean {
        return isOfType(timelineParticipantViewModel)
    }

    /**
     * Проверяет, содержит ли тип набор участников конкурса.
     */
    fun isTimelineParticipantsList() : Boolean {
        return isOfType(timelineParticipantsList)
    }

    /**
     * Проверяет, содержит ли тип набор участников завершённого конкурса.
     */
    fun isTimelineFinishedParticipantsList() : Boolean {
        return isOfType(timelineFinishedParticipantsList)
    }

    /**
     * Возвращает активное поле.
     */
    fun getValue() : Any? {
        // Each branch reads only the getter that matches storedType, so none of them throws; a
        // null or unknown code yields null.
        return when (storedType) {
            timelineParticipantViewModel -> fieldTimelineParticipantViewModel
            timelineParticipantsList -> fieldTimelineParticipantsList
            timelineFinishedParticipantsList -> fieldTimelineFinishedParticipantsList
            else -> null
        }
    }

    /**
     * Инициализирует поле 'timelineParticipantViewModel' данными об участнике конкурса.
     */
    fun setValue(value : TimelineParticipantViewModel) {
        // clear() must run before the assignment, because it resets storedType to null and the
        // setter then sets it again.
        clear()
        fieldTimelineParticipantViewModel = value
    }

    /**
     * Инициализирует поле 'timelineParticipantsList' набором участников конкурса.
     */
    fun setValue(value : TimelineParticipantsList) {
        clear()
        fieldTimelineParticipantsList = value
    }

    /**
     * Инициализирует поле 'timelineFinishedParticipantsList' набором участников завершённого конкурса.
     */
    fun setValue(value : TimelineFinishedParticipantsList) {
        clear()
        fieldTimelineFinishedParticipantsList = value
    }

    /**
     * Полностью очищает все значения.
     */
    fun clear() {
        fieldTimelineParticipantViewModel = null
        fieldTimelineParticipantsList = null
        fieldTimelineFinishedParticipantsList = null
        // Сеттеры полей меняют тип, поэтому он сбрасывается последним.
        storedType = null
    }

    /**
     * Реализует сравнение по эквивалентности между текущим и другим TimelineParticipantVariant.
     */
    override fun equals(other: Any?): Boolean {
        // Two variants with no active field are equal, since both types and both values are null.
        if (other is TimelineParticipantVariant && getType() == other.getType() && getValue() == other.getValue()) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return 31 * getType().hashCode() + getValue().hashCode()
    }
}
