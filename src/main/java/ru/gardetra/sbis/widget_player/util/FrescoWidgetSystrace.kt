/*
 * Forwards Fresco's systrace hooks directly to android.os.Trace and always reports tracing as on.
 * beginSectionWithArgs returns a builder that appends ';key=value' pairs to the section name. That
 * builder opens the section only when flush is called. Each opened section needs a later
 * endSection, which closes the most recent section on the current thread.
 */
package ru.gardetra.sbis.widget_player.util

import android.annotation.SuppressLint
import android.os.Trace

import com.facebook.imagepipeline.systrace.FrescoSystrace

/**
 * Упрощенный трейсер для Fresco.
 */
internal class FrescoWidgetSystrace : FrescoSystrace.Systrace {
    /**
     * Because this returns true unconditionally, any Fresco check of isTracing passes even when no
     * system trace is recording.
     */
    override fun isTracing(): Boolean {
        return true
    }

    @SuppressLint("UnclosedTrace")
    override fun beginSection(name: String) {
        Trace.beginSection(name)
    }

    override fun endSection() {
        Trace.endSection()
    }

    override fun beginSectionWithArgs(name: String): FrescoSystrace.ArgsBuilder {
        // Nothing is traced until flush is called on the returned builder.
        return DefaultArgsBuilder(name)
    }

    /**
     * Реализация ArgsBuilder, которая просто чередует аргументы и их значения
     */
    class DefaultArgsBuilder(name: String) : FrescoSystrace.ArgsBuilder {
        private val builder: StringBuilder = StringBuilder(name)

        /**
         * For example, name "decode" followed by arg("w", 640) builds "decode;w=640".
         */
        override fun arg(key: String, value: Int): FrescoSystrace.ArgsBuilder {
            builder.append(';').append(key).append('=').append(value.toString())
            return this
        }

        override fun arg(key: String, value: Long): FrescoSystrace.ArgsBuilder {
            builder.append(';').append(key).append('=').append(value.toString())
            return this
        }

        override fun arg(key: String, value: Double): FrescoSystrace.ArgsBuilder {
            builder.append(';').append(key).append('=').append(value.toString())
            return this
        }

        override fun arg(key: String, value: Any): FrescoSystrace.ArgsBuilder {
            builder.append(';').append(key).append('=').append(value.toString())
            return this
        }

        @SuppressLint("UnclosedTrace")
        override fun flush() {
            // Trace.beginSection throws IllegalArgumentException for names longer than 127
            // characters, so a 150-character name keeps only its first 127.
            if (builder.length > 127) {
                builder.setLength(127)
            }
            Trace.beginSection(builder.toString())
        }
    }
}
