package ru.gardetra.sbis.counter_provider

/**
 * Репозиторий счетчика, который сообщает об обновлении без данных события:
 * новое значение берётся из [getCounter].
 *
 * @param MODEL модель счетчика
 */
interface CounterRepository<MODEL> : BaseCounterRepository<MODEL, () -> Unit>
