/*
 * Stands in for the native libraries that the code loads by name and no registry serves for this
 * host (sbis-app-controller, rtconnection, jingle_peerconnection_so, maplibre): the Java side of
 * native_stand_in.c beside it. It lists the native methods of the built classes (natives.txt, which
 * the build writes) and answers each call plainly, with no data of its own: nothing for void, zero and
 * false, null where the declaration is nullable, empty strings, collections and arrays, an enum's
 * first constant, of a sealed type the variant whose stored type is 0, a record made through its
 * constructor from such values, and for a binding's
 * abstract type its CppProxy over a fresh handle, whose calls come back here. Listeners and callbacks
 * handed in are kept by nobody and never called, but the sign-in's: SignInStandIn beside it answers the
 * sign-in bindings first.
 */
package native_stand_in;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.invoke.MethodType;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Metadata;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;
import kotlin.reflect.KParameter;
import kotlin.reflect.full.KClasses;
import kotlin.reflect.jvm.ReflectJvmMapping;

public final class NativeStandIn {
    /** The last handle given to a CppProxy. */
    static final AtomicLong handles = new AtomicLong();
    private static final Map<Method, Boolean> nullableResults = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Object> zeros = Map.ofEntries(
        Map.entry(boolean.class, false), Map.entry(Boolean.class, false),
        Map.entry(char.class, (char) 0), Map.entry(Character.class, (char) 0),
        Map.entry(byte.class, (byte) 0), Map.entry(Byte.class, (byte) 0),
        Map.entry(short.class, (short) 0), Map.entry(Short.class, (short) 0),
        Map.entry(int.class, 0), Map.entry(Integer.class, 0),
        Map.entry(long.class, 0L), Map.entry(Long.class, 0L),
        Map.entry(float.class, 0f), Map.entry(Float.class, 0f),
        Map.entry(double.class, 0d), Map.entry(Double.class, 0d));
    /** The CppProxy of each interface that a binding implements, by the interface's generic type. */
    private static final Map<Type, Class<?>> proxiesByInterface = new ConcurrentHashMap<>();
    /** Of each sealed binding type answered so far, its variant of stored type 0. */
    private static final Map<Class<?>, Class<?>> variantsZero = new ConcurrentHashMap<>();

    private NativeStandIn() {}

    /** The native methods of the classes that natives.txt names (called by JNI_OnLoad). */
    static Method[] natives() throws IOException {
        List<Method> found = new ArrayList<>();
        ClassLoader loader = NativeStandIn.class.getClassLoader();
        try (BufferedReader names = new BufferedReader(new InputStreamReader(
                NativeStandIn.class.getResourceAsStream("natives.txt"), StandardCharsets.UTF_8))) {
            for (String name; (name = names.readLine()) != null; ) {
                try {
                    Class<?> c = Class.forName(name, false, loader);
                    for (Method m : c.getDeclaredMethods()) {
                        if (Modifier.isNative(m.getModifiers())) found.add(m);
                    }
                    if (c.getSimpleName().equals("CppProxy")) {
                        Class<?> binding = c.getSuperclass() == Object.class ? c : c.getSuperclass();
                        for (Type t : binding.getGenericInterfaces()) proxiesByInterface.putIfAbsent(t, c);
                    }
                } catch (ClassNotFoundException | LinkageError e) {
                    // a class that does not load keeps its natives unbound
                }
            }
        }
        return found.toArray(new Method[0]);
    }

    static String descriptor(Method m) {
        return MethodType.methodType(m.getReturnType(), m.getParameterTypes()).toMethodDescriptorString();
    }

    static boolean isStatic(Method m) {
        return Modifier.isStatic(m.getModifiers());
    }

    /** The answer to a call of the native method m on self (null when static) with args. */
    public static Object answer(Method m, Object self, Object[] args) {
        Object signIn = SignInStandIn.answer(m, args);
        if (signIn != SignInStandIn.PLAIN) return signIn;
        Class<?> type = m.getReturnType();
        if (type == void.class) return null;
        if (!type.isPrimitive() && nullableResults.computeIfAbsent(m, NativeStandIn::returnsNullable)) return null;
        Class<?> proxy = proxiesByInterface.get(m.getGenericReturnType());
        return proxy != null ? proxy(proxy) : value(type, 0);
    }

