/*
 * Adapts view-event callbacks from ViewEventHandler into calls on the owning AdListenerConnector.
 * Each handler casts its loosely typed arguments where needed and builds an event name with
 * decryptString. It then passes the name to dispatchEvent, which adds a second decoded prefix and
 * calls handleAdRequest with the constructor's synchronous flag and a four-item argument list. Two
 * static counters, prevState and nextState, are shared by all instances and every method. Each
 * step adds a constant to one counter, stores the sum modulo 128 in the other and takes its parity
 * to choose a branch.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Forwards every event callback to the owning connector.
 * The static state counters decide, by parity, whether a call deliberately throws.
 */

final class AdListenerConnector$2 extends ViewEventHandler {
    /**
     * Shared by all instances with no synchronization; starts at 0 and, since every update stores
     * a non-negative sum modulo 128, stays within 0 to 127.
     */
    private static int prevState;
    /**
     * Starts at 1 and stays within 0 to 127 the same way; dispatchEvent and decryptString read it
     * but only the handlers write it.
     */
    private static int nextState = 1;
    /**
     * Passed to StringCipher.decode and also multiplied by each character offset in decryptString,
     * so changing it changes every decoded event name.
     */
    private static long cipherKey = -2042744991018026990L;

    /**
     * Receives every event through handleAdRequest and is set once by the constructor.
     */
    private AdListenerConnector owner;
    /**
     * Passed unchanged as the second argument of every handleAdRequest call.
     */
    private boolean synchronous;

    AdListenerConnector$2(AdListenerConnector connector, boolean synchronous) {
        this.owner = connector;
        this.synchronous = synchronous;
    }


