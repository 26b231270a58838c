package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AdHandlerRegistry {
    static int mixCounter = 1;

    static int mixIndex;

    private static char[] keyChars = {};

    private Map<String, ActivityAdHandlers> activityHandlersByKey = new HashMap<>();
    private Map<String, WindowViewAdHandler> windowViewHandlersByKey = new HashMap<>();
    Map<String, ViewAdsHandlers> viewHandlersByKey = new HashMap<>();

    static Map<String, ActivityAdHandlers> activityHandlersOf(AdHandlerRegistry registry) {
        int mixValue = mixIndex + 101;
        mixCounter = mixValue % 128;
        int mixParity = mixValue % 2;
        Map<String, ActivityAdHandlers> map = registry.activityHandlersByKey;
        int nextValue = mixCounter + 101;
        mixIndex = nextValue % 128;
        int nextParity = nextValue % 2;
        return map;
    }

    static Map<String, ViewAdsHandlers> viewHandlersOf(AdHandlerRegistry registry) {
        int mixValue = mixCounter + 49;
        mixIndex = mixValue % 128;
        Map<String, ViewAdsHandlers> map;
        if (mixValue % 2 == 0) {
            map = registry.viewHandlersByKey;
        } else {
            map = registry.viewHandlersByKey;
            try {
                int trap = 42 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return map;
    }

    static Map<String, WindowViewAdHandler> windowViewHandlersOf(AdHandlerRegistry registry) {
        int mixValue = mixCounter + 113;
        mixIndex = mixValue % 128;
        Map<String, WindowViewAdHandler> map;
        if (mixValue % 2 != 0) {
            map = registry.windowViewHandlersByKey;
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            map = registry.windowViewHandlersByKey;
        }
        return map;
    }

    public final void putActivityAdHandler(final JSONObject selectors, final InterstitialAdListener listener, final ActivityInfoProvider infoProvider) {
        AdHandlerRegistry registry = this;
        Dispatcher.dispatch(new SafeRunnable() {
            @Override
            public final void safeRun() {
                String key = buildKey(selectors);
                ActivityAdHandlers activityHandlers = activityHandlersOf(registry).get(key);
                if (activityHandlers == null) {
                    activityHandlers = new ActivityAdHandlers(selectors);
                    activityHandlersOf(registry).put(key, activityHandlers);
                } else {
                    activityHandlers.update(selectors);
                }
                activityHandlers.add(listener);
                activityHandlers.attach(infoProvider);
            }
        });

        int mixValue = mixIndex + 17;
        mixCounter = mixValue % 128;
        if (mixValue % 2 != 0) {
            return;
        }
        try {
            int trap = 7 / 0;
        } catch (Throwable e) {
            throw e;
        }
    }
    public final void clearActivityAdHandlers() {
        AdHandlerRegistry registry = this;
        Dispatcher.dispatch(new SafeRunnable() {
            @Override
            public final void safeRun() {
                List<ActivityAdHandlers> previous = new ArrayList<>(activityHandlersOf(registry).values());
                activityHandlersOf(registry).clear();
                for (ActivityAdHandlers activityHandlers : previous) {
                    activityHandlers.clear();
                }
            }
        });
        int mixValue = mixCounter + 111;
        mixIndex = mixValue % 128;
        int mixOffset = mixValue % 2;
    }
    public final void putWindowViewAdHandler(final JSONObject selectors, final JsCallbackHandler handler) {
        AdHandlerRegistry registry = this;
        Dispatcher.dispatch(new SafeRunnable() {
            @Override
            public final void safeRun() {
                String key = buildKey(selectors);
                WindowViewAdHandler windowHandler = windowViewHandlersOf(registry).get(key);
                if (windowHandler == null) {
                    windowHandler = new WindowViewAdHandler(selectors);
                    windowViewHandlersOf(registry).put(key, windowHandler);
                } else {
                    windowHandler.update(selectors);
                }
                windowHandler.setHandler(handler);
            }
        });

        int mixValue = mixCounter + 91;
        mixIndex = mixValue % 128;
        if (mixValue % 2 == 0) {
            return;
        }
        try {
            int trap = 87 / 0;
        } catch (Throwable e) {
            throw e;
        }
    }
    public final void clearWindowViewAdHandlers() {
        AdHandlerRegistry registry = this;
        Dispatcher.dispatch(new SafeRunnable() {
            @Override
            public final void safeRun() {
                List<WindowViewAdHandler> previous = new ArrayList<>(windowViewHandlersOf(registry).values());
                windowViewHandlersOf(registry).clear();

                for (WindowViewAdHandler windowHandler : previous) {
                    windowHandler.setHandler(null);
                    ViewRegistry.getInstance().remove(windowHandler);
                }
            }
        });

        int mixValue = mixIndex + 23;
        mixCounter = mixValue % 128;
        if (mixValue % 2 == 0) {
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
    public final void putViewAdsHandler(final JSONObject selectors, final EventHandler listener, final ViewFilter filter) {
        AdHandlerRegistry registry = this;
        Dispatcher.dispatch(new SafeRunnable() {
            @Override
            public final void safeRun() {
                String key = buildKey(selectors);
                ViewAdsHandlers viewHandlers = viewHandlersOf(registry).get(key);

                if (viewHandlers == null) {
                    viewHandlers = new ViewAdsHandlers(selectors, filter);
                    viewHandlersOf(registry).put(key, viewHandlers);
                } else {
                    viewHandlers.update(selectors, filter);
                }
                viewHandlers.add(listener);
            }
        });

        int mixValue = mixCounter + 33;
        mixIndex = mixValue % 128;
        if (mixValue % 2 == 0) {
            return;
        }
        try {
            int trap = ((Object[]) null).length;
        } catch (Throwable e) {
            throw e;
        }
    }
    public final void clearViewAdsHandlers() {
        AdHandlerRegistry registry = this;
        Dispatcher.dispatch(new SafeRunnable() {
            @Override
            public final void safeRun() {
                List<ViewAdsHandlers> previous = new ArrayList<>(viewHandlersOf(registry).values());
                viewHandlersOf(registry).clear();
                for (ViewAdsHandlers viewHandlers : previous) {
                    viewHandlers.flush();
                }
            }
        });

        int mixValue = mixCounter + 79;
        mixIndex = mixValue % 128;
        if (mixValue % 2 != 0) {
            try {
                int trap = 95 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
    public final void putViewAdsHandler(final JSONObject selectors, final EventHandler listener) {
        AdHandlerRegistry registry = this;
        Dispatcher.dispatch(new SafeRunnable() {
            @Override
            public final void safeRun() {
                String key = buildKey(selectors);
                ViewAdsHandlers viewHandlers = viewHandlersOf(registry).get(key);
                if (viewHandlers == null) {
                    viewHandlers = new ViewAdsHandlers(selectors, null);
                    viewHandlersOf(registry).put(key, viewHandlers);
                } else {
                    viewHandlers.update(selectors, null);
                }
                viewHandlers.add(listener);
            }
        });

        int mixValue = mixIndex + 27;
        mixCounter = mixValue % 128;
        if (mixValue % 2 != 0) {
            return;
        }
        try {
            int trap = 88 / 0;
        } catch (Throwable e) {
            throw e;
        }
    }
    static String buildKey(JSONObject selectors) {
        String result;
        result = new StringBuilder()
                .append(selectors.optString(decodeString("", true, new int[4]).intern()))
                .append(decodeString("", true, new int[4]).intern())
                .append(selectors.optString(decodeString("", false, new int[4]).intern()))
                .append(selectors.optString(decodeString("", false, new int[4]).intern()))
                .append(selectors.optString(decodeString("", false, new int[4]).intern()))
                .toString();
        int mixValue = mixCounter + 63;
        mixIndex = mixValue % 128;
        if (mixValue % 2 != 0) {
            try {
                int trap = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }
    static String decodeString(String encodedText, boolean reverse, int integerArray[]) {
        try {
            byte[] byte_array = encodedText != null ? encodedText.getBytes() : null;
            int index = 0;
            int keyOffset = integerArray[0];
            int length = integerArray[1];
            int shift = integerArray[2];
            int rotation = integerArray[3];
            char[] key = keyChars;
            char[] stringcopy = new char[length];
            System.arraycopy(key, keyOffset, stringcopy, 0, length);
            if (byte_array != null) {
                int mixValue = mixCounter + 71;
                mixIndex = mixValue % 128;
                char[] temp_char;
                int position;
                char previous;
                if (mixValue % 2 != 0) {
                    temp_char = new char[length];
                    position = 1;
                    previous = '\u0001';
                } else {
                    temp_char = new char[length];
                    position = 0;
                    previous = '\0';
                }
                while (position < length) {
                    int loopValue = mixCounter + 93;
                    mixIndex = loopValue % 128;
                    int loopParity = loopValue % 2;
                    if (byte_array[position] == 1) {
                        temp_char[position] = (char) ((stringcopy[position] << 1) + 1 - previous);
                    } else {
                        temp_char[position] = (char) ((stringcopy[position] << 1) - previous);
                    }
                    previous = temp_char[position];
                    position++;
                    int nextValue = mixIndex + 61;
                    mixCounter = nextValue % 128;
                    int nextParity = nextValue % 2;
                }
                int endValue = mixCounter + 7;
                mixIndex = endValue % 128;
                int endParity = endValue % 2;
                stringcopy = temp_char;
            }
            if (rotation > 0) {
                char newTempArray[] = new char[length];
                System.arraycopy(stringcopy, 0, newTempArray, 0, length);
                int dst_pos = length - rotation;
                System.arraycopy(newTempArray, 0, stringcopy, dst_pos, rotation);
                System.arraycopy(newTempArray, rotation, stringcopy, 0, dst_pos);
            }

            char sourceChar[];
            if (reverse) {
                int mixValue = mixIndex + 125;
                mixCounter = mixValue % 128;
                int mixCalculation = mixValue % 2;
                sourceChar = new char[length];
                for (int i = 0; i < length; i++) {
                    sourceChar[i] = stringcopy[length - i - 1];
                }
            } else {
                sourceChar = stringcopy;
            }
            if (shift > 0) {
                int mixValue = mixIndex + 19;
                mixCounter = mixValue % 128;
                int mixParity = mixValue % 2;
                while (index < length) {
                    sourceChar[index] -= integerArray[2];
                    index++;
                    int loopValue = mixCounter + 79;
                    mixIndex = loopValue % 128;
                    int loopParity = loopValue % 2;
                }
            }
            return new String(sourceChar);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
