package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/**
 * Holds one of four view models, chosen by storedType; the other fields only matter while their
 * type is selected.
 */
@Keep
class MeetingRegistryItemVariant() {
    companion object {
        /**
         * These codes 0 to 3 are the only values storedType is set to by this class.
         */
        const val meetingRegistryViewModel: Int = 0
        const val daySeparatorViewModel: Int = 1
        const val currentSeparatorViewModel: Int = 2
        const val emptyDayViewModel: Int = 3
    }

    /**
     * Public and writable, so assigning it directly changes which field the getters allow without
     * touching the fields.
     */
    var storedType: Int? = null
    private var fieldMeetingRegistryViewModel: MeetingRegistryViewModel? = null
    private var fieldDaySeparatorViewModel: DaySeparatorViewModel? = null
    private var fieldCurrentSeparatorViewModel: CurrentSeparatorViewModel? = null
    private var fieldEmptyDayViewModel: EmptyDayViewModel? = null

    /**
     * Nulls all four fields so no object from an earlier type stays referenced.
     */
    fun clear(): Unit {
        setFieldMeetingRegistryViewModel(null)
        setFieldDaySeparatorViewModel(null)
        setFieldCurrentSeparatorViewModel(null)
        setFieldEmptyDayViewModel(null)
        storedType = null
    }

    /**
     * Equal when types match and the selected values are equal; fields of unselected types are
     * ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other is MeetingRegistryItemVariant) {
            return getType() == other.getType() && getValue() == other.getValue()
        }
        return false
    }

    override fun hashCode(): Int {
        return 31 * getType().hashCode() + getValue().hashCode()
    }

    /**
     * Get the value by type.
     *
     * @return Current separator view model; throws an exception if the field type does not match the stored type.
     */
    fun getFieldCurrentSeparatorViewModel(): CurrentSeparatorViewModel? {
        // A type mismatch throws instead of returning null; a null result means this type was
        // selected with a null value.
        if (storedType == null || storedType != currentSeparatorViewModel) {
            throw Exception("Variant type mismatch")
        }
        return fieldCurrentSeparatorViewModel
    }

    /**
     * Get the value by type.
     *
     * @return Day separator view model; throws an exception if the field type does not match the stored type.
     */
    fun getFieldDaySeparatorViewModel(): DaySeparatorViewModel? {
        if (storedType == null || storedType != daySeparatorViewModel) {
            throw Exception("Variant type mismatch")
        }
        return fieldDaySeparatorViewModel
    }

    /**
     * Get the value by type.
     *
     * @return An Empty day view model; throws an exception if the field type does not match the stored type.
     */
    fun getFieldEmptyDayViewModel(): EmptyDayViewModel? {
        if (storedType == null || storedType != emptyDayViewModel) {
            throw Exception("Variant type mismatch")
        }
        return fieldEmptyDayViewModel
    }

    /**
     * Get the value by type.
     *
     * @return A Meeting registry view model; throws an exception if the field type does not match the stored type.
     */
    fun getFieldMeetingRegistryViewModel(): MeetingRegistryViewModel? {
        if (storedType == null || storedType != meetingRegistryViewModel) {
            throw Exception("Variant type mismatch")
        }
        return fieldMeetingRegistryViewModel
    }

    /**
     * Specify the stored type.
     *
     * @return {@code 0} - A Meeting registry view model,<br>
     * {@code 1} - A Day separator view model,<br>
     * {@code 2} - Current separator view model.<br>
     * {@code 3} - Empty day view model.
     */
    fun getType(): Int? {
        return storedType
    }