    @Override
    public final void handleOpen(JSONObject data, Object viewObject, Object activityObject) {
        // Reads prevState and writes nextState; from the initial prevState of 0 the sum is 63, so
        // nextState becomes 63, and the parity computed here is not used.
        int step = prevState + 63;
        nextState = step % 128;
        int parity = step % 2;
        // The casts throw ClassCastException when the caller passes anything other than a View and
        // an Activity; a null passes the cast and reaches handleAdRequest as a null list entry.
        View view = (View) viewObject;
        Activity activity = (Activity) activityObject;
        // This callback has no target, so null fills the third slot and the list keeps four
        // entries in the fixed order data, view, target, activity.
        dispatchEvent(decryptString("\0\0\0\0").intern(), data, view, null, activity);
        int nextStep = prevState + 21;
        nextState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void handleClose(JSONObject data, Object viewObject, Object activityObject) {
        // From the initial nextState of 1 the sum is 108, so prevState becomes 108 and the even
        // branch is taken; both branches dispatch the same event.
        int step = nextState + 107;
        prevState = step % 128;
        if (step % 2 == 0) {
            View view = (View) viewObject;
            Activity activity = (Activity) activityObject;
            dispatchEvent(decryptString("\0\0\0\0").intern(), data, view, null, activity);
        } else {
            View view = (View) viewObject;
            Activity activity = (Activity) activityObject;
            dispatchEvent(decryptString("\0\0\0\0").intern(), data, view, null, activity);
            Object missing = null;
            missing.hashCode();
        }
        // prevState here already reflects the writes made inside dispatchEvent and decryptString,
        // not the value stored at the start of the method.
        int nextStep = prevState + 35;
        nextState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void handleCloseWithTarget(JSONObject data, Object viewObject, Object target, Object activityObject) {
        int step = prevState + 19;
        nextState = step % 128;
        if (step % 2 == 0) {
            View view = (View) viewObject;
            Activity activity = (Activity) activityObject;
            // Unlike handleClose, the caller's target is forwarded as the third list entry instead
            // of null.
            dispatchEvent(decryptString("\0\0\0\0").intern(), data, view, target, activity);
            Object missing = null;
            missing.hashCode();
        } else {
            View view = (View) viewObject;
            Activity activity = (Activity) activityObject;
            dispatchEvent(decryptString("\0\0\0\0").intern(), data, view, target, activity);
        }
        int nextStep = prevState + 89;
        nextState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void handleShow(JSONObject data, Object viewObject, Object activityObject) {
        int step = nextState + 81;
        prevState = step % 128;
        int parity = step % 2;
        View view = (View) viewObject;
        Activity activity = (Activity) activityObject;
        dispatchEvent(decryptString("\0\0\0\0").intern(), data, view, null, activity);
        int nextStep = prevState + 47;
        nextState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void handleShowWithTarget(JSONObject data, Object viewObject, Object target, Object activityObject) {
        // From nextState 1 the sum is 8, which is even and selects the else branch.
        int step = nextState + 7;
        prevState = step % 128;
        if (step % 2 != 0) {
            View view = (View) viewObject;
            Activity activity = (Activity) activityObject;
            dispatchEvent(decryptString("\0\0\0\0").intern(), data, view, target, activity);
            int quotient = 74 / 0;
        } else {
            View view = (View) viewObject;
            Activity activity = (Activity) activityObject;
            dispatchEvent(decryptString("\0\0\0\0").intern(), data, view, target, activity);
        }
    }

    @Override
    public final void handleHide(JSONObject data, Object viewObject, Object activityObject) {
        int step = prevState + 105;
        nextState = step % 128;
        int parity = step % 2;
        View view = (View) viewObject;
        Activity activity = (Activity) activityObject;
        dispatchEvent(decryptString("\0\0\0\0").intern(), data, view, null, activity);
        // Only the handlers write nextState, so this reads the value stored at the start of the
        // method, for example 105 when prevState started at 0.
        int nextStep = nextState + 53;
        prevState = nextStep % 128;
        if (nextStep % 2 != 0) {
            Object missing = null;
            missing.hashCode();
        }
    }

    @Override
    public final void handleHideWithTarget(JSONObject data, Object viewObject, Object target, Object activityObject) {
        int step = prevState + 3;
        nextState = step % 128;
        if (step % 2 != 0) {
            View view = (View) viewObject;
            Activity activity = (Activity) activityObject;
            dispatchEvent(decryptString("\0\0\0\0").intern(), data, view, target, activity);
        } else {
            View view = (View) viewObject;
            Activity activity = (Activity) activityObject;
            dispatchEvent(decryptString("\0\0\0\0").intern(), data, view, target, activity);
            int quotient = 73 / 0;
        }
        int nextStep = nextState + 87;
        prevState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void handleTouch(JSONObject data, Object viewObject, Object activityObject) {
        int step = prevState + 45;
        nextState = step % 128;
        int parity = step % 2;
        View view = (View) viewObject;
        Activity activity = (Activity) activityObject;
        dispatchEvent(decryptString("\0\0\0\0").intern(), data, view, null, activity);
        int nextStep = prevState + 19;
        nextState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void handleOpenView(JSONObject data, View view, Activity activity) {
        // This overload receives a typed View and Activity, so it dispatches without casts.
        int step = prevState + 81;
        nextState = step % 128;
        if (step % 2 == 0) {
            dispatchEvent(decryptString("\0\0\0\0").intern(), data, view, null, activity);
            Object missing = null;
            missing.hashCode();
        } else {
            dispatchEvent(decryptString("\0\0\0\0").intern(), data, view, null, activity);
        }
        int nextStep = nextState + 75;
        prevState = nextStep % 128;
        if (nextStep % 2 == 0) {
            return;
        }
        Object missing = null;
        missing.hashCode();
    }

    @Override
    public final void handleCloseView(JSONObject data, View view, Activity activity) {
        int step = nextState + 105;
        prevState = step % 128;
        int parity = step % 2;
        dispatchEvent(decryptString("\0\0\0\0").intern(), data, view, null, activity);
        // dispatchEvent does not change nextState, so this sum uses the same value read on entry;
        // with nextState 1 the two sums are 106 and 90.
        int nextStep = nextState + 89;
        prevState = nextStep % 128;
        if (nextStep % 2 == 0) {
            return;
        }
        Object missing = null;
        missing.hashCode();
    }

    @Override
    public final void handleTouchWithTarget(JSONObject data, View view, Object target, Activity activity) {
        int step = nextState + 79;
        prevState = step % 128;
        if (step % 2 == 0) {
            dispatchEvent(decryptString("\0\0\0\0").intern(), data, view, target, activity);
        } else {
            dispatchEvent(decryptString("\0\0\0\0").intern(), data, view, target, activity);
            Object missing = null;
            missing.hashCode();
        }
    }

    @Override
    public final void handleShowWithView(JSONObject data, View view, Object target, Activity activity) {
        int step = nextState + 3;
        prevState = step % 128;
        if (step % 2 != 0) {
            dispatchEvent(decryptString("\0\0\0\0").intern(), data, view, target, activity);
            Object[] missingArray = null;
            int length = missingArray.length;
        } else {
            dispatchEvent(decryptString("\0\0\0\0").intern(), data, view, target, activity);
        }
    }

    @Override
    public final void handleHideView(JSONObject data, View view, Activity activity) {
        int step = prevState + 115;
        nextState = step % 128;
        int parity = step % 2;
        dispatchEvent(decryptString("\0\0\0\0").intern(), data, view, null, activity);
        // prevState here is the value left by dispatchEvent and decryptString, so this sum
        // generally differs from the first one even though both add 115.
        int nextStep = prevState + 115;
        nextState = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        int quotient = 86 / 0;
    }

    @Override
    public final void handleTouchView(JSONObject data, View view, Activity activity) {
        int step = nextState + 73;
        prevState = step % 128;
        int parity = step % 2;
        dispatchEvent(decryptString("\0\0\0\0").intern(), data, view, null, activity);
        int nextStep = prevState + 105;
        nextState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void handleOpenWithTarget(JSONObject data, View view, Object target, Activity activity) {
        int step = nextState + 41;
        prevState = step % 128;
        if (step % 2 != 0) {
            dispatchEvent(decryptString("\0\0\0\0").intern(), data, view, target, activity);
            Object missing = null;
            missing.hashCode();
        } else {
            dispatchEvent(decryptString("\0\0\0\0").intern(), data, view, target, activity);
        }
        int nextStep = prevState + 21;
        nextState = nextStep % 128;
        if (nextStep % 2 == 0) {
            int quotient = 40 / 0;
        }
    }

    @Override
    public final void handleCloseWithView(JSONObject data, View view, Activity activity) {
        int step = nextState + 81;
        prevState = step % 128;
        int parity = step % 2;
        dispatchEvent(decryptString("\0\0\0\0").intern(), data, view, null, activity);
        int nextStep = prevState + 45;
        nextState = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        Object missing = null;
        missing.hashCode();
    }


    /**
     * Every handler funnels through here. A decoded prefix is prepended to the event name, and the
     * third argument to handleAdRequest is always false. Arrays.asList wraps the four values in a
     * fixed-size list backed by a new array. The counter update runs only after handleAdRequest
     * returns.
     */
    private void dispatchEvent(String event, JSONObject data, View view, Object target, Activity activity) {
        this.owner.handleAdRequest(decryptString("\0\0\0\0").intern() + event, this.synchronous, false, Arrays.asList(new Object[]{data, view, target, activity}));
        int step = nextState + 73;
        prevState = step % 128;
        int parity = step % 2;
    }

    /**
     * Turns an encoded literal into a string in two passes: StringCipher.decode with cipherKey,
     * then an in-place XOR pass over the decoded chars.
     */
    private static String decryptString(String string) {
        char[] chars = null;
        // A null input leaves chars null, and that null is still handed to StringCipher.decode.
        if (string != null) {
            int step = nextState + 91;
            prevState = step % 128;
            if (step % 2 == 0) {
                chars = string.toCharArray();
            } else {
                chars = string.toCharArray();
                int quotient = 85 / 0;
            }
        }
        char[] decoded = StringCipher.decode(cipherKey, chars);
        int step = nextState + 83;
        prevState = step % 128;
        int parity = step % 2;

        // The first four decoded chars act as a repeating mask and are dropped from the result.
        // For index 6 the char is XORed with decoded[2] and with 2 times cipherKey, truncated to
        // 16 bits by the char cast. The loop starts at 4, so the mask chars themselves are never
        // altered.
        for (int index = 4; index < decoded.length; index++) {
            decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * cipherKey);
        }
        // Exactly four decoded chars give an empty string; fewer would make the count negative,
        // and the String constructor would then throw.
        String result = new String(decoded, 4, decoded.length - 4);
        int lastStep = nextState + 113;
        prevState = lastStep % 128;
        if (lastStep % 2 != 0) {
            int quotient = 89 / 0;
        }
        return result;
    }
}
