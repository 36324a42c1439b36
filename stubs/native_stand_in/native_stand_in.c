/*
 * Stands in for the native libraries that the code loads by name and no registry serves for this
 * host: sbis-app-controller (the platform core that the generated CppProxy bindings call),
 * rtconnection (ru.ralvitor.rtserviceconnection.LocalServer), jingle_peerconnection_so (WebRTC's) and
 * maplibre (MapLibre's renderer), the last two built for devices only. The build compiles it with
 * libffi into target/native under each name.
 *
 * Its JNI_OnLoad binds every native method of the built classes (NativeStandIn.natives()) with
 * RegisterNatives to a libffi closure, which boxes the arguments and hands them to
 * NativeStandIn.answer(Method, Object self, Object[] args); it holds no data and computes nothing.
 */
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
    ffi_cif cif;
    jobject method; /* java.lang.reflect.Method, a global reference */
    int isStatic;
    int argc;
    char ret;       /* JNI type letter of the result: V Z B C S I J F D, L for any reference */
    char *types;    /* JNI type letters of the parameters */
} Binding;

static jclass standIn, objectClass;
static jmethodID answerId;
static jclass boxClass[128];
static jmethodID boxOf[128], unboxBoolean, unboxChar, unboxLong, unboxDouble;

static ffi_type *ffiType(char t) {
    switch (t) {
    case 'V': return &ffi_type_void;
    case 'Z': return &ffi_type_uint8;
    case 'B': return &ffi_type_sint8;
    case 'C': return &ffi_type_uint16;
    case 'S': return &ffi_type_sint16;
    case 'I': return &ffi_type_sint32;
    case 'J': return &ffi_type_sint64;
    case 'F': return &ffi_type_float;
    case 'D': return &ffi_type_double;
    default: return &ffi_type_pointer;
    }
}

/* The handler of every bound method: (JNIEnv*, jobject or jclass, parameters...) */
static void handle(ffi_cif *cif, void *ret, void **args, void *data) {
    Binding *b = data;
    JNIEnv *env = *(JNIEnv **) args[0];
    jobject self = b->isStatic ? NULL : *(jobject *) args[1];
    jobjectArray boxed = (*env)->NewObjectArray(env, b->argc, objectClass, NULL);
    for (int i = 0; boxed && i < b->argc; i++) {
        void *a = args[i + 2];
        char t = b->types[i];
        jobject v;
        switch (t) {
        case 'Z': v = (*env)->CallStaticObjectMethod(env, boxClass['Z'], boxOf['Z'], *(jboolean *) a); break;
        case 'B': v = (*env)->CallStaticObjectMethod(env, boxClass['B'], boxOf['B'], *(jbyte *) a); break;
        case 'C': v = (*env)->CallStaticObjectMethod(env, boxClass['C'], boxOf['C'], *(jchar *) a); break;
        case 'S': v = (*env)->CallStaticObjectMethod(env, boxClass['S'], boxOf['S'], *(jshort *) a); break;
        case 'I': v = (*env)->CallStaticObjectMethod(env, boxClass['I'], boxOf['I'], *(jint *) a); break;
        case 'J': v = (*env)->CallStaticObjectMethod(env, boxClass['J'], boxOf['J'], *(jlong *) a); break;
        case 'F': v = (*env)->CallStaticObjectMethod(env, boxClass['F'], boxOf['F'], (jdouble) *(jfloat *) a); break;
        case 'D': v = (*env)->CallStaticObjectMethod(env, boxClass['D'], boxOf['D'], *(jdouble *) a); break;
        default: v = *(jobject *) a;
        }
        (*env)->SetObjectArrayElement(env, boxed, i, v);
    }
    jobject r = (*env)->ExceptionCheck(env) ? NULL
        : (*env)->CallStaticObjectMethod(env, standIn, answerId, b->method, self, boxed);
    if ((*env)->ExceptionCheck(env)) r = NULL;
    switch (b->ret) {
    case 'V': break;
    case 'Z': *(ffi_arg *) ret = r ? (*env)->CallBooleanMethod(env, r, unboxBoolean) : 0; break;
    case 'C': *(ffi_arg *) ret = r ? (*env)->CallCharMethod(env, r, unboxChar) : 0; break;
    case 'B': *(ffi_sarg *) ret = r ? (jbyte) (*env)->CallLongMethod(env, r, unboxLong) : 0; break;
    case 'S': *(ffi_sarg *) ret = r ? (jshort) (*env)->CallLongMethod(env, r, unboxLong) : 0; break;
    case 'I': *(ffi_sarg *) ret = r ? (jint) (*env)->CallLongMethod(env, r, unboxLong) : 0; break;
    case 'J': *(jlong *) ret = r ? (*env)->CallLongMethod(env, r, unboxLong) : 0; break;
    case 'F': *(jfloat *) ret = r ? (jfloat) (*env)->CallDoubleMethod(env, r, unboxDouble) : 0; break;
    case 'D': *(jdouble *) ret = r ? (*env)->CallDoubleMethod(env, r, unboxDouble) : 0; break;
    default: *(jobject *) ret = r;
    }
}