    private static Object value(Class<?> type, int depth) {
        Object zero = zeros.get(type);
        if (zero != null) return zero;
        if (type.isAssignableFrom(String.class)) return type == Object.class ? null : "";
        if (type.isAssignableFrom(ArrayList.class)) return new ArrayList<>();
        if (type.isAssignableFrom(HashMap.class)) return new HashMap<>();
        if (type.isAssignableFrom(HashSet.class)) return new HashSet<>();
        if (type.isArray()) return Array.newInstance(type.getComponentType(), 0);
        if (type.isEnum()) {
            Object[] constants = type.getEnumConstants();
            return constants.length > 0 ? constants[0] : null;
        }
        Class<?> proxy = cppProxies.get(type);
        if (proxy != null) return proxy(proxy);
        if (depth > 8) return null;
        if (Modifier.isAbstract(type.getModifiers())) return variantZero(type, depth);
        return record(type, depth);
    }

    /** Of a binding's sealed type, the variant whose stored type is 0 (as an enum's first constant); else null. */
    private static Object variantZero(Class<?> type, int depth) {
        Class<?> known = variantsZero.get(type);
        if (known != null) return record(known, depth + 1);
        Object found = findVariantZero(type, depth);
        if (found != null) variantsZero.putIfAbsent(type, found.getClass());
        return found;
    }

    private static Object findVariantZero(Class<?> type, int depth) {
        if (!type.isAnnotationPresent(Metadata.class)) return null;
        List<? extends KClass<?>> variants;
        try {
            variants = JvmClassMappingKt.getKotlinClass(type).getSealedSubclasses();
        } catch (Throwable e) {
            return null;
        }
        for (KClass<?> variant : variants) {
            Object value = record(JvmClassMappingKt.getJavaClass(variant), depth + 1);
            try {
                if (value != null && Integer.valueOf(0).equals(type.getMethod("getStoredType").invoke(value))) return value;
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return null;
    }

    /** A binding's CppProxy over a fresh non-zero handle. */
    private static Object proxy(Class<?> proxy) {
        for (Constructor<?> c : proxy.getDeclaredConstructors()) {
            Class<?>[] params = c.getParameterTypes();
            if (params.length == 0 || params[0] != long.class) continue;
            Object[] args = new Object[params.length];
            args[0] = handles.incrementAndGet();
            for (int i = 1; i < params.length; i++) args[i] = value(params[i], 0);
            try {
                c.setAccessible(true);
                return c.newInstance(args);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("stand-in can't make " + proxy.getName(), e);
            }
        }
        return null;
    }

    /** A record made through its (Kotlin: primary) constructor from plain values. */
    private static Object record(Class<?> type, int depth) {
        Constructor<?> c = null;
        List<KParameter> kotlinParams = null;
        if (type.isAnnotationPresent(Metadata.class)) {
            try {
                KFunction<?> primary = KClasses.getPrimaryConstructor(JvmClassMappingKt.getKotlinClass(type));
                c = primary == null ? null : ReflectJvmMapping.getJavaConstructor(primary);
                if (c != null) kotlinParams = primary.getParameters();
            } catch (Throwable e) {
                c = null;
            }
        }
        if (c == null) {
            c = List.of(type.getConstructors()).stream()
                .min(Comparator.comparingInt(Constructor::getParameterCount)).orElse(null);
            if (c == null) return null;
        }
        Class<?>[] params = c.getParameterTypes();
        Object[] args = new Object[params.length];
        for (int i = 0; i < params.length; i++) {
            boolean nullable = kotlinParams != null && kotlinParams.get(i).getType().isMarkedNullable();
            args[i] = nullable ? null : value(params[i], depth + 1);
        }
        try {
            c.setAccessible(true);
            return c.newInstance(args);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** Whether the Kotlin declaration of m (or of its companion's function) returns a nullable type. */
    private static boolean returnsNullable(Method m) {
        Class<?> owner = m.getDeclaringClass();
        if (!owner.isAnnotationPresent(Metadata.class)) return false;
        try {
            KFunction<?> f = ReflectJvmMapping.getKotlinFunction(m);
            if (f != null) return f.getReturnType().isMarkedNullable();
            KClass<?> companion = KClasses.getCompanionObject(JvmClassMappingKt.getKotlinClass(owner));
            if (companion == null) return false;
            for (KCallable<?> c : companion.getMembers()) {
                if (c instanceof KFunction && c.getName().equals(m.getName())
                        && c.getParameters().size() == m.getParameterCount() + 1) {
                    return c.getReturnType().isMarkedNullable();
                }
            }
        } catch (Throwable e) {
            // a declaration that kotlin-reflect can't read is taken as non-null
        }
        return false;
    }

    /** The CppProxy nested in a binding's type, or null. */
    private static final ClassValue<Class<?>> cppProxies = new ClassValue<>() {
        @Override
        protected Class<?> computeValue(Class<?> type) {
            try {
                return Class.forName(type.getName() + "$CppProxy", false, type.getClassLoader());
            } catch (ClassNotFoundException | LinkageError e) {
                return null;
            }
        }
    };
}
