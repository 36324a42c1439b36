package ru.gardetra.sbis.mvi_extension.router.buffer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import ru.gardetra.sbis.mvi_extension.ObjectViewModel

/**
 * Буфер с сохранением навигационных событий после вызова
 * [ViewModel.onCleared] всегда инициализируется как пустой,
 * так как обратно в него в рамках текущей работы мы ничего не добавляем.
 */
internal class ViewModelBuffer<T> private constructor(
    private val buffer: Buffer<T>
) : Buffer<T> by buffer {

    @Suppress("UNCHECKED_CAST")
    constructor(stateKey: String, store: ViewModelStore) : this(
        kotlin.run {
            val viewModelProvider = ViewModelProvider(
                store,
                object : ViewModelProvider.Factory {
                    // Runs only when the store has no model for the key; otherwise the stored
                    // buffer is reused.
                    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                        val buffer = DefaultBuffer<T>()
                        return ObjectViewModel(buffer) as VM
                    }
                }
            )

            val canonicalName = DefaultBuffer::class.java.canonicalName!!
            // With stateKey "main" the key is "main_" plus the class name, so different stateKeys
            // get separate buffers.
            val key = "${stateKey}_$canonicalName"
            // The element type is not checked at runtime.
            viewModelProvider[key, ObjectViewModel::class.java].obj as DefaultBuffer<T>
        }
    )
}
