/*
 * Defines one shared BufferListParams value, reached from Java as BufferListParamsKt.STUB_PARAMS.
 */
@file:JvmName("BufferListParamsKt")

package ru.gardetra.sbis.attachments.decl.v2

/**
 * Built once when the file class loads; every reader gets this same instance.
 */
val STUB_PARAMS = BufferListParams(false)
