/*
 * Empty Dagger module: DocumentApplicationComponent lists it, but it declares no bindings.
 */
package ru.gardetra.sbis.document.impl

import dagger.Module

@Module
class DocumentApplicationModule