    /**
     * Get the stored type value.
     *
     * @return Corresponding value if the type ({@link #getType}) is set; {@code null} otherwise.
     */
    fun getValue(): Any? {
        // Returns only the field of the selected type, or null when storedType is null or outside
        // 0 to 3. Each getter runs only after its type matched, so this never throws.
        return when {
            storedType == null || storedType != meetingRegistryViewModel -> {
                when {
                    storedType == null || storedType != daySeparatorViewModel -> {
                        when {
                            storedType == null || storedType != currentSeparatorViewModel -> {
                                when {
                                    storedType == null || storedType != emptyDayViewModel -> {
                                        null
                                    }
                                    else -> getFieldEmptyDayViewModel()
                                }
                            }
                            else -> getFieldCurrentSeparatorViewModel()
                        }
                    }
                    else -> getFieldDaySeparatorViewModel()
                }
            }
            else -> getFieldMeetingRegistryViewModel()
        }
    }

    /**
     * Determine whether the stored type is Current separator view model.
     *
     * @return {@code true}  - if true; {@code false} otherwise.
     */
    fun isCurrentSeparatorViewModel(): Boolean {
        return isOfType(currentSeparatorViewModel)
    }

    /**
     * Determine whether the stored type is Day separator view model.
     *
     * @return {@code true}  - if true; {@code false} otherwise.
     */
    fun isDaySeparatorViewModel(): Boolean {
        return isOfType(daySeparatorViewModel)
    }

    /**
     * Determine whether the stored type is Empty day view model.
     *
     * @return {@code true}  - if true; {@code false} otherwise.
     */
    fun isEmptyDayViewModel(): Boolean {
        return isOfType(emptyDayViewModel)
    }

    /**
     * Determine whether the stored type is Meeting registry view model.
     *
     * @return {@code true} - if true; {@code false} otherwise.
     */
    fun isMeetingRegistryViewModel(): Boolean {
        return isOfType(meetingRegistryViewModel)
    }

    /**
     * Determine whether the stored type is the following value:<br>
     * {@code 0} - Meeting registry view model,<br>
     * {@code 1} - Day separator view model,<br>
     * {@code 2} - Current separator view model.<br>
     * {@code 3} - Empty day view model.
     *
     * @param type A type to check.
     * @return {@code true} - if true; {@code false} otherwise.
     */
    fun isOfType(type: Int): Boolean {
        // An empty variant (storedType null) matches no type.
        return storedType != null && storedType == type
    }

    /**
     * Selects this type but leaves the other fields as they were; setValue clears them first.
     */
    fun setFieldCurrentSeparatorViewModel(value: CurrentSeparatorViewModel?) {
        storedType = currentSeparatorViewModel
        fieldCurrentSeparatorViewModel = value
    }

    fun setFieldDaySeparatorViewModel(value: DaySeparatorViewModel?) {
        storedType = daySeparatorViewModel
        fieldDaySeparatorViewModel = value
    }

    fun setFieldEmptyDayViewModel(value: EmptyDayViewModel?) {
        storedType = emptyDayViewModel
        fieldEmptyDayViewModel = value
    }

    fun setFieldMeetingRegistryViewModel(value: MeetingRegistryViewModel?) {
        storedType = meetingRegistryViewModel
        fieldMeetingRegistryViewModel = value
    }

    /**
     * Set the Meeting registry view model value.
     *
     * @param value A Meeting registry view model to set.
     */
    fun setValue(value: MeetingRegistryViewModel) {
        // Clearing first drops objects held for other types; the setter call after it then selects
        // the meeting registry type.
        clear()
        setFieldMeetingRegistryViewModel(value)
    }

    /**
     * Set the Day separator view model value.
     *
     * @param value A Day separator view model to set.
     */
    fun setValue(value: DaySeparatorViewModel) {
        clear()
        setFieldDaySeparatorViewModel(value)
    }

    /**
     * Set the Current separator view model value.
     *
     * @param value A Current separator view model to set.
     */
    fun setValue(value: CurrentSeparatorViewModel) {
        clear()
        setFieldCurrentSeparatorViewModel(value)
    }

    /**
     * Set the Empty day view model value.
     *
     * @param value An Empty day view model to set.
     */
    fun setValue(value: EmptyDayViewModel) {
        clear()
        setFieldEmptyDayViewModel(value)
    }
}
