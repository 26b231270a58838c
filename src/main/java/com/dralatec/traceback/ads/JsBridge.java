/*
 * Routes named calls from a script context to Java handlers kept in a map keyed by selector name.
 * Subclasses supply the map through createHandlerMap and the actual class search through
 * findClassByName. registerHandlers adds three shared handlers, which read and change the bridge's
 * url and look up classes. dispatch then finds a handler by name, runs it, and turns any failure
 * into a logged error and a null result. invokeCallback goes the other way, calling back into the
 * script context with a listener placed before the arguments.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class JsBridge extends BaseBridge implements BridgeHandler {
    /**
     * Shared table that decodeString reads slices from; each decoded string reads positions index
     * to index+len-1, so those must stay below 164.
     */
    private static char[] keyChars = new char[164];
    private static long xorKey = -8712296482902533996L;
    private IAgent agent;
    private String name;
    private String url;
    /**
     * Null until registerHandlers runs, so registerHandlers must be called before dispatch is
     * used.
     */
    private Map<String, Handler> handlers;

    public JsBridge(String name, IAgent agent) {
        this.name = name;
        this.agent = agent;
    }

    public abstract String getName();

    /**
     * The anonymous handlers capture this bridge, so each registered entry acts on the same
     * instance that dispatch is called on.
     */
    public final void registerHandlers() {
        handlers = createHandlerMap();
        final JsBridge bridge = this;

        handlers.put(decodeString(17, 0, '\u5938').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                // Stores the first argument as the new url, then returns the value just stored.
                bridge.setUrl((String) argument(args, String.class));
                return url(bridge);
            }
        });

        handlers.put(decodeString(19, 17, '\u31a0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return bridge.hasUrl();
            }
        });

        handlers.put(decodeString(8, 36, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                // Looks up the class without initializing it, and this path does not log failures.
                return lookupClassFor(bridge, (String) args.get(0));
            }
        });
    }

    public String getUrl() {
        // Falls back to the subclass's name when no url has been set.
        return hasUrl() ? url : getName();
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final boolean hasUrl() {
        return url != null;
    }

    abstract Map<String, Handler> createHandlerMap();

    @Override
    public final Object dispatch(String selectorName, List<Object> argumentList, CallContext callContext, Scope scope) {
        Handler handler = handlers.get(selectorName);
        Exception error;
        if (handler != null) {
            try {
                return handler.handle(argumentList, callContext);
            } catch (Exception e) {
                error = e;
            }
        } else {
            // If logging the unknown selector itself throws, control drops to the shared error log
            // below, this time with the exception attached.
            try {
                Logger.error(name, decodeString(31, 44, '\ud9d7').intern() + selectorName + decodeString(23, 75, '\0').intern(), null);
                return null;
            } catch (Exception e) {
                error = e;
            }
        }
        Logger.error(name, decodeString(31, 44, '\ud9d7').intern() + selectorName + decodeString(1, 98, '\0').intern(), error);
        return null;
    }

    public final Class loadClass(String className) {
        try {
            // When direct lookup is enabled, the subclass search is used as is, skipping the
            // primitive-name mapping and the helper loader.
            if (DirectClassLookup.isEnabled()) {
                return findClassByName(className);
            }
            return lookupClass(className, false);
        } catch (Throwable e) {
            // Any Throwable, including linkage errors, yields null so callers only need to check
            // for null.
            return null;
        }
    }

    public final Class resolveClass(String className) {
        // Requests class initialization, and a failure is logged before null is returned.
        return lookupClass(className, true);
    }

    private Class lookupClass(String className, boolean initializeClass) {
        try {
            // Names containing this marker go to ClassLoaderHelper and bypass the primitive
            // checks.
            if (className.contains(decodeString(1, 99, '\u8cd6').intern())) {
                return ClassLoaderHelper.load(className, initializeClass);
            }

            // These fixed names map straight to primitive Class objects, because primitive types
            // cannot be loaded by name from a class loader.
            if (className.equals(decodeString(6, 107, '\uaf39').intern())) {
                return double.class;
            } else if (className.equals(decodeString(3, 100, '\uab0f').intern())) {
                return int.class;
            } else if (className.equals(decodeString(4, 118, '\0').intern())) {
                return boolean.class;
            } else if (className.equals(decodeString(4, 126, '\ub7c5').intern())) {
                return byte.class;
            } else if (className.equals(decodeString(4, 122, '\0').intern())) {
                return char.class;
            } else if (className.equals(decodeString(4, 103, '\u5d59').intern())) {
                return long.class;
            } else if (className.equals(decodeString(4, 130, '\uec44').intern())) {
                return void.class;
            } else if (className.equals(decodeString(5, 113, '\0').intern())) {
                return float.class;
            } else if (className.equals(decodeString(5, 134, '\0').intern())) {
                return short.class;
            }

            return findClassByName(className);
        } catch (Throwable e) {
            // Only initializing lookups log here, so the quiet paths stay silent on a miss.
            if (initializeClass) {
                Logger.error(name, decodeString(6, 139, '\u7f93').intern() + className + decodeString(10, 145, '\0').intern(), e);
            }

            return null;
        }
    }

    abstract Class findClassByName(String className);

    final void invokeCallback(AdEventListener listener, CallContext context, String selectorName, Object... arguments) {
        try {
            // Arrays.asList is fixed-size, so the arguments are copied into an ArrayList so that
            // the listener can be put first; for example, arguments (a, b) become [listener, a,
            // b].
            List argumentList = new ArrayList(Arrays.asList(arguments));
            argumentList.add(0, listener);
            context.invoke(selectorName, argumentList);
        } catch (Throwable th) {
            // Callback failures are logged together with this bridge and are not passed back to
            // the caller.
            Logger.error(name, decodeString(9, 155, '\0').intern() + this, th);
        }
    }

    final IAgent getAgent() {
        return agent;
    }

    // Decodes an obfuscated string from the key table.
    private static String decodeString(int len, int index, char c) {
        // Each output character is keyChars[index+i] XOR the low 16 bits of i*xorKey XOR c; at i=0
        // the middle term is 0, so the first character is keyChars[index] XOR c.
        char[] arr = new char[len];
        for (int i = 0; i < len; i++) {
            arr[i] = (char) (keyChars[index + i] ^ (i * xorKey) ^ c);
        }
        return new String(arr);
    }

    private static String url(JsBridge bridge) {
        return bridge.url;
    }

    private static Object argument(List args, Class type) {
        // Reads the argument at position 0 through the three-argument overload.
        return argument(args, 0, type);
    }

    private static Class lookupClassFor(JsBridge bridge, String className) {
        return bridge.lookupClass(className, false);
    }

    interface Handler {
        Object handle(List<Object> args, CallContext callContext);
    }
}
