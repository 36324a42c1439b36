package ru.gardetra.sbis.barcodereader.core

import android.graphics.Bitmap

internal object BitmapConverter {

    private fun encodeYV12(yuv420sp: ByteArray, argb: IntArray, width: Int, height: Int) {
        val frameSize = width * height

        var yIndex = 0
        var vIndex = frameSize
        var uIndex = frameSize + (frameSize shr 2)
        var R: Int
        var G: Int
        var B: Int
        var Y: Int
        var U: Int
        var V: Int
        var index = 0
        for (j in 0 until height) {
            for (i in 0 until width) {

                R = argb[index] and 0xff0000 shr 16
                G = argb[index] and 0xff00 shr 8
                B = argb[index] and 0xff shr 0

                // well known RGB to YUV algorithm
                Y = (66 * R + 129 * G + 25 * B + 128 shr 8) + 16
                U = (-38 * R - 74 * G + 112 * B + 128 shr 8) + 128
                V = (112 * R - 94 * G - 18 * B + 128 shr 8) + 128

                // YV12 has a plane of Y followed by a plane of V and a plane of U, each sampled by a factor of 2
                // meaning for every 4 Y pixels there are 1 V and 1 U.  Note the sampling is every other
                // pixel AND every other scanline.
                yuv420sp[yIndex++] = clampToByte(Y)
                if (j % 2 == 0 && index % 2 == 0) {
                    if(vIndex <= yuv420sp.lastIndex && uIndex <= yuv420sp.lastIndex) {
                        yuv420sp[vIndex++] = clampToByte(V)
                        yuv420sp[uIndex++] = clampToByte(U)
                    }
                }
                index++
            }
        }
    }
    private fun clampToByte(value: Int): Byte {
        val result = when {
            value < 0 -> 0
            value > 255 -> 255
            else -> value
        }
        return result.toByte()
    }

    fun getYV12(inputWidth: Int, inputHeight: Int, input: Bitmap): ByteArray {
        val argb = IntArray(inputWidth * inputHeight)
        input.getPixels(argb, 0, inputWidth, 0, 0, inputWidth, inputHeight)
        val yuv = ByteArray(inputWidth * inputHeight * 3 / 2)
        encodeYV12(yuv, argb, inputWidth, inputHeight)
        return yuv
    }
}
