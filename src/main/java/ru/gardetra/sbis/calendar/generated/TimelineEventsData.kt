/*
 * Holds exactly one timeline event out of fifteen possible kinds, tagged by an integer code from
 * the companion object. Each typed property's setter writes its own code into storedType, and its
 * getter throws unless storedType carries that code, so only the active kind can be read. The
 * setValue overloads call clear() first and then assign through the setter, which leaves one
 * non-null field and a matching tag. getValue, equals and hashCode read only the field named by
 * the tag, so they never trip the other fields' throwing getters.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/**
 * Вариант: хранит одно из событий шкалы, тип которого задан в [storedType].
 */
@Keep
class TimelineEventsData {
    /**
     * Tag of the active kind: one of the companion codes 0 to 14, or null when nothing is stored
     * (initially and after clear()). It is public and mutable, so writing it directly changes
     * which getter succeeds without touching any field.
     */
    var storedType: Int? = null

    /**
     * Every property below follows the same pattern. Assigning any value, including null, sets
     * storedType to this kind's code, so fieldShift = null leaves isShift() true with a null
     * value. Reading throws a plain Exception when another kind or no kind is active, whatever the
     * backing value is. Assigning a property directly, without clear(), switches the tag but keeps
     * the earlier kind's value in its backing field.
     */
    var fieldShift: Shift? = null
        get() {
            if (storedType != shift) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = shift
            field = value
        }
    var fieldLunch: Lunch? = null
        get() {
            if (storedType != lunch) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = lunch
            field = value
        }
    var fieldVacation: Vacation? = null
        get() {
            if (storedType != vacation) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = vacation
            field = value
        }
    var fieldPlanVacation: PlanVacation? = null
        get() {
            if (storedType != planVacation) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = planVacation
            field = value
        }
    var fieldPlanVacationChange: PlanVacationChange? = null
        get() {
            if (storedType != planVacationChange) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = planVacationChange
            field = value
        }
    var fieldTimeOff: TimeOff? = null
        get() {
            if (storedType != timeOff) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = timeOff
            field = value
        }
    var fieldAllowance: Allowance? = null
        get() {
            if (storedType != allowance) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = allowance
            field = value
        }
    var fieldTruancy: Truancy? = null
        get() {
            if (storedType != truancy) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = truancy
            field = value
        }
    var fieldIdletime: Idletime? = null
        get() {
            if (storedType != idletime) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = idletime
            field = value
        }
    var fieldBusinessTrip: BusinessTrip? = null
        get() {
            if (storedType != businessTrip) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = businessTrip
            field = value
        }
    var fieldHighDayOverlap: HighDayOverlap? = null
        get() {
            if (storedType != highDayOverlap) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = highDayOverlap
            field = value
        }
    var fieldUnwantedDays: UnwantedDays? = null
        get() {
            if (storedType != unwantedDays) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = unwantedDays
            field = value
        }
    var fieldUnemploymentPeriod: UnemploymentPeriod? = null
        get() {
            if (storedType != unemploymentPeriod) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = unemploymentPeriod
            field = value
        }
    var fieldActivityStart: ActivityStart? = null
        get() {
            if (storedType != activityStart) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = activityStart
            field = value
        }
    var fieldActivityEnd: ActivityEnd? = null
        get() {
            if (storedType != activityEnd) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = activityEnd
            field = value
        }

    /**
     * Returns the raw tag, where null means empty.
     */
    fun getType(): Int? {
        return storedType
    }

    /**
     * Reads only the property whose code matches the tag, so that property's getter check always
     * passes here. A null tag, or a code outside 0 to 14 written straight into storedType, falls
     * to the else branch and returns null. That is the same result as an active kind whose value
     * is null.
     */
    fun getValue(): Any? {
        when (storedType) {
            shift -> return fieldShift
            lunch -> return fieldLunch
            vacation -> return fieldVacation
            planVacation -> return fieldPlanVacation
            planVacationChange -> return fieldPlanVacationChange
            timeOff -> return fieldTimeOff
            allowance -> return fieldAllowance
            truancy -> return fieldTruancy
            idletime -> return fieldIdletime
            businessTrip -> return fieldBusinessTrip
            highDayOverlap -> return fieldHighDayOverlap
            unwantedDays -> return fieldUnwantedDays
            unemploymentPeriod -> return fieldUnemploymentPeriod
            activityStart -> return fieldActivityStart
            activityEnd -> return fieldActivityEnd
            else -> return null

        }
    }

    /**
     * A null tag matches no code, so every isX() below returns false on an empty instance.
     */
    fun isOfType(type: Int): Boolean {
        return storedType != null && storedType == type
    }

    fun isShift(): Boolean {
        return isOfType(TimelineEventsData.shift)
    }

    fun isLunch(): Boolean {
        return isOfType(TimelineEventsData.lunch)
    }

    fun isVacation(): Boolean {
        return isOfType(TimelineEventsData.vacation)
    }

    fun isPlanVacation(): Boolean {
        return isOfType(TimelineEventsData.planVacation)
    }

