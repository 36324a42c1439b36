/*
 * Supplies TextFileWriter instances for Dagger from a provider of SbisInternalStorage. create only
 * stores the provider. Each get reads the storage from it and passes it to newInstance, which
 * calls the TextFileWriter constructor, so a new writer is built per call and the storage is not
 * resolved until then.
 */
package ru.gardetra.sbis.disk.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.storage.internal.SbisInternalStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TextFileWriter_Factory implements Factory<TextFileWriter> {
  private final Provider<SbisInternalStorage> sbisInternalStorageProvider;

  public TextFileWriter_Factory(Provider<SbisInternalStorage> sbisInternalStorageProvider) {
    this.sbisInternalStorageProvider = sbisInternalStorageProvider;
  }

  @Override
  public TextFileWriter get() {
    return newInstance(sbisInternalStorageProvider.get());
  }

  public static TextFileWriter_Factory create(
      Provider<SbisInternalStorage> sbisInternalStorageProvider) {
    return new TextFileWriter_Factory(sbisInternalStorageProvider);
  }

  public static TextFileWriter newInstance(SbisInternalStorage sbisInternalStorage) {
    return new TextFileWriter(sbisInternalStorage);
  }
}
