/*
 * Declares the tasks-side provider for docflow: the supported document types and task visual
 * presentations, the docflow API, the stages of task creation, a success text for processed
 * documents and a mass passages operation. An instance comes from the native instance() function
 * in the companion. CppProxy forwards each property read and method call to a native function with
 * its handle and reference flag, after handing the qualified method name to Instrumentator. Its
 * native object is freed at most once, by destroy or by finalize.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.mobile.docflow.generated.MassPassagesOperation

/**
 * Провайдер для интеграции задач с документооборотом
 */
@Keep
public abstract class TasksEdoProvider {
  /**
   * Возвращает список поддерживаемых типов документов
   */
  public abstract val supportedDocTypes: ArrayList<String>
    /**
     * Each abstract property has only a getter, so implementations must supply the value and
     * Kotlin code cannot assign it.
     */
    get

  /**
   * Возвращает список поддерживаемых визуальных представлений задачи
   */
  public abstract val supportedVisualPresentations: ArrayList<java.util.UUID>
    get

  /**
   * Возвращает апи документооборота
   */
  public abstract val docflowApiProvider: DocflowApiProvider
    get

  /**
   * Возвращает список стадий создания задачи
   * @param vpUuid идентификатор визуального представления задачи
   */
  public abstract fun getStagesOfTaskCreation(vpUuid: java.util.UUID?): ArrayList<StageOfTaskCreation>

  /**
   * Возвращает текст об успешной обработке документов
   * @param executed кол-во успешно обработанных документов
   * @param all общее кол-во документов
   */
  public abstract fun makeTextOfSuccessfulDocProcessing(executed: Int, all: Int): String

  public abstract val massPassagesOperation: MassPassagesOperation
    get

  public companion object {
    /**
     * JvmStatic lets Java code call TasksEdoProvider.instance() directly, without going through
     * Companion.
     */
    @JvmStatic
    public external fun instance(): TasksEdoProvider
  }

  /**
   * Wraps a native object by its handle; isRef is passed along with every native call, including
   * nativeDestroy.
   */
  public class CppProxy(
    private val nativeRef: Long,
    private val isRef: Boolean
  ) : TasksEdoProvider() {
    /**
     * Flipped once by destroy so that nativeDestroy runs at most once.
     */
    private val destroyed: AtomicBoolean = AtomicBoolean(false)

    init {
      // Construction fails on a zero handle, so native calls never receive a nativeRef of 0.
      if (nativeRef == 0L) {
        throw RuntimeException("nativeRef is zero")
      }
    }

    /**
     * Each read calls native code again; the proxy stores no value of its own.
     */
    public override val supportedDocTypes: ArrayList<String>
      get() {
        Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TasksEdoProvider\$CppProxy.getSupportedDocTypes()")
        destroyed.get()
        return this.native_getSupportedDocTypes(this.nativeRef, this.isRef)
      }

    public override val supportedVisualPresentations: ArrayList<java.util.UUID>
      get() {
        Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TasksEdoProvider\$CppProxy.getSupportedVisualPresentations()")
        destroyed.get()
        return this.native_getSupportedVisualPresentations(this.nativeRef, this.isRef)
      }

    public override val docflowApiProvider: DocflowApiProvider
      get() {
        Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TasksEdoProvider\$CppProxy.getDocflowApiProvider()")
        destroyed.get()
        return this.native_getDocflowApiProvider(this.nativeRef, this.isRef)
      }

    /**
     * vpUuid may be null and is passed to native code unchanged.
     */
    public override fun getStagesOfTaskCreation(vpUuid: java.util.UUID?): ArrayList<StageOfTaskCreation> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TasksEdoProvider\$CppProxy.getStagesOfTaskCreation(java.util.UUID)")
      destroyed.get()
      return this.native_getStagesOfTaskCreation(this.nativeRef, this.isRef, vpUuid)
    }

    /**
     * Both counts go to native code unchanged, for example executed 3 and all 5, and the text is
     * built there.
     */
    public override fun makeTextOfSuccessfulDocProcessing(executed: Int, all: Int): String {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TasksEdoProvider\$CppProxy.makeTextOfSuccessfulDocProcessing(int,int)")
      destroyed.get()
      return this.native_makeTextOfSuccessfulDocProcessing(this.nativeRef, this.isRef, executed, all)
    }

    public override val massPassagesOperation: MassPassagesOperation
      get() {
        Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TasksEdoProvider\$CppProxy.getMassPassagesOperation()")
        destroyed.get()
        return this.native_getMassPassagesOperation(this.nativeRef, this.isRef)
      }

    public fun destroy() {
      // Only the caller that finds the flag still false through the atomic getAndSet frees the
      // native object.
      val destroyed = this.destroyed.getAndSet(true)
      if(!destroyed) {
        this.nativeDestroy(this.nativeRef, this.isRef)
      }
    }

    /**
     * Lets the collector release a proxy that was never destroyed explicitly.
     */
    public fun finalize() {
      this.destroy()
    }

    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    private external fun native_getSupportedDocTypes(nativeRef: Long, isRef: Boolean): ArrayList<String>

    private external fun native_getSupportedVisualPresentations(nativeRef: Long, isRef: Boolean): ArrayList<java.util.UUID>

    private external fun native_getDocflowApiProvider(nativeRef: Long, isRef: Boolean): DocflowApiProvider

    private external fun native_getStagesOfTaskCreation(
      nativeRef: Long,
      isRef: Boolean,
      vpUuid: java.util.UUID?
    ): ArrayList<StageOfTaskCreation>

    private external fun native_makeTextOfSuccessfulDocProcessing(
      nativeRef: Long,
      isRef: Boolean,
      executed: Int,
      all: Int
    ): String

    private external fun native_getMassPassagesOperation(nativeRef: Long, isRef: Boolean): MassPassagesOperation
  }
}
