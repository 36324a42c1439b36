package ru.gardetra.sbis.common.rx

/**
 * Обёртка значения для потоков Rx, которые не пропускают null: значение [value] может быть null.
 */
open class RxContainer<T>(val value: T?)
