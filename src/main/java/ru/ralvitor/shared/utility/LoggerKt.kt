/*
 * Lets Kotlin code log without passing a tag: every function takes the tag from the reified type T
 * and forwards the priority, optional throwable and LazyString to the matching Logger overload,
 * which does all filtering. The file annotation fixes the JVM class name of these top-level
 * functions as LoggerKt.
 */
@file:JvmName("LoggerKt")

package ru.ralvitor.shared.utility

/**
 * Inline is required for reified T. The tag is T's qualified name, which is null for local or
 * anonymous classes, so those log under "ru.ralvitor".
 */
inline fun <reified T> logd(msg: LazyString) {
    Logger.d(T::class.qualifiedName, msg)
}

inline fun <reified T> loge(msg: LazyString) {
    Logger.e(T::class.qualifiedName, msg)
}

inline fun <reified T> logi(msg: LazyString) {
    Logger.i(T::class.qualifiedName, msg)
}

inline fun <reified T> logv(msg: LazyString) {
    Logger.v(T::class.qualifiedName, msg)
}

inline fun <reified T> logw(msg: LazyString) {
    Logger.w(T::class.qualifiedName, msg)
}

inline fun <reified T> logwtf(msg: LazyString) {
    Logger.wtf(T::class.qualifiedName, msg)
}

/**
 * These overloads add a throwable, which Logger appends as a stack trace after the message in one
 * entry.
 */
inline fun <reified T> logd(tr: Throwable, msg: LazyString) {
    Logger.d(T::class.qualifiedName, tr, msg)
}

inline fun <reified T> loge(tr: Throwable, msg: LazyString) {
    Logger.e(T::class.qualifiedName, tr, msg)
}

inline fun <reified T> logi(tr: Throwable, msg: LazyString) {
    Logger.i(T::class.qualifiedName, tr, msg)
}

inline fun <reified T> logv(tr: Throwable, msg: LazyString) {
    Logger.v(T::class.qualifiedName, tr, msg)
}

inline fun <reified T> logw(tr: Throwable, msg: LazyString) {
    Logger.w(T::class.qualifiedName, tr, msg)
}

inline fun <reified T> logwtf(tr: Throwable, msg: LazyString) {
    Logger.wtf(T::class.qualifiedName, tr, msg)
}


/**
 * T is the receiver's static type, not its runtime class: this.logd inside class Foo tags with
 * Foo's name, but a value typed as an interface tags with the interface's name.
 */
inline fun <reified T> T.logd(msg: LazyString) {
    Logger.d(T::class.qualifiedName, msg)
}

inline fun <reified T> T.loge(msg: LazyString) {
    Logger.e(T::class.qualifiedName, msg)
}

inline fun <reified T> T.logi(msg: LazyString) {
    Logger.i(T::class.qualifiedName, msg)
}

inline fun <reified T> T.logv(msg: LazyString) {
    Logger.v(T::class.qualifiedName, msg)
}

inline fun <reified T> T.logw(msg: LazyString) {
    Logger.w(T::class.qualifiedName, msg)
}

inline fun <reified T> T.logwtf(msg: LazyString) {
    Logger.wtf(T::class.qualifiedName, msg)
}

/**
 * The receiver only fixes T, so each of these matches the non-extension overload for the same
 * type.
 */
inline fun <reified T> T.logd(tr: Throwable, msg: LazyString) {
    Logger.d(T::class.qualifiedName, tr, msg)
}

inline fun <reified T> T.loge(tr: Throwable, msg: LazyString) {
    Logger.e(T::class.qualifiedName, tr, msg)
}

inline fun <reified T> T.logi(tr: Throwable, msg: LazyString) {
    Logger.i(T::class.qualifiedName, tr, msg)
}

inline fun <reified T> T.logv(tr: Throwable, msg: LazyString) {
    Logger.v(T::class.qualifiedName, tr, msg)
}

inline fun <reified T> T.logw(tr: Throwable, msg: LazyString) {
    Logger.w(T::class.qualifiedName, tr, msg)
}

/**
 * ASSERT is the highest standard priority, so this passes whenever the configured level is ASSERT
 * or lower.
 */
inline fun <reified T> T.logwtf(tr: Throwable, msg: LazyString) {
    Logger.wtf(T::class.qualifiedName, tr, msg)
}
