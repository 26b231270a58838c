/*
 * Carries named events, each with a JSON payload and optional in-memory argument objects, from
 * senders to receivers through a BroadcastHub. sendEvent puts the payload into an Intent whose
 * action is the event name and gives each extra argument a random id. The argument object itself
 * is cached only when receivers for that event are registered. Each receiver that register builds
 * rebuilds the payload and arguments from the Intent, then lowers a per-argument pending count and
 * drops the cached object once the last expected receiver has read it. register and unregister
 * keep a per-event receiver count, and all three static maps are changed under the class lock.
 */
package com.dralatec.traceback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dralatec.traceback.ads.BroadcastHub;
import com.dralatec.traceback.ads.ErrorReporter;
import com.dralatec.traceback.ads.EventKeys;
import com.dralatec.traceback.ads.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalEventManager {

    /**
     * Maps an argument id to the object handed to receivers; an entry exists only if the event had
     * at least one receiver when it was sent.
     */
    private static Map<String, Object> payloadCache = new HashMap<>();
    /**
     * Number of receivers registered per event action; register adds one and unregister subtracts
     * one.
     */
    private static Map<String, Integer> receiverCount = new HashMap<>();
    /**
     * Keyed by event id, separator and argument id; holds how many receivers still have to read
     * that cached argument.
     */
    private static Map<String, Integer> pendingCount = new HashMap<>();

    /**
     * payload must be non-null because toString is called on it. Arguments go into extras numbered
     * from 0, so two arguments become ARG_PREFIX plus "0" and ARG_PREFIX plus "1"; the receiver
     * stops reading at the first missing index.
     */
    public static void sendEvent(Context context, String eventName, JSONObject payload, Object... args) {
        Intent intent = new Intent(eventName)
                .putExtra(EventKeys.PAYLOAD, payload.toString());

        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                intent.putExtra(EventKeys.ARG_PREFIX + i, storePayload(args[i], eventName));
            }
        }

        BroadcastHub.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Always returns a new UUID, so the Intent carries an id even when nothing is cached. With 3
     * receivers registered, the object is stored and its pending count starts at 3; with none, the
     * object is not kept.
     */
    private static synchronized String storePayload(Object payload, String eventId) {
        String payloadId = UUID.randomUUID().toString();
        Integer receivers = receiverCount.get(eventId);
        if (receivers == null || receivers == 0) {
            return payloadId;
        }
        payloadCache.put(payloadId, payload);
        pendingCount.put(eventId + decodeLiteral(1, 77, '\0').intern() + payloadId, receivers);
        return payloadId;
    }

    /**
     * Synchronized on the class so it sees entries that storePayload put from other threads.
     */
    private static synchronized Object getPayload(String payloadId) {
        if (payloadId == null) return null;

        return payloadCache.get(payloadId);
    }

    public static void register(Context context, final String eventId, final LocalEvent event) {
        BroadcastHub broadcastHub = BroadcastHub.getInstance(context);
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                // This is the same separator storePayload uses, so the keys built here match the
                // ones stored there.
                final String separator = decodeLiteral(1, 77, '\0').intern();

                String logTag = decodeLiteral(25, 0, '\ua9e6').intern();
                Logger.debug(logTag, decodeLiteral(15, 25, '\0').intern() + intent.getAction() + decodeLiteral(13, 40, '\0').intern() + intent.getExtras());

                JSONObject payload = new JSONObject();
                List<String> argIds = new ArrayList<>();
                List<Object> args = new ArrayList<>();
                try {
                    String payloadStr = intent.getStringExtra(EventKeys.PAYLOAD);
                    if (payloadStr != null) {
                        payload = new JSONObject(payloadStr);
                    }

                    // Reads argument ids by index until the first gap, keeping the order in which
                    // sendEvent added them.
                    for (int i = 0; true; i++) {
                        String argId = intent.getStringExtra(EventKeys.ARG_PREFIX + i);
                        if (argId == null) {
                            break;
                        }

                        argIds.add(argId);
                        Object arg = getPayload(argId);
                        args.add(arg);
                        Logger.debug(logTag, decodeLiteral(13, 53, '\0').intern() + arg + decodeLiteral(11, 66, '\ua64a').intern() + argId);
                    }

                    // Drop cached arguments once every registered receiver has seen them
                    synchronized (LocalEventManager.class) {
                        for (String argId : argIds) {
                            Integer pendingIntent = pendingCount.get(intent.getAction() + separator + argId);
                            // A null count means the argument was never cached or was already
                            // removed. A count of 1 means this is the last receiver. For example,
                            // with two receivers, the first lowers the count to 1 and the second
                            // removes both entries.
                            if (pendingIntent == null || pendingIntent == 1) {
                                payloadCache.remove(argId);
                                pendingCount.remove(eventId + separator + argId);
                            } else {
                                pendingCount.put(eventId + separator + argId, pendingIntent - 1);
                            }
                        }
                    }
                } catch (JSONException e) {
                    // If the payload string is not valid JSON, parsing stops before any arguments
                    // are read. The listener then gets an empty payload and no arguments, and no
                    // cache entries are released.
                    Logger.error(logTag, decodeLiteral(39, 78, '\0').intern() + eventId);
                    Logger.error(logTag, decodeLiteral(8, 117, '\0').intern() + e.getLocalizedMessage());
                }

                // Any Throwable from the listener is caught here so it does not leave onReceive.
                try {
                    event.onEvent(payload, args.toArray());
                } catch (Throwable e) {
                    // Errors that occur while reporting are swallowed, so a failing reporter
                    // cannot break delivery.
                    try {
                        String shortenEventId = eventId;
                        // Keeps only the text after the first separator for the shorter form of
                        // the event id.
                        if (eventId.contains(separator)) {
                            shortenEventId = shortenEventId.substring(shortenEventId.indexOf(separator) + 1);
                        }
                        ErrorReporter.report(logTag, decodeLiteral(21, 125, '\u7cf0').intern() + eventId, decodeLiteral(6, 146, '\0').intern() + shortenEventId + decodeLiteral(1, 152, '\0').intern(), e);
                        Logger.error(logTag, decodeLiteral(21, 125, '\u7cf0').intern() + shortenEventId);
                        Logger.error(logTag, decodeLiteral(8, 153, '\0').intern(), e);
                    } catch (Exception ignore) {}
                }
            }
        };
        // The receiver is kept on the event so that unregister can later find the same instance.
        event.setBroadcastReceiver(broadcastReceiver);
        // The receiver is registered with the hub first; the count for eventId is raised
        // afterwards, under the lock.
        broadcastHub.registerReceiver(broadcastReceiver, new IntentFilter(eventId));
        synchronized (LocalEventManager.class) {
            Integer count = receiverCount.get(eventId);
            count = count == null ? 0 : count;
            receiverCount.put(eventId, count + 1);
        }
    }

    public static void unregister(Context context, LocalEvent event) {
        BroadcastHub broadcastHub = BroadcastHub.getInstance(context);
        // The hub returns the filter the receiver was registered with, or null. The filter's first
        // action is the event id that register counted.
        IntentFilter filter = broadcastHub.unregisterReceiver(event.getBroadcastReceiver());
        if (filter != null) {
            synchronized (LocalEventManager.class) {
                receiverCount.put(filter.getAction(0), receiverCount.get(filter.getAction(0)) - 1);
            }
        }
    }

    // Decodes an encoded string from the key tables
    private static String decodeText(byte seed, int offset, short mod, int factor, int idx) {
        StringBuilder result = new StringBuilder();
        boolean async = false;

        int len = factor + keyStep;

        if (len == -1) {
            async = true;
        }

        if (async) {
            if (keyBytes != null) {
                len = (byte) (keyBytes[keyOffset + idx] + keyStep);
            } else {
                len = (short) (keyShorts[keyOffset + idx] + keyStep);
            }
        }

        if (len > 0) {
            int index = idx + len - 2 + keyOffset + (async ? 1 : 0);
            int state = offset + charBase;

            result.append((char) state);

            for (int i = 1; i < len; i++) {
                if (keyBytes != null) {
                    state += (byte) (keyBytes[index--] + mod) ^ seed;
                } else {
                    state += (short) (keyShorts[index--] + mod) ^ seed;
                }
                result.append((char) state);
            }
        }
        return result.toString();
    }

    private static byte[] keyBytes;
    private static short[] keyShorts;
    private static int keyStep;
    private static int keyOffset;
    private static int charBase;

    static {
        LocalEventManager.initTables();
    }

    static void initTables() {
        keyStep = 43;
        keyBytes = new byte[] {-42};
        keyOffset = -1493445492;
        charBase = -2006486099;
    }

    // Decodes an encoded string from literalChars
    private static String decodeLiteral(int len, int off, char xor) {
        // Each output char is literalChars[off + i] XOR (i * literalSeed, narrowed to char) XOR
        // xor. off + len must not exceed 161, and every call in this class stays within that
        // bound.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (literalChars[off + i] ^ i * literalSeed ^ xor);
        }
        return new String(chars);
    }
    private static long literalSeed = -8492216510090949520L;
    private static char[] literalChars = new char[161];

}
