package ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.children

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import kotlin.math.min

/**
 * Заглушка превью камеры: закрывает круг превью, пока камера открывается или переключается,
 * чтобы не было видно мерцания.
 */
internal class CameraFlickerStubView(context: Context) : View(context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
    }

    init {
        visibility = GONE
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(width / 2f, height / 2f, min(width, height) / 2f, paint)
    }
}
