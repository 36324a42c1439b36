package ru.gardetra.sbis.network_native.type;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import ru.gardetra.sbis.network_native.error.exceptions.CommonSbisException;
import ru.gardetra.sbis.network_native.error.exceptions.DuplicateKeyException;
import ru.gardetra.sbis.network_native.error.exceptions.InconsistencyTypeException;
import ru.gardetra.sbis.network_native.error.exceptions.UnknownFieldTypeException;

/**
 * Запись
 */
public class Record implements Iterable<Object> {
  /**
   * Формат записи
   */
  private final RecFormat format;

  /**
   * Список значений полей
   */
  @NonNull
  private final List<Object> values;

  public Record () {
    this(new RecFormat());
  }

  /**
   * Every slot starts as null, so values.size() always equals format.size() and an index from the
   * format can be used directly on values.
   */
  public Record(@NonNull RecFormat format) {
    this.format = format;
    this.values = new ArrayList<>(format.size());
    for(int i = 0, s = format.size(); i < s; i++) {
      this.values.add(null);
    }
  }

  /**
   * The list is copied, so later changes to the caller's list do not affect the record. Its length
   * is not checked against the format.
   */
  public Record(RecFormat format, @NonNull List<Object> values) {
    this.format = format;
    this.values = new ArrayList<>(values);
  }

  /**
   * Добавляет поле в формат записи и вставляет его значение
   * @param field2add Имя нового поля
   * @param val Значение поля
   * @param fieldType Тип поля
   * @return Текущий экземпляр рекорда
   * @throws DuplicateKeyException
   * @throws UnknownFieldTypeException
   */
  @NonNull
  public Record append(String field2add, Object val, FieldType fieldType)
      throws UnknownFieldTypeException, DuplicateKeyException {
    // The field goes into the format before the value is added. When add throws
    // DuplicateKeyException, values stays unchanged and stays aligned with the format.
    format.add(field2add, val, fieldType);
    values.add(val);
    return this;
  }

  /**
   * Устанавливает значение long-типа для нового поля рекорда
   * @param name  Имя поля
   * @param val   Значение
   * @return Текущий экземпляр рекорда
   */
  @NonNull
  public Record append(String name, long val) throws DuplicateKeyException {
    // Both long and int values are stored under FieldType.INT. Reading back keeps the boxed class,
    // Long or Integer, that was appended.
    try {
      // A thrown UnknownFieldTypeException is swallowed and this is still returned. The format did
      // not accept the field, so no value was added either.
      append(name, val, FieldType.INT);
    } catch(UnknownFieldTypeException e) {}

    return this;
  }

  @NonNull
  public Record append(String name, int val) throws DuplicateKeyException {
    try {
      append(name, val, FieldType.INT);
    } catch(UnknownFieldTypeException e) {}

    return this;
  }

  @NonNull
  public Record append(String name, String val) throws DuplicateKeyException {
    try {
      append(name, val, FieldType.STRING);
    } catch(UnknownFieldTypeException e) {}

    return this;
  }

  @NonNull
  public Record append(String name, boolean val) throws DuplicateKeyException {
    try {
      append(name, val, FieldType.BOOLEAN);
    } catch(UnknownFieldTypeException e) {}

    return this;
  }

  @NonNull
  public Record append(String name, double val) throws DuplicateKeyException {
    try {
      append(name, val, FieldType.DOUBLE);
    } catch(UnknownFieldTypeException e) {}

    return this;
  }

  @NonNull
  public Record append(String name, float val) throws DuplicateKeyException {
    try {
      append(name, val, FieldType.FLOAT);
    } catch(UnknownFieldTypeException e) {}

    return this;
  }

  @NonNull
  public Record append(String name, Money val) throws DuplicateKeyException {
    try {
      append(name, val, FieldType.MONEY);
    } catch(UnknownFieldTypeException e) {}

    return this;
  }

  @NonNull
  public Record append(String name, Date val) throws DuplicateKeyException {
    try {
      append(name, val, FieldType.DATETIME);
    } catch(UnknownFieldTypeException e) {}

    return this;
  }

  @NonNull
  public Record append(String name, ObjectId val) throws DuplicateKeyException {
    try {
      append(name, val, FieldType.IDENTIFIER);
    } catch(UnknownFieldTypeException e) {}

    return this;
  }

  /**
   * Если поле найдено то из него будет взято значение с приведением к типу значения.
   * Если поле не найдено или значение для этого поля не задано то будет возвращено значение по умолчанию.
   * @param fieldName Имя поля с которого надо взять значение
   * @param defVal Значение по умолчанию
   * @param <T>  Тип возвращаемого значения
   * @return Значение поля либо значение по умолчанию
   */
  public <T> T getValue(String fieldName, T defVal) {
    // A missing field and a field holding null both give defVal.
    int index = format.getIndexByFieldName(fieldName);

    if(index != -1) {
      Object val = values.get(index);
      // The cast is unchecked. A stored value of another class surfaces as ClassCastException at
      // the caller's assignment, not here.
      if(val != null) return (T)val;
    }

    return defVal;
  }

  /**
   * Проверяет есть ли поле с таким именем.
   * @param fieldName Имя поля.
   * @return Возвращает правду если поле есть.
   */
  public boolean containsField(String fieldName) {
    return format.getIndexByFieldName(fieldName) != -1;
  }

  @Override
  @NonNull
  public Iterator<Object> iterator() {
    // Values come in format order. Removing through this iterator would shift values against
    // format indices.
    return  values.iterator();
  }

  /**
   * Возвращает формат записи.
   * Любые изменения в возвращаемом рекформате повлекут за собой повреждения записи, её сериализации и десериализации.
   * @return рекформат записи.
   */
  public RecFormat getFormat() {
    // The same instance is returned and shared with the record.
    return format;
  }

  /**
   * Устанавливает значение поля.
   * @param name   Имя поля
   * @param value  Новое значение
   * @return Текущий экземпляр рекорда
   */
  @NonNull
  public Record setValue(String name, @NonNull Object value) throws CommonSbisException {
    //Получаем индекс поля
    int index = format.getIndexByFieldName(name);

    //Если такое поле не найдено, то выбрасываем исключение
    if(index < 0)
      throw new CommonSbisException(
          "Поле \"" + name + "\" отсутствует в формате записи",
          "Поле \"" + name + "\" отсутствует в формате записи");

    //Получаем старое значение поля
    Object oldVal = values.get(index);

    //Если старое значение не null и класс старого значения поля не совпадает с классом нового
    //то выбрасываем исключение о несоответствии типов нового и старого значения
    if(oldVal != null && !oldVal.getClass().equals(value.getClass()))
      throw new InconsistencyTypeException(oldVal.getClass().getName(),
          value.getClass().getName());

    // A null slot accepts any class. After that the slot only takes exactly the same class, so a
    // Long cannot replace an Integer and a subclass cannot replace its parent.
    values.set(index, value);

    return this;
  }
}