/* Binds one native method, whose JNI descriptor is desc, to a closure over handle. */
static int bind(JNIEnv *env, jobject method, jclass owner, const char *name, const char *desc, int isStatic) {
    int n = 0;
    const char *p;
    Binding *b = calloc(1, sizeof(Binding));
    b->types = malloc(strlen(desc) + 1);
    for (p = desc + 1; *p != ')'; p++) {
        b->types[n++] = *p == '[' ? 'L' : *p;
        while (*p == '[') p++;
        if (*p == 'L') p = strchr(p, ';');
    }
    b->argc = n;
    b->ret = p[1] == '[' ? 'L' : p[1];
    b->isStatic = isStatic;
    b->method = (*env)->NewGlobalRef(env, method);
    ffi_type **argTypes = malloc((n + 2) * sizeof(ffi_type *));
    argTypes[0] = argTypes[1] = &ffi_type_pointer;
    for (int i = 0; i < n; i++) argTypes[i + 2] = ffiType(b->types[i]);
    void *code;
    ffi_closure *closure = ffi_closure_alloc(sizeof(ffi_closure), &code);
    if (!closure || ffi_prep_cif(&b->cif, FFI_DEFAULT_ABI, n + 2, ffiType(b->ret), argTypes) != FFI_OK
        || ffi_prep_closure_loc(closure, &b->cif, handle, b, code) != FFI_OK) return 0;
    JNINativeMethod m = { (char *) name, (char *) desc, code };
    if ((*env)->RegisterNatives(env, owner, &m, 1) != 0) {
        (*env)->ExceptionClear(env);
        return 0;
    }
    return 1;
}

static void box(JNIEnv *env, char t, const char *cls, const char *sig) {
    jclass c = (*env)->FindClass(env, cls);
    boxClass[(int) t] = (*env)->NewGlobalRef(env, c);
    boxOf[(int) t] = (*env)->GetStaticMethodID(env, c, "valueOf", sig);
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    JNIEnv *env;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
    box(env, 'Z', "java/lang/Boolean", "(Z)Ljava/lang/Boolean;");
    box(env, 'B', "java/lang/Byte", "(B)Ljava/lang/Byte;");
    box(env, 'C', "java/lang/Character", "(C)Ljava/lang/Character;");
    box(env, 'S', "java/lang/Short", "(S)Ljava/lang/Short;");
    box(env, 'I', "java/lang/Integer", "(I)Ljava/lang/Integer;");
    box(env, 'J', "java/lang/Long", "(J)Ljava/lang/Long;");
    box(env, 'F', "java/lang/Float", "(F)Ljava/lang/Float;");
    box(env, 'D', "java/lang/Double", "(D)Ljava/lang/Double;");
    unboxBoolean = (*env)->GetMethodID(env, boxClass['Z'], "booleanValue", "()Z");
    unboxChar = (*env)->GetMethodID(env, boxClass['C'], "charValue", "()C");
    jclass number = (*env)->FindClass(env, "java/lang/Number");
    unboxLong = (*env)->GetMethodID(env, number, "longValue", "()J");
    unboxDouble = (*env)->GetMethodID(env, number, "doubleValue", "()D");
    objectClass = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "java/lang/Object"));

    /* found through the class loader of the class that loads this library (the app's own) */
    jclass c = (*env)->FindClass(env, "native_stand_in/NativeStandIn");
    if (!c) return JNI_ERR;
    standIn = (*env)->NewGlobalRef(env, c);
    answerId = (*env)->GetStaticMethodID(env, c, "answer",
        "(Ljava/lang/reflect/Method;Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
    jmethodID nativesId = (*env)->GetStaticMethodID(env, c, "natives", "()[Ljava/lang/reflect/Method;");
    jmethodID descId = (*env)->GetStaticMethodID(env, c, "descriptor", "(Ljava/lang/reflect/Method;)Ljava/lang/String;");
    jmethodID isStaticId = (*env)->GetStaticMethodID(env, c, "isStatic", "(Ljava/lang/reflect/Method;)Z");
    jclass methodClass = (*env)->FindClass(env, "java/lang/reflect/Method");
    jmethodID ownerId = (*env)->GetMethodID(env, methodClass, "getDeclaringClass", "()Ljava/lang/Class;");
    jmethodID nameId = (*env)->GetMethodID(env, methodClass, "getName", "()Ljava/lang/String;");
    if (!answerId || !nativesId || !descId || !isStaticId) return JNI_ERR;

    jobjectArray natives = (*env)->CallStaticObjectMethod(env, c, nativesId);
    if (!natives) return JNI_ERR;
    jsize count = (*env)->GetArrayLength(env, natives);
    for (jsize i = 0; i < count; i++) {
        (*env)->PushLocalFrame(env, 8);
        jobject m = (*env)->GetObjectArrayElement(env, natives, i);
        jclass owner = (*env)->CallObjectMethod(env, m, ownerId);
        jstring name = (*env)->CallObjectMethod(env, m, nameId);
        jstring desc = (*env)->CallStaticObjectMethod(env, c, descId, m);
        jboolean isStatic = (*env)->CallStaticBooleanMethod(env, c, isStaticId, m);
        const char *n = (*env)->GetStringUTFChars(env, name, NULL);
        const char *d = (*env)->GetStringUTFChars(env, desc, NULL);
        bind(env, m, owner, n, d, isStatic);
        (*env)->ReleaseStringUTFChars(env, name, n);
        (*env)->ReleaseStringUTFChars(env, desc, d);
        (*env)->PopLocalFrame(env, NULL);
    }
    return JNI_VERSION_1_6;
}
