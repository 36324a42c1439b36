/*
 * Generic Dagger factory for AttachmentListVMMapper<VM>, which combines an
 * AttachmentModelFromVMMapper with an RxJava Function that maps AttachmentModel to the view-model
 * type VM. get() resolves both providers, model mapper first, and newInstance passes them to the
 * mapper constructor. Because VM is a type parameter, the graph must supply a Function binding for
 * the concrete VM used.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelFromVMMapper;
import ru.gardetra.sbis.attachments.models.AttachmentModel;

/**
 * Creates a new mapper on every get() call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AttachmentListVMMapper_Factory<VM> implements Factory<AttachmentListVMMapper<VM>> {
  private final Provider<AttachmentModelFromVMMapper> modelMapperProvider;

  // Its type argument ties one factory to one VM: the produced mapper's VM is whatever this
  // Function returns.
  private final Provider<Function<AttachmentModel, VM>> vmMapperProvider;

  public AttachmentListVMMapper_Factory(Provider<AttachmentModelFromVMMapper> modelMapperProvider,
      Provider<Function<AttachmentModel, VM>> vmMapperProvider) {
    this.modelMapperProvider = modelMapperProvider;
    this.vmMapperProvider = vmMapperProvider;
  }

  @Override
  public AttachmentListVMMapper<VM> get() {
    return newInstance(modelMapperProvider.get(), vmMapperProvider.get());
  }

  public static <VM> AttachmentListVMMapper_Factory<VM> create(
      Provider<AttachmentModelFromVMMapper> modelMapperProvider,
      Provider<Function<AttachmentModel, VM>> vmMapperProvider) {
    return new AttachmentListVMMapper_Factory<VM>(modelMapperProvider, vmMapperProvider);
  }

  public static <VM> AttachmentListVMMapper<VM> newInstance(AttachmentModelFromVMMapper modelMapper,
      Function<AttachmentModel, VM> vmMapper) {
    return new AttachmentListVMMapper<VM>(modelMapper, vmMapper);
  }
}
