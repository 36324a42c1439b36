/*
 * Declares a scope annotation, retained at runtime, that the record-book module's factories name
 * in their ScopeMetadata.
 */
package ru.gardetra.sbis.cadres.recordbook.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {}
