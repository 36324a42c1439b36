/*
 * Wraps a button-click lambda as a ConfirmationButtonCallback that can go into a Parcel only by
 * writing the lambda as one Serializable value. onButtonClick just calls the stored block, and
 * CREATOR rebuilds an instance through the private Parcel constructor.
 */
package ru.gardetra.sbis.design.confirmation_dialog

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import ru.gardetra.sbis.design.container.SbisContainerImpl
import timber.log.Timber

/**
 * Реализация коллбэка через лямбду.
 * Работает только при сериализации.
 */
@Deprecated(message = "Не используйте реализацию с лямбдой, это зло, т.к. оно лишь сериализуется, а не парселизуется")
class ConfirmationButtonCallbackByLambda<BUTTON_ID> : ConfirmationButtonCallback<BUTTON_ID> {
    val block: (container: SbisContainerImpl, buttonId: BUTTON_ID) -> Unit
    
    constructor(block: (container: SbisContainerImpl, buttonId: BUTTON_ID) -> Unit) {
        this.block = block
    }
    /**
     * Records the stack at construction, so a failed write can log where this callback was
     * created.
     */
    private val creationTrace = Throwable()

    override fun onButtonClick(container: SbisContainerImpl, id: BUTTON_ID) {
        block(container, id)
    }

    /**
     * Reads the single serializable value that writeToParcel writes.
     */
    private constructor(parcel: Parcel) {
        @Suppress("UNCHECKED_CAST")
        block = parcel.readSerializable() as (container: SbisContainerImpl, buttonId: BUTTON_ID) -> Unit
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        try {
            // A lambda that is not Serializable makes this cast fail. The creation trace is then
            // logged and the same exception rethrown.
            parcel.writeSerializable(block as Serializable)
        } catch (e: RuntimeException) {
            Timber.e(creationTrace)
            throw e
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Restored callbacks are typed with Any, because the parcel holds no button id type.
     */
    companion object CREATOR : Parcelable.Creator<ConfirmationButtonCallbackByLambda<Any>> {
        override fun createFromParcel(parcel: Parcel): ConfirmationButtonCallbackByLambda<Any> {
            return ConfirmationButtonCallbackByLambda(parcel)
        }

        override fun newArray(size: Int): Array<ConfirmationButtonCallbackByLambda<Any>?> {
            return arrayOfNulls(size)
        }
    }
}
