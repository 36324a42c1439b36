package ru.gardetra.sbis.design.utils

import io.reactivex.subjects.Subject

/**
 * Поставщик [subject]: отдаёт его при каждом обращении.
 */
fun <T> subjectProvider(subject: Subject<T>): () -> Subject<T> = { subject }

/**
 * Поставщик этого субъекта, см. [subjectProvider].
 */
@JvmName("subjectProviderOf")
fun <T> Subject<T>.subjectProvider(): () -> Subject<T> = subjectProvider(this)
