package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Типы действий над вложением.
 */
@Keep
public enum class AttachmentActionsFlags(public override val `value`: Long): EnumWithValue {
  /**
   * Просмотр деталей
   */
  VIEW_DETAILS(0x1),
  /**
   * Отображение ссылки
   */
  VIEW_LINK(0x2),
  /**
   * Отображение редакций
   */
  VIEW_REDACTIONS(0x4),
  /**
   * Отображение прав доступа к вложению
   */
  VIEW_ACCESS_RIGHTS(0x8),
  /**
   * Обсуждение
   */
  DISCUSS(0x10),
  /**
   * Открыть
   */
  OPEN(0x20),
  /**
   * Скачать
   */
  DOWNLOAD(0x40),
  /**
   * Поделиться
   */
  SHARE(0x80),
  /**
   * Скачать с печатью
   */
  DOWNLOAD_PDF_WITH_STAMP(0x100),
  /**
   * Подписать
   */
  SIGN(0x200),
  /**
   * Переименовать
   */
  RENAME(0x400),
  /**
   * Удалить
   */
  REMOVE(0x800),
  /**
   * Переместить
   */
  MOVE(0x1000),
  /**
   * Прочитано
   */
  READ(0x2000),
  /**
   * Изменить права доступа
   */
  CHANGE_ACCESS_RIGHTS(0x4000),
  /**
   * Сделать обязательным
   */
  SET_REQUIRED(0x8000),
  /**
   * Открыть с водяным знаком
   */
  VIEW_WITH_WATER_MARK(0x10000),
  /**
   * Удалить файл
   */
  REMOVE_INTERNAL(0x20000),
  /**
   * Доступно для синхронизации
   */
  SYNC_AVAILABLE(0x40000),
  /**
   * Поделиться через Bluetooth
   */
  SHARE_VIA_BLUETOOTH(0x80000),
}
