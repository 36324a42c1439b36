/*
 * Scope annotation that makes bindings marked with it single per fast-access component instance.
 */
package ru.gardetra.sbis.knowledge.baselist.fastaccess.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class KnowledgeBaseFastAccessScope
