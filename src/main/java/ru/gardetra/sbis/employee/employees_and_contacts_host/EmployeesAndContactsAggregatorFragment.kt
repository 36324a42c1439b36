package ru.gardetra.sbis.employee.employees_and_contacts_host

/**
 * Bundle keys for the aggregator. START_ACTION has the same value as the host fragment's own key.
 */
private const val OPEN_EMPLOYEES_ARG = "OPEN_EMPLOYEES_ARG"
private const val NAVX_ID = "NAVX_ID"
private const val START_ACTION = "START_ACTION"
private const val REGISTRY_TYPE_ARG = "registry_type"

/** Создаёт [LazyVar] с переданным инициализатором. */
fun <T> lazyVar(initializer: () -> T): LazyVar<T> = LazyVar(initializer)
