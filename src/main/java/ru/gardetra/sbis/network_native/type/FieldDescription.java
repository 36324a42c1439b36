package ru.gardetra.sbis.network_native.type;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;

/**
 * Описание полей записи
 */
@SuppressWarnings({"unused"})
public class FieldDescription {
  /**
   * Наименование поля
   */
  private String      fieldName;

  /**
   * Тип поля (в виде строки)
   */
  private String      fieldTypeString;

  /**
   * Описание поля в JSON формате
   */
  private JsonObject  fieldDescription;

  // The JSON description is kept as given and is not part of equality.
  public FieldDescription(String fieldName, String fieldTypeString, JsonObject fieldDescription) {
    this.fieldName = fieldName;
    this.fieldTypeString = fieldTypeString;
    this.fieldDescription = fieldDescription;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    // Two descriptions are equal when both name and type string match; the JSON description is
    // ignored. Both getters of the other object must return non-null, or equals throws
    // NullPointerException.
    if (obj == null) return false;
    if (!(obj instanceof FieldDescription)) {
      // This is identity comparison, so any object that is not a FieldDescription gives false.
      return super.equals(obj);
    }
    FieldDescription fieldDescription = (FieldDescription) obj;
    return fieldDescription.getFieldName().equals(this.fieldName)
        && fieldDescription.getFieldTypeString().equals(this.fieldTypeString);
  }

  @Override
  public int hashCode() {
    int result = fieldName != null ? fieldName.hashCode() : 0;
    result = 31 * result + (fieldTypeString != null ? fieldTypeString.hashCode() : 0);
    return result;
  }

  /**
   * Отдает описание поля в JSON формате
   */
  public JsonObject getFieldDescription() {
    return fieldDescription;
  }

  /**
   * Отдает наименование поля
   */
  public String getFieldName() {
    return fieldName;
  }

  /**
   * Отдает тип поля в виде строки
   */
  public String getFieldTypeString() {
    return fieldTypeString;
  }

  /**
   * Установка описания поля в JSON формате
   */
  public void setFieldDescription(JsonObject fieldDescription) {
    this.fieldDescription = fieldDescription;
  }

  /**
   * Установка нового наименования поля
   */
  public void setFieldName(String fieldName) {
    this.fieldName = fieldName;
  }

  /**
   * Установка типа поля строкой
   */
  public void setFieldTypeString(String fieldTypeString) {
    this.fieldTypeString = fieldTypeString;
  }
}