    fun isPlanVacationChange(): Boolean {
        return isOfType(TimelineEventsData.planVacationChange)
    }

    fun isTimeOff(): Boolean {
        return isOfType(TimelineEventsData.timeOff)
    }

    fun isAllowance(): Boolean {
        return isOfType(TimelineEventsData.allowance)
    }

    fun isTruancy(): Boolean {
        return isOfType(TimelineEventsData.truancy)
    }

    fun isIdletime(): Boolean {
        return isOfType(TimelineEventsData.idletime)
    }

    fun isBusinessTrip(): Boolean {
        return isOfType(TimelineEventsData.businessTrip)
    }

    fun isHighDayOverlap(): Boolean {
        return isOfType(TimelineEventsData.highDayOverlap)
    }

    fun isUnwantedDays(): Boolean {
        return isOfType(TimelineEventsData.unwantedDays)
    }

    fun isUnemploymentPeriod(): Boolean {
        return isOfType(TimelineEventsData.unemploymentPeriod)
    }

    fun isActivityStart(): Boolean {
        return isOfType(TimelineEventsData.activityStart)
    }

    fun isActivityEnd(): Boolean {
        return isOfType(TimelineEventsData.activityEnd)
    }

    /**
     * Clearing before the assignment nulls the previously active field, so a replaced value is not
     * left behind, and then the setter sets the tag. For example, setValue(TimeOff(...)) on an
     * instance that holds a Shift ends with storedType 5 and a null fieldShift backing value.
     */
    fun setValue(value: Shift) {
        clear()
        fieldShift = value
    }

    fun setValue(value: Lunch) {
        clear()
        fieldLunch = value
    }

    fun setValue(value: Vacation) {
        clear()
        fieldVacation = value
    }

    fun setValue(value: PlanVacation) {
        clear()
        fieldPlanVacation = value
    }

    fun setValue(value: PlanVacationChange) {
        clear()
        fieldPlanVacationChange = value
    }

    fun setValue(value: TimeOff) {
        clear()
        fieldTimeOff = value
    }

    fun setValue(value: Allowance) {
        clear()
        fieldAllowance = value
    }

    fun setValue(value: Truancy) {
        clear()
        fieldTruancy = value
    }

    fun setValue(value: Idletime) {
        clear()
        fieldIdletime = value
    }

    fun setValue(value: BusinessTrip) {
        clear()
        fieldBusinessTrip = value
    }

    fun setValue(value: HighDayOverlap) {
        clear()
        fieldHighDayOverlap = value
    }

    fun setValue(value: UnwantedDays) {
        clear()
        fieldUnwantedDays = value
    }

    fun setValue(value: UnemploymentPeriod) {
        clear()
        fieldUnemploymentPeriod = value
    }

    fun setValue(value: ActivityStart) {
        clear()
        fieldActivityStart = value
    }

    fun setValue(value: ActivityEnd) {
        clear()
        fieldActivityEnd = value
    }

    /**
     * Each assignment goes through a setter and so rewrites storedType to that kind's code. After
     * the last one, the tag holds 14 (activityEnd).
     */
    fun clear() {
        fieldShift = null
        fieldLunch = null
        fieldVacation = null
        fieldPlanVacation = null
        fieldPlanVacationChange = null
        fieldTimeOff = null
        fieldAllowance = null
        fieldTruancy = null
        fieldIdletime = null
        fieldBusinessTrip = null
        fieldHighDayOverlap = null
        fieldUnwantedDays = null
        fieldUnemploymentPeriod = null
        fieldActivityStart = null
        fieldActivityEnd = null
        // Must stay last. The setter calls above leave the tag at 14, and only this line restores
        // the empty state.
        storedType = null
    }

    /**
     * Two instances are equal when their tags match and their active values are equal by the value
     * type's own equals. Two empty instances are equal, and the fields of inactive kinds are
     * ignored.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is TimelineEventsData) {
            this.getType() == other.getType() && this.getValue() == other.getValue()
        } else {
            false
        }

    }

    /**
     * Combines the tag and the active value, consistent with equals. An empty instance hashes to
     * 0. A TimeOff (code 5) whose value hashes to h gives 31 * 5 + h = 155 + h. A Shift (code 0)
     * gives just its value's hash.
     */
    override fun hashCode(): Int {
        return 31 * (getType() ?: 0) + (getValue()?.hashCode() ?: 0)
    }
    /**
     * Kind codes stored in storedType and passed to isOfType. Each property, getValue branch and
     * isX() refers to one of them. A new kind needs a distinct code plus its own property, branch,
     * predicate, setValue overload and line in clear().
     */
    companion object {
        const val shift = 0
        const val lunch = 1
        const val vacation = 2
        const val planVacation = 3
        const val planVacationChange = 4
        const val timeOff = 5
        const val allowance = 6
        const val truancy = 7
        const val idletime = 8
        const val businessTrip = 9
        const val highDayOverlap = 10
        const val unwantedDays = 11
        const val unemploymentPeriod = 12
        const val activityStart = 13
        const val activityEnd = 14
    }
}
