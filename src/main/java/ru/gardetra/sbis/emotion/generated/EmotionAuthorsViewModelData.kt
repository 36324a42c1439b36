/*
 * Holds one of two payloads, an EmotionCounter or a CollageDataFull. storedType names the current
 * one (0 or 1), and null means empty. Typed getters throw when the tag differs, and setValue
 * clears both slots before storing. getValue, equals and hashCode all read through the tag.
 */
package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep

@Keep
class EmotionAuthorsViewModelData {

    var storedType: Int? = null

    private var fieldEmotionCounter: EmotionCounter? = null

    private var fieldCollageDataFull: CollageDataFull? = null

    fun getFieldEmotionCounter(): EmotionCounter? {
        if (storedType == null || storedType != emotionCounter) {
            throw Exception("Variant type mismatch")
        }

        return fieldEmotionCounter
    }

    /**
     * Sets the tag but leaves the other slot as it was; setValue clears that slot first.
     */
    fun setFieldEmotionCounter(value: EmotionCounter?) {
        storedType = emotionCounter
        fieldEmotionCounter = value
    }

    fun setValue(value: EmotionCounter) {
        clear()
        setFieldEmotionCounter(value)
    }

    fun isEmotionCounter(): Boolean = isOfType(emotionCounter)

    fun getFieldCollageDataFull(): CollageDataFull? {
        if (storedType == null || storedType != collageDataFull) {
            throw Exception("Variant type mismatch")
        }

        return fieldCollageDataFull
    }

    fun setFieldCollageDataFull(value: CollageDataFull?) {
        storedType = collageDataFull
        fieldCollageDataFull = value
    }

    fun setValue(value: CollageDataFull) {
        clear()
        setFieldCollageDataFull(value)
    }

    fun isCollageDataFull(): Boolean = isOfType(collageDataFull)

    fun isOfType(type: Int) = this.storedType != null && this.storedType == type

    fun getType() = this.storedType

    fun getValue(): Any? {
        return when (storedType) {
            emotionCounter -> getFieldEmotionCounter()
            collageDataFull -> getFieldCollageDataFull()
            else -> null
        }
    }

    fun clear() {


        setFieldEmotionCounter(null)
        setFieldCollageDataFull(null)
        // Reset last, because both setter calls above overwrite the tag.
        storedType = null
    }

    override fun equals(other: Any?) = other is EmotionAuthorsViewModelData &&
            this.getType() == other.getType() && this.getValue() == other.getValue()

    /**
     * Kotlin's nullable hashCode gives 0 for null, so empty data hashes to 31*0+0 = 0. A counter
     * with tag 0 hashes to just its value's hash.
     */
    override fun hashCode(): Int = 31 * this.getType().hashCode() + this.getValue().hashCode()

    companion object {

        const val emotionCounter = 0

        const val collageDataFull = 1

    }
}
