/*
 * Blurs a bitmap in place with RenderScript's intrinsic blur. Each call wraps the bitmap in a
 * fresh input allocation and runs the script into an output allocation that is reused while the
 * size stays the same. It then copies the result back into the same bitmap. Call destroy last,
 * since it frees the script, the RenderScript context and the cached output.
 */
package ru.gardetra.sbis.design.view_ext.blurview

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

/**
 * Размытие через [ScriptIntrinsicBlur]. Размывает переданный bitmap на месте и возвращает его же.
 * Радиус — от 0 (не включая) до 25.
 */
@Suppress("DEPRECATION")
class RenderScriptBlur(context: Context) : BlurAlgorithm {

    private val renderScript = RenderScript.create(context)
    private val blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
    private var outAllocation: Allocation? = null
    private var lastBitmapWidth = -1
    private var lastBitmapHeight = -1

    override fun blur(bitmap: Bitmap, blurRadius: Float): Bitmap {
        val inAllocation = Allocation.createFromBitmap(renderScript, bitmap)
        // The output allocation is kept while the bitmap size stays the same.
        val out = outAllocation?.takeIf { bitmap.width == lastBitmapWidth && bitmap.height == lastBitmapHeight }
            ?: Allocation.createTyped(renderScript, inAllocation.type).also {
                // The previous output buffer has another size, so it is freed before the new one
                // replaces it.
                outAllocation?.destroy()
                outAllocation = it
                lastBitmapWidth = bitmap.width
                lastBitmapHeight = bitmap.height
            }
        blurScript.setRadius(blurRadius)
        blurScript.setInput(inAllocation)
        blurScript.forEach(out)
        // Copying back is what makes the blur in place, so the bitmap returned is the argument
        // itself.
        out.copyTo(bitmap)
        inAllocation.destroy()
        return bitmap
    }

    override fun destroy() {
        blurScript.destroy()
        renderScript.destroy()
        outAllocation?.destroy()
        outAllocation = null
    }
}
