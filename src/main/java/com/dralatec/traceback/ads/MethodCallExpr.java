package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * A call of a method on a value. A bridge (any {@link BridgeHandler}) is called by the method's name with the
 * context; any other value through reflection, a Class for its static methods. Type arguments, where given, name the
 * parameter types that pick the method: each is a Class value or a class name.
 */
final class MethodCallExpr extends Expr {
    private final Expr target;
    private final String name;
    private final List<Expr> typeArgs;
    private final List<Expr> args;

    MethodCallExpr(Expr target, String name, List<Expr> typeArgs, List<Expr> args, SourceLocation location) {
        super(location);
        this.target = target;
        this.name = name;
        this.typeArgs = typeArgs;
        this.args = args;
    }

    @Override
    Object evaluate(Scope scope, CallContext context) throws Exception {
        Object receiver = target.evaluate(scope, context);
        List<Object> values = new ArrayList<>();
        evaluateAll(args, scope, context, values);
        if (receiver instanceof BridgeHandler) {
            return ((BridgeHandler) receiver).dispatch(name, values, context, scope);
        }
        if (receiver == null) {
            throw new NullPointerException(name + " called on null at " + location);
        }
        Class<?> owner = receiver instanceof Class ? (Class<?>) receiver : receiver.getClass();
        Object instance = receiver instanceof Class ? null : receiver;
        Method method = typeArgs != null ? owner.getMethod(name, parameterTypes(scope, context)) : find(owner, values.size(), instance == null);
        try {
            method.setAccessible(true);
        } catch (RuntimeException notOpened) {
            // a public method of a module's class: callable as it is
        }
        return method.invoke(instance, values.toArray());
    }

    private Class<?>[] parameterTypes(Scope scope, CallContext context) throws Exception {
        Class<?>[] types = new Class<?>[typeArgs.size()];
        for (int i = 0; i < types.length; i++) {
            Object value = typeArgs.get(i) instanceof SymbolExpr && scope.owner(((SymbolExpr) typeArgs.get(i)).getName()) == null
                    ? ((SymbolExpr) typeArgs.get(i)).getName() : typeArgs.get(i).evaluate(scope, context);
            types[i] = value instanceof Class ? (Class<?>) value : ClassLoaderHelper.load(String.valueOf(value), false);
        }
        return types;
    }

    /** The method of that name and arity; one declared by a public type first, as it can be called from here. */
    private Method find(Class<?> owner, int arity, boolean isStatic) throws NoSuchMethodException {
        List<Class<?>> types = new ArrayList<>();
        for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
            types.add(c);
        }
        for (int i = 0; i < types.size(); i++) {
            for (Class<?> type : types.get(i).getInterfaces()) {
                if (!types.contains(type)) {
                    types.add(type);
                }
            }
        }
        Method found = null;
        for (Class<?> type : types) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == arity
                        && (!isStatic || Modifier.isStatic(method.getModifiers()))) {
                    if (Modifier.isPublic(type.getModifiers()) && Modifier.isPublic(method.getModifiers())) {
                        return method;
                    }
                    found = found != null ? found : method;
                }
            }
        }
        if (found == null) {
            throw new NoSuchMethodException(owner.getName() + "." + name + " with " + arity + " arguments at " + location);
        }
        return found;
    }

    @Override
    Object[] parts() {
        return new Object[]{target, name, typeArgs, args};
    }
}
