package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 * Вариантная модель Application: хранит одно из значений, выбранное по типу.
 */
@Keep
class Application {

	 /**
	  * storedType holds one of these values and value switches on them; a new variant needs a
	  * constant, a field, a branch in value and a line in clear.
	  */
	 companion object {
	 	const val freeFormModel= 0 
	 	const val dismissalModel= 1 
	 	const val certificateModel= 2 
	 	const val docModel= 3 
	 	const val taxModel= 4 
	 	const val personalInfoModel= 5 
	 	const val materialModel= 6 
	 	const val staticHeaderModel= 7 
	 }
	
	 /**
	  * Хранимый тип Application: одна из констант 0..7 или null.
	  */
	 var storedType: Int?= null
	
	 /**
	  * Тип Application.
	  */
	 val type: Int?
	 	get() = storedType
	
	 /**
	  * Значение Application в соответствии с его типом.
	  */
	 val value: Any?
	 	get() {
	 		// Each branch reads only the getter that matches type, so this never throws; a null or
	 		// unknown type returns null.
	 		when (type) {
	 			freeFormModel->return fieldFreeFormModel
	 			dismissalModel->return fieldDismissalModel
	 			certificateModel->return fieldCertificateModel
	 			docModel->return fieldDocModel
	 			taxModel->return fieldTaxModel
	 			personalInfoModel->return fieldPersonalInfoModel
	 			materialModel->return fieldMaterialModel
	 			staticHeaderModel->return fieldStaticHeaderModel
	 			else->return null
	 		}
	 	}
	
	 var fieldFreeFormModel: FreeFormModel? = null
	 	get() {
	 		// Reading a field of another variant throws even when its backing value is still set,
	 		// so callers check isOfType or type first.
	 		if (type == null || type != freeFormModel)
	 			throw Exception("Variant type mismatch")
	 		return field
	 	}
	 	set(value) {
	 		// Assigning here, even null, switches the variant but leaves the other backing fields
	 		// as they were; setValue clears them first. A null assignment makes isOfType true
	 		// while value is null.
	 		storedType = freeFormModel
	 		field = value
	 	}
	 var fieldDismissalModel: DismissalModel? = null
	 	get() {
	 		if (type == null || type != dismissalModel)
	 			throw Exception("Variant type mismatch")
	 		return field
	 	}
	 	set(value) {
	 		storedType = dismissalModel
	 		field = value
	 	}
	 var fieldCertificateModel: CertificateModel? = null
	 	get() {
	 		if (type == null || type != certificateModel)
	 			throw Exception("Variant type mismatch")
	 		return field
	 	}
	 	set(value) {
	 		storedType = certificateModel
	 		field = value
	 	}
	 var fieldDocModel: DocModel? = null
	 	get() {
	 		if (type == null || type != docModel)
	 			throw Exception("Variant type mismatch")
	 		return field
	 	}
	 	set(value) {
	 		storedType = docModel
	 		field = value
	 	}
	 var fieldTaxModel: TaxModel? = null
	 	get() {
	 		if (type == null || type != taxModel)
	 			throw Exception("Variant type mismatch")
	 		return field
	 	}
	 	set(value) {
	 		storedType = taxModel
	 		field = value
	 	}
	 var fieldPersonalInfoModel: PersonalInfoModel? = null
	 	get() {
	 		if (type == null || type != personalInfoModel)
	 			throw Exception("Variant type mismatch")
	 		return field
	 	}
	 	set(value) {
	 		storedType = personalInfoModel
	 		field = value
	 	}
	 var fieldMaterialModel: MaterialModel? = null
	 	get() {
	 		if (type == null || type != materialModel)
	 			throw Exception("Variant type mismatch")
	 		return field
	 	}
	 	set(value) {
	 		storedType = materialModel
	 		field = value
	 	}
	 var fieldStaticHeaderModel: StaticHeaderModel? = null
	 	get() {
	 		if (type == null || type != staticHeaderModel)
	 			throw Exception("Variant type mismatch")
	 		return field
	 	}
	 	set(value) {
	 		storedType = staticHeaderModel
	 		field = value
	 	}
	
