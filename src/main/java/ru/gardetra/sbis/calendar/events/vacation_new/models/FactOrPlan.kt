package ru.gardetra.sbis.calendar.events.vacation_new.models

/**
 * Mark kind of a vacation grafik cell: fact, plan or cancel
 */
enum class FactOrPlan {
    /**
     * Java serializes enum constants by name, so renaming one breaks FactOrPlanCell data
     * serialized earlier.
     */
    FACT, PLAN, CANCEL
}
