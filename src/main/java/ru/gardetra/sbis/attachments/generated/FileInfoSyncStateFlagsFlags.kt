package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Флаги состояния синхронизации файла.
 */
@Keep
public enum class FileInfoSyncStateFlagsFlags(public override val `value`: Long): EnumWithValue {
  /**
   * Файл загружается
   */
  IS_UPLOADING(0x1)
}