	 /**
	  * Признак того, является ли Application - freeFormModel.
	  */
	 val isFreeFormModel
	 	get() = isOfType(freeFormModel)
	 /**
	  * Признак того, является ли Application - dismissalModel.
	  */
	 val isDismissalModel
	 	get() = isOfType(dismissalModel)
	 /**
	  * Признак того, является ли Application - certificateModel.
	  */
	 val isCertificateModel
	 	get() = isOfType(certificateModel)
	 /**
	  * Признак того, является ли Application - docModel.
	  */
	 val isDocModel
	 	get() = isOfType(docModel)
	 /**
	  * Признак того, является ли Application - taxModel.
	  */
	 val isTaxModel
	 	get() = isOfType(taxModel)
	 /**
	  * Признак того, является ли Application - personalInfoModel.
	  */
	 val isPersonalInfoModel
	 	get() = isOfType(personalInfoModel)
	 /**
	  * Признак того, является ли Application - materialModel.
	  */
	 val isMaterialModel
	 	get() = isOfType(materialModel)
	 /**
	  * Признак того, является ли Application - staticHeaderModel.
	  */
	 val isStaticHeaderModel
	 	get() = isOfType(staticHeaderModel)
	
	 /**
	  * Метод, проверяющий является ли тип Application соответсвующим переданному.
	  *
	  * @param type Требуемый тип,
	  * @return True если тип Application в соответсвии с переданным, false если нет.
	  */
	 fun isOfType(type:Int):Boolean {
	 	return this.type != null && this.type == type
	 }
	
	 /**
	  * Метод установки значения Application в виде [FreeFormModel]
	  */
	 fun setValue(value: FreeFormModel) {
	 	// clear must run before the assignment because clear ends by setting storedType to null;
	 	// in the reverse order the type would be lost and the new value unreadable.
	 	clear()
	 	fieldFreeFormModel = value
	 }
	 /**
	  * Метод установки значения Application в виде [DismissalModel]
	  */
	 fun setValue(value: DismissalModel) {
	 	clear()
	 	fieldDismissalModel = value
	 }
	 /**
	  * Метод установки значения Application в виде [CertificateModel]
	  */
	 fun setValue(value: CertificateModel) {
	 	clear()
	 	fieldCertificateModel = value
	 }
	 /**
	  * Метод установки значения Application в виде [DocModel]
	  */
	 fun setValue(value: DocModel) {
	 	clear()
	 	fieldDocModel = value
	 }
	 /**
	  * Метод установки значения Application в виде [TaxModel]
	  */
	 fun setValue(value: TaxModel) {
	 	clear()
	 	fieldTaxModel = value
	 }
	 /**
	  * Метод установки значения Application в виде [PersonalInfoModel]
	  */
	 fun setValue(value: PersonalInfoModel) {
	 	clear()
	 	fieldPersonalInfoModel = value
	 }
	 /**
	  * Метод установки значения Application в виде [MaterialModel]
	  */
	 fun setValue(value: MaterialModel) {
	 	clear()
	 	fieldMaterialModel = value
	 }
	 /**
	  * Метод установки значения Application в виде [StaticHeaderModel]
	  */
	 fun setValue(value: StaticHeaderModel) {
	 	clear()
	 	fieldStaticHeaderModel = value
	 }
	
	 override fun equals(other: Any?): Boolean {
	 	// Two empty instances are equal, since both have a null type and a null value.
	 	return other is Application && type == other.type && value == other.value
	 }
	
	 override fun hashCode(): Int {
	 	return 31 * type.hashCode() + value.hashCode()
	 }
	
	/**
	 * Afterwards type is null, value returns null, and every field getter throws until one of the
	 * fields is set again.
	 */
	fun clear() {
		    fieldFreeFormModel= null 
		    fieldDismissalModel= null 
		    fieldCertificateModel= null 
		    fieldDocModel= null 
		    fieldTaxModel= null 
		    fieldPersonalInfoModel= null 
		    fieldMaterialModel= null 
		    fieldStaticHeaderModel= null
	 	// field setters overwrite the type, so it is reset last
	 	storedType = null
	}
 
}
