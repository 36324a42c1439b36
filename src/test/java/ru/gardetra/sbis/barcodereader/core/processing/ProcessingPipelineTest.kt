/*
 * Runs one frame through a sequential pipeline. A parallel group of two normal readers comes
 * first, then a reader that accepts only text starting with "~". A reader reports a hit by storing
 * the text on its parent, and `run` returns what was stored, or null if nothing was.
 */
package ru.gardetra.sbis.barcodereader.core.processing

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Последовательный пайплайн распознавания кадра (как в ZXing-сканере): читатели параллельно, затем
 * читатель инвертированного кадра.
 */
class ProcessingPipelineTest {

    private class Frame(val text: String?) : Copyable<Frame> {
        /**
         * The frame is never changed after construction, so the copy hook has nothing to do.
         */
        override fun deepCopy(out: Frame) = Unit
    }

    /** Находит код кадра: обычный или, если [inverted], инвертированный (с «~»). */
    private class Reader(private val inverted: Boolean) : ImageAnalyzer<Frame>() {
        override fun analyze(data: Frame) {
            val text = data.text ?: return
            // The safe call skips storing when the reader has no parent. For example, "~code"
            // fails the check in both normal readers because `true == false` is false, and passes
            // in the inverted one.
            if (text.startsWith("~") == inverted) parent?.storeResult(text)
        }
    }

    private fun decode(frame: Frame): String? =
        ProcessingPipeline<Frame, String>(
            FlowMode.SEQUENTIAL,
            InParallel<Frame, String>(Reader(inverted = false), Reader(inverted = false)),
            Reader(inverted = true)
        ).run(frame)

    @Test
    fun `the frame is decoded by the first stage that finds a code, or not at all`() {
        // "code" is found by the normal readers, "~code" only by the inverted stage, and a frame
        // with no text by none of them, so the result is null.
        assertEquals("code", decode(Frame("code")))
        assertEquals("~code", decode(Frame("~code")))
        assertNull(decode(Frame(null)))
    }
}
